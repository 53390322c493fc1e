/*
 * Extends the support drawer toggle so that opening or closing the drawer makes the activity
 * rebuild its options menu and sliding the drawer fades a second toolbar; the superclass still
 * drives the indicator on the first toolbar.
 */
package unnamed;

import android.app.Activity;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.evvivo.fragment.FragmentDrawer;

public class DrawerToggle extends ActionBarDrawerToggle
{

    final FragmentDrawer drawer;
    final Toolbar toolbar;

    /**
     * Two toolbars: toolbar1 goes to the superclass, while toolbar2 is the one faded in
     * onDrawerSlide(View, float).
     */
    public DrawerToggle(FragmentDrawer fragmentdrawer, Activity activity, DrawerLayout drawerlayout, Toolbar toolbar1, int openDrawerContentDescRes, int closeDrawerContentDescRes, Toolbar toolbar2)
    {
        super(activity, drawerlayout, toolbar1, openDrawerContentDescRes, closeDrawerContentDescRes);
        drawer = fragmentdrawer;
        toolbar = toolbar2;
    }

    @Override
    public void onDrawerOpened(View view)
    {
        super.onDrawerOpened(view);
        // invalidateOptionsMenu makes the activity prepare its menu again, so menu items can
        // reflect the drawer's new state.
        drawer.getActivity().invalidateOptionsMenu();
    }

    @Override
    public void onDrawerClosed(View view)
    {
        super.onDrawerClosed(view);
        drawer.getActivity().invalidateOptionsMenu();
    }

    @Override
    public void onDrawerSlide(View view, float f)
    {
        super.onDrawerSlide(view, f);
        // The slide offset runs from 0 when closed to 1 when open, so alpha falls from 1.0 to 0.5:
        // at offset 0.4 it is 0.8.
        toolbar.setAlpha(1.0F - f / 2.0F);
    }
}
