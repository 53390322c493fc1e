// Stand-in for the outside video player library's player state listener (obfuscated name
// "erl"), with the methods YoutubePlayerEventAdapter implements.
package unnamed;

public interface erl {
    /** Loading a video. */
    void a();

    /** Loaded the video with this id. */
    void a(String videoId);

    /** Ad started. */
    void b();

    /** Video started. */
    void c();

    /** Video ended. */
    void d();

    /** Error. */
    void a(eri reason);
}
