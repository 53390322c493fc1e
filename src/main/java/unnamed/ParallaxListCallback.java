package unnamed;

/** Marker for the parallax list's callback object; it declares no methods. */
public interface ParallaxListCallback {
}
