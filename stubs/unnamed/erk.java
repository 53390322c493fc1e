// Stand-in for the outside video player library's playback event listener (obfuscated name
// "erk"), with the methods YoutubePlayerListenerAdapter implements.
package unnamed;

public interface erk {
    /** Playing. */
    void a();

    /** Paused. */
    void b();

    /** Stopped. */
    void c();

    /** Buffering started (true) or ended (false). */
    void a(boolean isBuffering);

    /** Seek to the given position in milliseconds. */
    void a(int newPositionMillis);
}
