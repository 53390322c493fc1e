/*
 * On finger release, springs the parallax header of a ParallaxListView back to its default height
 * over 300 ms using ListViewHeightAnimation; all other touch actions return at once.
 */
package unnamed;

import android.view.MotionEvent;

import com.evvivo.parallax.ParallaxListView;

public class ListViewReboundListener implements ListViewTouchHandler
{
	final ParallaxListView listView;
	
	public ListViewReboundListener(ParallaxListView parallaxlistview)
	{
		listView = parallaxlistview;
	}

	public void onTouch(MotionEvent motionevent)
	{
		if (motionevent.getAction() != MotionEvent.ACTION_UP)
		{
			return;
		}
		else
		{
			// True whenever the header is at least its default height; a header of 260 over a
			// default of 200 shrinks back, while a shorter header is not touched.
			if (ParallaxListView.getDefaultHeight(listView) - 1 < ParallaxListView.getParallaxView(listView).getHeight())
			{
				ListViewHeightAnimation listviewheightanimation = new ListViewHeightAnimation(listView, ParallaxListView.getParallaxView(listView), ParallaxListView.getDefaultHeight(listView));
				listviewheightanimation.setDuration(300L);
				ParallaxListView.getParallaxView(listView).startAnimation(listviewheightanimation);
				return;
			} else
			{
				return;
			}
		}
	}
}
