/*
 * Positive-button handler for the no-network dialog that does nothing itself; AlertDialog closes
 * on a button press anyway.
 */
package unnamed;

import android.content.DialogInterface;

class NewsListOkClickListener implements DialogInterface.OnClickListener {
    final NewsListFragment fragment;

    NewsListOkClickListener(NewsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
    }
}
