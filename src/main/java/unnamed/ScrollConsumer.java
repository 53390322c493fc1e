package unnamed;

/**
 * Over-scroll callback with the View.overScrollBy argument list; the return value reports whether
 * the scroll was consumed.
 */
public interface ScrollConsumer
{
	boolean onScroll(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent);
}
