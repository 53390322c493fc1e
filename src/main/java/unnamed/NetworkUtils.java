package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;

/**
 * 
 * Class will check the Network whether available or not
 * 
 */
public class NetworkUtils {


    public NetworkUtils() {

    }

    /**
     * Params are Context and method will return Boolean variable.
     *
     * If the Network is available it'll return true else it'll return
     * false.
     */


    public  static  boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);

        return connectivityManager.getActiveNetworkInfo() != null
                && connectivityManager.getActiveNetworkInfo().isAvailable()
                && connectivityManager.getActiveNetworkInfo().isConnected();
    }


}
