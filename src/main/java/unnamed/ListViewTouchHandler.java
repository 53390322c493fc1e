package unnamed;

import android.view.MotionEvent;

/**
 * Single-method touch callback: implementers receive the MotionEvent and return nothing.
 */
public interface ListViewTouchHandler
{
	void onTouch(MotionEvent motionevent);
}
