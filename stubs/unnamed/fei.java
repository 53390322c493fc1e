// Stand-in for the outside crash-reporting kit's entry point (obfuscated name "fei"), written
// from its caller SplashScreen. It starts nothing and sends nothing.
package unnamed;

import android.content.Context;

public class fei {
    /** Starts the given kits; the stand-in does nothing. */
    public static void a(Context context, asu... kits) {
    }
}
