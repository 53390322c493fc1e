/*
 * When run, sets the NavigationDrawerActivity's double-back-to-exit flag back to false through its
 * static setter.
 */
package unnamed;

import com.evvivo.news.NavigationDrawerActivity;

public class ResetStateRunnable implements Runnable {
private final NavigationDrawerActivity activity;
    public ResetStateRunnable(NavigationDrawerActivity activity) {
        this.activity=activity;
     }

    @Override
    public void run() {
        NavigationDrawerActivity.setDoubleBackToExitPressedOnce(activity,false);
    }
}
