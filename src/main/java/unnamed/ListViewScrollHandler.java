package unnamed;

import android.view.ViewGroup;

import com.evvivo.parallax.ParallaxListView;

/**
 * Decides how an over-scroll on a ParallaxListView resizes its parallax header. Pulling down grows
 * the header by half the scroll distance, up to the maximum height; scrolling up shrinks it by the
 * full distance, down to the default height. Heights are read through ParallaxListView's static
 * accessors, and the layout params are written directly, with a layout request after each change.
 * The return value tells the caller whether the scroll was consumed.
 */
public class ListViewScrollHandler implements ScrollConsumer
{
	final ParallaxListView listView;
	
	public ListViewScrollHandler(ParallaxListView parallaxlistview)
	{
		listView = parallaxlistview;
	}

	public boolean onScroll(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent)
	{
		// Resizing applies only to scrolls flagged as touch events while the header is not taller
		// than its maximum; all other scrolls return false untouched.
		boolean resizable = ParallaxListView.getParallaxView(listView).getHeight() <= ParallaxListView.getMaxHeight(listView) && isTouchEvent;
		if (resizable)
		{
			if (deltaY < 0)
			{
				// Pulling down: grow by half the scroll distance, up to the maximum height
				if (ParallaxListView.getParallaxView(listView).getHeight() - deltaY / 2 >= ParallaxListView.getDefaultHeight(listView))
				{
					ViewGroup.LayoutParams layoutparams = ParallaxListView.getParallaxView(listView).getLayoutParams();
					// Integer division truncates toward zero, so a deltaY of -1 adds nothing. With
					// a header of 300 and a max of 500, a deltaY of -40 gives 320, while -600
					// would give 600 and is clamped to 500.
					int grownHeight = ParallaxListView.getParallaxView(listView).getHeight() - deltaY / 2;
					int newHeight;
					if (grownHeight < ParallaxListView.getMaxHeight(listView))
					{
						newHeight = ParallaxListView.getParallaxView(listView).getHeight() - deltaY / 2;
					} else
					{
						newHeight = ParallaxListView.getMaxHeight(listView);
					}
					layoutparams.height = newHeight;
					ParallaxListView.getParallaxView(listView).requestLayout();
				}
			} else
		    if (ParallaxListView.getParallaxView(listView).getHeight() > ParallaxListView.getDefaultHeight(listView))
			{
				// Scrolling up: shrink back, but not below the default height
				ViewGroup.LayoutParams layoutparams1 = ParallaxListView.getParallaxView(listView).getLayoutParams();
				// The full delta is used here, not half: a header of 250 with a default of 200 and
				// a deltaY of 80 gives 170, which is raised to 200. A deltaY of 0 also reaches
				// this branch, keeps the height and still returns true.
				int shrunkHeight = ParallaxListView.getParallaxView(listView).getHeight() - deltaY;
				int newHeight;
				if (shrunkHeight > ParallaxListView.getDefaultHeight(listView))
				{
					newHeight = ParallaxListView.getParallaxView(listView).getHeight() - deltaY;
				} else
				{
					newHeight = ParallaxListView.getDefaultHeight(listView);
				}
				layoutparams1.height = newHeight;
				ParallaxListView.getParallaxView(listView).requestLayout();
				return true;
			}
		}
		// Growth steps end here too, so pulling down reports the scroll as not consumed, while the
		// shrink branch returns true.
		return false;
	}
}
