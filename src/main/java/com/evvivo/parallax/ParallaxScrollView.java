package com.evvivo.parallax;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.ScrollView;

import unnamed.ScrollViewBoundsUpdater;
import unnamed.ScrollViewReleaseHandler;
import unnamed.ScrollViewScrollHandler;
import unnamed.ScrollViewTouchHandler;
import unnamed.ScrollConsumer;

/**
 * A ScrollView with a header image that stretches when the view is pulled down past its top and
 * springs back to its default height when the finger is lifted.
 */
public class ParallaxScrollView extends ScrollView {

    private ImageView imageView;
    private int defaultHeight;
    private int maxHeight;
    private double boundsRatio = 1.9;

    private final ScrollConsumer scrollHandler;
    private final ScrollViewTouchHandler touchHandler;
    private final Runnable boundsUpdater;

    public ParallaxScrollView(Context context) {
        this(context, null);
    }

    public ParallaxScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scrollHandler = new ScrollViewScrollHandler(this);
        touchHandler = new ScrollViewReleaseHandler(this);
        boundsUpdater = new ScrollViewBoundsUpdater(this);
    }

    public static ImageView getParallaxView(ParallaxScrollView view) {
        return view.imageView;
    }

    public static int getDefaultHeight(ParallaxScrollView view) {
        return view.defaultHeight;
    }

    public static int getMaxHeight(ParallaxScrollView view) {
        return view.maxHeight;
    }

    public static double getBoundsRatio(ParallaxScrollView view) {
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
        int[] bounds = ParallaxListView.bounds(imageView, ratio);
        defaultHeight = bounds[0];
        maxHeight = bounds[1];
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
