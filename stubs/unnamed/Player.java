// Stand-in for the outside video player library's player (handed out by PlayerView). It
// renders nothing: loadVideo keeps the id and reports loading, loaded(id), video started
// and playing to the listeners, which must be set before loadVideo.
package unnamed;

public class Player {
    private erl stateListener;
    private erk playbackListener;
    private String videoId;

    /** Sets the listener for loading, loaded, ad, started, ended and error. */
    public void setPlayerStateChangeListener(erl listener) {
        stateListener = listener;
    }

    /** Sets the listener for playing, paused, stopped, buffering and seek. */
    public void setPlaybackEventListener(erk listener) {
        playbackListener = listener;
    }

    /** Loads and "plays" the video with this id. */
    public void loadVideo(String id) {
        videoId = id;
        stateListener.a();
        stateListener.a(id);
        stateListener.c();
        playbackListener.a();
    }

    /** The id last given to loadVideo, or null before any. */
    public String getVideoId() {
        return videoId;
    }
}
