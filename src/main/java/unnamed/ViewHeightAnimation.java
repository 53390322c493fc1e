/*
 * Animates a view's height from its height at construction to a target height by writing its
 * layout params on every frame and requesting a layout.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class ViewHeightAnimation extends Animation
{
	int startHeight;
	int targetHeight;
	View view;
	boolean expanded;
	int heightDelta;

	protected ViewHeightAnimation(View v, int targetheight, boolean exp)
	{
			view = v;
			targetHeight = targetheight;
			expanded = exp;
			// Read once at construction, so the view should already be laid out; if it is not, its
			// height reads 0 and the animation grows from 0.
			startHeight = view.getHeight();
			heightDelta = targetHeight - startHeight;
	}

	protected void applyTransformation(float interpolatedTime, Transformation t)
	{
			// This interpolates linearly from the start height to the target. For example, going
			// from 300 to 180 gives a delta of -120, and at time 0.25 the height is 180 + 90 =
			// 270.
			int newHeight = (int) (targetHeight - heightDelta * (1.0f - interpolatedTime));
			view.getLayoutParams().height = newHeight;
			view.requestLayout();
	}

	public void initialize(int width, int height, int parentWidth, int parentHeight)
	{
			super.initialize(width, height, parentWidth, parentHeight);
	}
}
