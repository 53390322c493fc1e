/*
 * When run, starts NavigationDrawerActivity from the splash screen and then finishes the splash
 * screen, so back navigation does not return to it.
 */
package unnamed;

import android.content.Intent;

import com.evvivo.news.NavigationDrawerActivity;
import com.evvivo.news.SplashScreen;

public class SplashLauncher implements Runnable
{
	final SplashScreen splashScreen;

    public SplashLauncher(SplashScreen splashscreen)
	{
		splashScreen = splashscreen;
	}
	
    public void run()
    {
        Intent intent = new Intent(splashScreen, NavigationDrawerActivity.class);
        splashScreen.startActivity(intent);
        splashScreen.finish();
    }
}
