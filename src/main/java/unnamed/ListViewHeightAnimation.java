/*
 * Animates a view's height from its current height to a target by rewriting its layout params on
 * every frame and requesting a layout.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.evvivo.parallax.ParallaxListView;

public class ListViewHeightAnimation extends Animation
{
	int startHeight;
	int targetHeight;
	View view;
	int heightDelta;
	final ParallaxListView listView;

	protected ListViewHeightAnimation(ParallaxListView listview, View v, int targetheight)
	{
		listView = listview;
		view = v;
		targetHeight = targetheight;
		// The start height is read at construction, so the view should already be laid out; an
		// unmeasured view reports 0 and grows from there.
		startHeight = view.getHeight();
		heightDelta = targetHeight - startHeight;
	}

	protected void applyTransformation(float interpolatedTime, Transformation t)
	{
		// At time 0 this gives the start height and at time 1 the target. For example, going from
		// 400 to 200 gives a delta of -200, and at 0.5 the height is 200 + 100 = 300.
		int newHeight = (int)(targetHeight - heightDelta * (1.0F - interpolatedTime));
		view.getLayoutParams().height = newHeight;
		view.requestLayout();
	}

}
