package unnamed;

import com.evvivo.parallax.ParallaxScrollView;

/**
 * When run, recomputes the bounds ratio of its ParallaxScrollView through the static
 * getBoundsRatio and passes it to setViewsBounds.
 */
public class ScrollViewBoundsUpdater implements Runnable
{
	final ParallaxScrollView scrollView;
	
	public ScrollViewBoundsUpdater(ParallaxScrollView parallaxscrollview)
	{
		scrollView = parallaxscrollview;
	}

	public void run()
	{
		scrollView.setViewsBounds(ParallaxScrollView.getBoundsRatio(scrollView));
	}
}
