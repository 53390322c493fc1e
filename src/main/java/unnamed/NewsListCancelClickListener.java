/*
 * Negative-button handler for the no-network dialog; it just cancels the dialog, and the fragment
 * reference is only stored.
 */
package unnamed;

import android.content.DialogInterface;

class NewsListCancelClickListener implements DialogInterface.OnClickListener {
    final NewsListFragment fragment;

    NewsListCancelClickListener(NewsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
    }
}
