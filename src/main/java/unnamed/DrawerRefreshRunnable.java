/*
 * Brings the drawer toggle's indicator in line with the drawer's open or closed state through
 * syncState on the toggle FragmentDrawer holds.
 */
package unnamed;

import com.evvivo.fragment.FragmentDrawer;

public class DrawerRefreshRunnable
        implements Runnable
{

    final FragmentDrawer drawer;

    public DrawerRefreshRunnable(FragmentDrawer fragmentdrawer)
    {
        super();
        drawer = fragmentdrawer;
    }

    public void run()
    {
        FragmentDrawer.getDrawerToggle(drawer).syncState();
    }
}
