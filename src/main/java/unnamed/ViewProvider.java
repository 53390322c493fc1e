package unnamed;

import android.view.View;

/** Something that can hand out a view. */
public interface ViewProvider {
    View getView();
}
