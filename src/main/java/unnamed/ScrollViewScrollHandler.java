/*
 * Resizes the parallax header of a ParallaxScrollView in response to over-scrolls. Downward pulls
 * grow the header by half the scroll distance, capped at its maximum height; upward scrolls shrink
 * it by the full distance, never below the default height. Each change writes the layout params
 * and requests a layout, and the boolean result tells the scroll view whether the scroll was
 * consumed.
 */
package unnamed;

import android.view.ViewGroup;

import com.evvivo.parallax.ParallaxScrollView;

public class ScrollViewScrollHandler implements ScrollConsumer
{
	final ParallaxScrollView scrollView;
	
	public ScrollViewScrollHandler(ParallaxScrollView parallaxscrollview)
	{
		scrollView = parallaxscrollview;
	}

	public boolean onScroll(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent)
	{
		// Only scrolls flagged as touch events, on a header no taller than its maximum, can resize
		// it; any other scroll falls through to false.
		boolean resizable = ParallaxScrollView.getParallaxView(scrollView).getHeight() <= ParallaxScrollView.getMaxHeight(scrollView) && isTouchEvent;
		if (resizable)
		{
			if (deltaY < 0)
			{
				// Pulling down: grow by half the scroll distance, up to the maximum height
				if (ParallaxScrollView.getParallaxView(scrollView).getHeight() - deltaY / 2 >= ParallaxScrollView.getDefaultHeight(scrollView))
				{
					ViewGroup.LayoutParams layoutparams = ParallaxScrollView.getParallaxView(scrollView).getLayoutParams();
					// Halving truncates toward zero. With a header of 220 and a max of 400, a
					// deltaY of -60 gives 250, while a deltaY of -500 gives 470, which is clamped
					// to 400.
					int grownHeight = ParallaxScrollView.getParallaxView(scrollView).getHeight() - deltaY / 2;
					int newHeight;
					if (grownHeight < ParallaxScrollView.getMaxHeight(scrollView))
					{
						newHeight = ParallaxScrollView.getParallaxView(scrollView).getHeight() - deltaY / 2;
					} else
					{
						newHeight = ParallaxScrollView.getMaxHeight(scrollView);
					}
					layoutparams.height = newHeight;
					ParallaxScrollView.getParallaxView(scrollView).requestLayout();
				}
			} else
		    if (ParallaxScrollView.getParallaxView(scrollView).getHeight() > ParallaxScrollView.getDefaultHeight(scrollView))
			{
				// Scrolling up: shrink back, but not below the default height
				ViewGroup.LayoutParams layoutparams1 = ParallaxScrollView.getParallaxView(scrollView).getLayoutParams();
				// The whole delta is subtracted: a header of 230 with a default of 200 and a
				// deltaY of 50 gives 180, which is raised to 200. A zero deltaY lands here as
				// well, keeps the height and returns true.
				int shrunkHeight = ParallaxScrollView.getParallaxView(scrollView).getHeight() - deltaY;
				int newHeight;
				if (shrunkHeight > ParallaxScrollView.getDefaultHeight(scrollView))
				{
					newHeight = ParallaxScrollView.getParallaxView(scrollView).getHeight() - deltaY;
				} else
				{
					newHeight = ParallaxScrollView.getDefaultHeight(scrollView);
				}
				layoutparams1.height = newHeight;
				ParallaxScrollView.getParallaxView(scrollView).requestLayout();
				return true;
			}
		}
		// Growth steps also end here, so a pull-down is reported as not consumed; only the shrink
		// branch returns true.
		return false;
	}
}
