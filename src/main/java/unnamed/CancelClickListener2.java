package unnamed;

import android.content.DialogInterface;

class CancelClickListener2 implements DialogInterface.OnClickListener {
    final NewsListFragment fragment;

    CancelClickListener2(NewsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        // Cancelling also fires the dialog's cancel listener, which a plain dismiss does not.
        dialog.cancel();
    }
}
