/*
 * On finger release, animates the parallax header of a ParallaxListView back to its default height
 * over 300 ms using ViewHeightAnimation; every other touch action is ignored.
 */
package unnamed;

import android.view.MotionEvent;

import com.evvivo.parallax.ParallaxListView;

public class ListViewCollapseListener implements ListViewTouchHandler
{
	final ParallaxListView listView;
	
	public ListViewCollapseListener(ParallaxListView parallaxlistview)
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
			// For integers this means height >= default: with a default of 200, a 250-pixel header
			// animates down, a 199-pixel one is left alone, and at exactly 200 the animation runs
			// but changes nothing.
			if (ParallaxListView.getDefaultHeight(listView) - 1 < ParallaxListView.getParallaxView(listView).getHeight())
			{
				ViewHeightAnimation viewheightanimation = new ViewHeightAnimation(ParallaxListView.getParallaxView(listView), ParallaxListView.getDefaultHeight(listView), false);
				viewheightanimation.setDuration(300L);
				ParallaxListView.getParallaxView(listView).startAnimation(viewheightanimation);
				return;
			} else
			{
				return;
			}
		}
	}
}
