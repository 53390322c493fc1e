package unnamed;

import com.evvivo.parallax.ParallaxListView;

/**
 * When run, reads the current bounds ratio of its ParallaxListView through the static
 * getBoundsRatio and applies it with setViewsBounds.
 */
public class ListViewBoundsUpdater implements Runnable
{
	final ParallaxListView listView;

	public ListViewBoundsUpdater(ParallaxListView parallaxlistview)
	{
		listView = parallaxlistview;
	}
	
	public void run()
	{
	    listView.setViewsBounds(ParallaxListView.getBoundsRatio(listView));
	}
}
