/*
 * On finger release, animates the parallax header of a ParallaxScrollView back to its default
 * height over 300 ms with ViewHeightAnimation; other touch actions are ignored.
 */
package unnamed;

import android.view.MotionEvent;

import com.evvivo.parallax.ParallaxScrollView;

public class ScrollViewReleaseHandler implements ScrollViewTouchHandler
{
	final ParallaxScrollView scrollView;
	
	public ScrollViewReleaseHandler(ParallaxScrollView parallaxscrollview)
	{
		scrollView = parallaxscrollview;
	}

	public void onTouch(MotionEvent motionevent)
	{
		if (motionevent.getAction() != MotionEvent.ACTION_UP)
		{
			return;
		} else
		{
			// Equivalent to height >= default for integers: with a default of 180, a 240-pixel
			// header animates down, while a 179-pixel header stays as it is.
			if (ParallaxScrollView.getDefaultHeight(scrollView) - 1 < ParallaxScrollView.getParallaxView(scrollView).getHeight())
			{
				ViewHeightAnimation viewheightanimation = new ViewHeightAnimation(ParallaxScrollView.getParallaxView(scrollView), ParallaxScrollView.getDefaultHeight(scrollView), false);
				viewheightanimation.setDuration(300L);
				ParallaxScrollView.getParallaxView(scrollView).startAnimation(viewheightanimation);
				return;
			} else
			{
				return;
			}
		}
	}
}
