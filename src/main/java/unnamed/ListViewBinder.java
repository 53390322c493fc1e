/*
 * Holds a ParallaxListView in a final field as a ParallaxListCallback; the class declares no
 * methods of its own.
 */
package unnamed;

import com.evvivo.parallax.ParallaxListView;

public class ListViewBinder implements ParallaxListCallback
{
	final ParallaxListView listView;
	
	public ListViewBinder(ParallaxListView parallaxlistview)
	{
		listView = parallaxlistview;
	}
}
