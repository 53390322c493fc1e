/*
 * Cancels the dialog it is attached to when its button is pressed, as SectionsFragment uses it for
 * the Cancel button of its no-network dialog.
 */
package unnamed;

import android.content.DialogInterface;

class CancelClickListener
        implements DialogInterface.OnClickListener
{

    final SectionsFragment fragment;

    CancelClickListener(SectionsFragment sectionsfragment)
    {
        super();
        fragment = sectionsfragment;
    }

    public void onClick(DialogInterface dialoginterface, int i)
    {
        dialoginterface.cancel();
    }
}
