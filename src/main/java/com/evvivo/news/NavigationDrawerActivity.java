/*
 * Hosts the main screen: a toolbar, a FragmentDrawer set up against the drawer layout, and a
 * SectionsFragment in container_body. The "flag" intent extra, which the detail screens and
 * notifications supply, decides the arguments the first SectionsFragment gets. Back closes an open
 * drawer first; otherwise it takes two presses, the second within two seconds, to leave.
 */
package com.evvivo.news;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.evvivo.fragment.FragmentDrawer;

import unnamed.SectionsFragment;
import unnamed.DrawerCallbacks;
import unnamed.ResetStateRunnable;
import unnamed.NetworkUtils;

public class NavigationDrawerActivity extends AppCompatActivity implements DrawerCallbacks {
    private Toolbar mToolbar;
    private DrawerLayout mDrawerLayout;
    private FragmentDrawer drawerFragment;
    String flag;
    private boolean doubleBackToExitPressedOnce = false;

    /**
     * Sets the double-back flag on the given activity from outside the class and returns the value
     * just stored.
     */
    public static boolean setDoubleBackToExitPressedOnce(NavigationDrawerActivity activity, boolean doubleBackToExitPressedOnce) {
        activity.doubleBackToExitPressedOnce = doubleBackToExitPressedOnce;
        return doubleBackToExitPressedOnce;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_navigationdrawer);
            Intent intent = getIntent();

            flag = intent.getStringExtra("flag");

            mToolbar = (Toolbar) findViewById(R.id.toolbar);
            setSupportActionBar(mToolbar);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);

            mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
            // The drawer fragment is found by its id, and setUp receives that same id along with
            // drawer_layout and the toolbar. setUp runs before the listener is registered and
            // before the first section is shown.
            drawerFragment = (FragmentDrawer) getSupportFragmentManager().findFragmentById(R.id.fragment_navigation_drawer);
            drawerFragment.setUp(R.id.fragment_navigation_drawer, (DrawerLayout) findViewById(R.id.drawer_layout), mToolbar);
            drawerFragment.setDrawerListener(this);
            // On a restore the fragment manager brings back the previous fragments itself, so the
            // first section is added only on a fresh start.
            if (savedInstanceState == null) {
                displayView(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();

        return super.onOptionsItemSelected(item);
    }

    /**
     * Only position 0 builds a fragment, a SectionsFragment; any other position leaves fragment
     * null and does nothing. A notification launch passes sec_id 66, and any other launch passes
     * flag "main". The transaction replaces container_body and is added to the back stack.
     */
    public void displayView(int position) {
        Fragment fragment = null;

        switch (position) {
            case 0:
                fragment = new SectionsFragment();
                break;
            default:
                break;
        }
        if (fragment != null) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            Bundle args = new Bundle();
            if (flag != null && flag.equals("notification"))
                args.putInt("sec_id", 66);
            else
                args.putString("flag", "main");
            fragment.setArguments(args);
            ft.replace(R.id.container_body, fragment);
            ft.addToBackStack(null);
            ft.commit();
        }
    }

    public boolean isOnline() {
        return NetworkUtils.isNetworkAvailable(this);
    }
    @Override
    public void onBackPressed() {
        getFragmentManager().findFragmentByTag("sidebar");
        // With the drawer closed, the first Back sets the flag and shows the toast, and a second
        // Back within 2000 ms reaches super.onBackPressed and finish. An open drawer is closed
        // instead, and the flag is left untouched.
        if (mDrawerLayout.isDrawerOpen(Gravity.START)) {
            mDrawerLayout.closeDrawer(Gravity.LEFT);
        } else if (doubleBackToExitPressedOnce) {
            super.onBackPressed();
            finish();
        } else {
            doubleBackToExitPressedOnce = true;
            Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
            // Posts a ResetStateRunnable, given this activity, to run after 2000 ms on this
            // thread's looper.
            new Handler().postDelayed(new ResetStateRunnable(this), 2000);
        }
    }
}
