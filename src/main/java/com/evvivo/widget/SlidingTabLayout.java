/*
 * Shows one text tab per page of a ViewPager inside a horizontally scrolling strip, keeping tab
 * selection and the underline in step with the pager in both directions. setViewPager builds the
 * tabs from the adapter's titles and registers pageListener, so a swipe selects the matching tab.
 * A tap goes through tabClickListener to the pager, which then fires that same listener. TabStrip
 * holds the tabs, the selected index and the paint, and draws the indicator after its children.
 * setDistributeEvenly and setSelectedIndicatorColors are meant to be called before or around
 * setViewPager, since tab layout params are fixed when the tabs are built.
 */
package com.evvivo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A horizontal strip of text tabs, one per page of a ViewPager. Tapping a tab shows its page;
 * the tab of the shown page is selected and underlined in the indicator colour.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    private final TabStrip tabStrip;
    private ViewPager viewPager;
    private boolean distributeEvenly;

    /**
     * Every page change, whether from a swipe, a tap or setCurrentItem, comes through here, so
     * this is the single place the selection is updated.
     */
    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            selectTab(position);
        }
    };

    private final View.OnClickListener tabClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // A tab's child index equals its page position, because setViewPager adds tabs in
            // adapter order and the strip holds nothing else.
            viewPager.setCurrentItem(tabStrip.indexOfChild(v));
        }
    };

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // Stretches the strip to at least the scroll view's width; without this, weighted tabs
        // would have no spare width to share.
        setFillViewport(true);
        tabStrip = new TabStrip(context);
        addView(tabStrip, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public void setDistributeEvenly(boolean distributeEvenly) {
        this.distributeEvenly = distributeEvenly;
    }

    /** The indicator is drawn in the first colour given. */
    public void setSelectedIndicatorColors(int... colors) {
        // Only colors[0] is read, so at least one colour must be passed or the array access
        // throws.
        tabStrip.paint.setColor(colors[0]);
        tabStrip.invalidate();
    }

    /** Replaces any previous tabs with one tab per page of the pager's adapter. */
    public void setViewPager(ViewPager pager) {
        if (viewPager != null) {
            // Detaches from the previous pager so its page changes no longer move this strip's
            // selection.
            viewPager.removeOnPageChangeListener(pageListener);
        }
        tabStrip.removeAllViews();
        viewPager = pager;
        pager.addOnPageChangeListener(pageListener);

        PagerAdapter adapter = pager.getAdapter();
        // Sixteen density-independent pixels; on a density-2 screen this gives 32 px of horizontal
        // padding and 16 px above and below.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, padding / 2, padding, padding / 2);
            tab.setOnClickListener(tabClickListener);
            // Evenly distributed tabs get width 0 with weight 1, so they split the strip equally;
            // otherwise each tab wraps its title.
            LinearLayout.LayoutParams params = distributeEvenly
                    ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            tabStrip.addView(tab, params);
        }
        // Marks the page the pager already shows, since no page-change event fires for it.
        selectTab(pager.getCurrentItem());
    }

    /**
     * If the position has no tab, every tab is deselected, nothing is underlined and no scroll
     * happens, because getChildAt returns null.
     */
    private void selectTab(int position) {
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            tabStrip.getChildAt(i).setSelected(i == position);
        }
        tabStrip.selectedPosition = position;
        tabStrip.invalidate();
        View tab = tabStrip.getChildAt(position);
        if (tab != null) {
            // Scrolls so the tab's left edge meets the viewport's left edge; ScrollView clamps the
            // value at the end of the strip.
            smoothScrollTo(tab.getLeft(), 0);
        }
    }

    /** The row of tabs; draws the indicator line under the selected tab. */
    private static class TabStrip extends LinearLayout {
        final Paint paint = new Paint();
        final int thickness;
        int selectedPosition;

        TabStrip(Context context) {
            super(context);
            setOrientation(HORIZONTAL);
            // The indicator is 3 dp thick, for example 6 px at density 2.
            thickness = (int) (3 * getResources().getDisplayMetrics().density);
        }

        @Override
        protected void dispatchDraw(Canvas canvas) {
            // Children are drawn first, so the indicator is painted on top of the tabs' bottom
            // edge.
            super.dispatchDraw(canvas);
            View tab = getChildAt(selectedPosition);
            if (tab != null) {
                // Fills the bottom band of the strip, spanning the selected tab's left to right
                // edge.
                canvas.drawRect(tab.getLeft(), getHeight() - thickness, tab.getRight(), getHeight(), paint);
            }
        }
    }
}
