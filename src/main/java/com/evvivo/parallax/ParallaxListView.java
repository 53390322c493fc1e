package com.evvivo.parallax;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.ListView;

import unnamed.ListViewBoundsUpdater;
import unnamed.ListViewReboundListener;
import unnamed.ListViewScrollHandler;
import unnamed.ListViewTouchHandler;
import unnamed.ScrollConsumer;

/**
 * A ListView with a header image that stretches when the list is pulled down past its top and
 * springs back to its default height when the finger is lifted.
 */
public class ParallaxListView extends ListView {

    private ImageView imageView;
    private int defaultHeight;
    private int maxHeight;
    private double boundsRatio = 1.9;

    private final ScrollConsumer scrollHandler;
    private final ListViewTouchHandler touchHandler;
    private final Runnable boundsUpdater;

    public ParallaxListView(Context context) {
        this(context, null);
    }

    public ParallaxListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scrollHandler = new ListViewScrollHandler(this);
        touchHandler = new ListViewReboundListener(this);
        boundsUpdater = new ListViewBoundsUpdater(this);
    }

    public static ImageView getParallaxView(ParallaxListView view) {
        return view.imageView;
    }

    public static int getDefaultHeight(ParallaxListView view) {
        return view.defaultHeight;
    }

    public static int getMaxHeight(ParallaxListView view) {
        return view.maxHeight;
    }

    public static double getBoundsRatio(ParallaxListView view) {
        return view.boundsRatio;
    }

    /** Sets the header image to stretch; its bounds are worked out once the view has been laid out. */
    public void setParallaxImageView(ImageView imageView) {
        this.imageView = imageView;
        post(boundsUpdater);
    }

    /**
     * The default height is the header's current height (its layout or measured height if it has
     * none yet); the maximum is the image's height at the header's width times the ratio, but
     * never less than the default.
     */
    public void setViewsBounds(double ratio) {
        int[] bounds = bounds(imageView, ratio);
        defaultHeight = bounds[0];
        maxHeight = bounds[1];
    }

    // {default height, maximum height} of a header image, as setViewsBounds describes them
    static int[] bounds(ImageView imageView, double ratio) {
        int defaultHeight = imageView.getHeight();
        if (defaultHeight <= 0) {
            defaultHeight = imageView.getLayoutParams() != null && imageView.getLayoutParams().height > 0
                    ? imageView.getLayoutParams().height : imageView.getMeasuredHeight();
        }
        int imageHeight = 0;
        Drawable drawable = imageView.getDrawable();
        if (drawable != null) {
            imageHeight = drawable.getIntrinsicHeight();
            if (drawable.getIntrinsicWidth() > 0 && imageView.getWidth() > 0) {
                imageHeight = imageHeight * imageView.getWidth() / drawable.getIntrinsicWidth();
            }
        }
        return new int[] {defaultHeight, Math.max((int) (imageHeight * ratio), defaultHeight)};
    }

    @Override
    protected boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY,
            int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
        if (imageView != null && scrollHandler.onScroll(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY,
                maxOverScrollX, maxOverScrollY, isTouchEvent)) {
            return true;
        }
        return super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY,
                maxOverScrollX, maxOverScrollY, isTouchEvent);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (imageView != null) {
            touchHandler.onTouch(event);
        }
        return super.onTouchEvent(event);
    }
}
