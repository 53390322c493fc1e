package unnamed;

/**
 * Implemented by the activity that hosts the navigation drawer.
 */
public interface DrawerCallbacks {
}
