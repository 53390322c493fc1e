// Stand-in for the outside crash-reporting kit (obfuscated name "asu") that SplashScreen
// passes to fei.a. A plain class with nothing in it.
package unnamed;

public class asu {
    public asu() {
    }
}
