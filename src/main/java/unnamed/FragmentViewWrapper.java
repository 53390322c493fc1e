/*
 * Adapts a Fragment to ViewProvider by handing out the fragment's current root view, which the
 * support Fragment returns as null while it has no view.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.view.View;

class FragmentViewWrapper implements ViewProvider {
    final ViewOwner owner;
    final Fragment fragment;

    FragmentViewWrapper(ViewOwner owner, Fragment fragment) {
        this.owner = owner;
        this.fragment = fragment;
    }

    @Override
    public View getView() {
        return fragment.getView();
    }
}
