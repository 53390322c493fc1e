package unnamed;

import android.view.MotionEvent;

public interface ListViewTouchHandler
{
	public abstract void onTouch(MotionEvent motionevent);
}
