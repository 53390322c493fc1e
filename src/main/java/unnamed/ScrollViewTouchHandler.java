package unnamed;

import android.view.MotionEvent;

/**
 * Single-method touch callback: implementers get each MotionEvent passed to them and return
 * nothing.
 */
public interface ScrollViewTouchHandler
{
	void onTouch(MotionEvent motionevent);
}
