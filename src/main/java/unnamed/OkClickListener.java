/*
 * Button listener whose onClick does nothing; the AlertDialog dismisses itself after a button's
 * listener returns.
 */
package unnamed;

import android.content.DialogInterface;

class OkClickListener
        implements DialogInterface.OnClickListener
{

    final SectionsFragment fragment;

    OkClickListener(SectionsFragment sectionsfragment)
    {
        super();
        fragment = sectionsfragment;
    }

    public void onClick(DialogInterface dialoginterface, int i)
    {
    }
}
