package unnamed;

import android.view.MotionEvent;

public interface ScrollViewTouchHandler
{
	public abstract void onTouch(MotionEvent motionevent);
}
