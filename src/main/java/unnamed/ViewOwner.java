package unnamed;

/** Marker for the owner passed to FragmentViewWrapper; it declares no methods. */
public interface ViewOwner {
}
