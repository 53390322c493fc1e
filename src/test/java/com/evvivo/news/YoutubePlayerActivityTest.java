/*
 * Builds the player activity with a url extra and reads the video id that its PlayerView's player
 * was given. The cases cover watch links with a v parameter anywhere in the query, short links
 * whose path is the id, and a bare id that is passed through unchanged.
 */
package com.evvivo.news;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.PlayerView;

@RunWith(RobolectricTestRunner.class)
public class YoutubePlayerActivityTest {

    private String play(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), YoutubePlayerActivity.class).putExtra("url", url);
        YoutubePlayerActivity activity = Robolectric.buildActivity(YoutubePlayerActivity.class, intent).setup().get();
        return ((PlayerView) activity.findViewById(R.id.youtube_view)).getPlayer().getVideoId();
    }

    @Test
    public void playsTheVideoOfTheUrlExtra() {
        assertEquals("Qx7aB2cD9eF", play("https://video.example/watch?v=Qx7aB2cD9eF"));
    }

    @Test
    public void videoIdComesFromWatchLinkShortLinkOrBareId() {
        // Here v sits between other query parameters, so the id is taken from v alone, without
        // feature or t.
        assertEquals("Zk8yW1vU0tS", play("https://video.example/watch?feature=share&v=Zk8yW1vU0tS&t=30"));
        assertEquals("Lm3nP4qR5sT", play("https://v.example/Lm3nP4qR5sT"));
        assertEquals("Hc4dE5fG6hJ", play("Hc4dE5fG6hJ"));
    }
}
