// Stand-in for the outside video player library's player view: a plain FrameLayout usable
// from a layout that hands its Player to the caller on initialize.
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PlayerView extends FrameLayout {

    /** Called with the view's player once it is initialized. */
    public interface OnInitializedListener {
        void onInitialized(Player player);
    }

    private final Player player = new Player();

    public PlayerView(Context context) {
        super(context);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Initializes the view and hands its player to the listener straight away. */
    public void initialize(OnInitializedListener listener) {
        listener.onInitialized(player);
    }

    /** The view's player. */
    public Player getPlayer() {
        return player;
    }
}
