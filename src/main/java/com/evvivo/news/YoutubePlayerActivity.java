package com.evvivo.news;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import unnamed.Player;
import unnamed.PlayerView;
import unnamed.YoutubePlayerEventAdapter;
import unnamed.YoutubePlayerListenerAdapter;

/**
 * Plays the video named by the "url" extra: a watch link (.../watch?v=ID&...), a short link
 * (https://host/ID) or a bare video id.
 */
public class YoutubePlayerActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtube_player);
        final String videoId = videoIdOf(getIntent().getStringExtra("url"));
        PlayerView playerView = (PlayerView) findViewById(R.id.youtube_view);
        playerView.initialize(new PlayerView.OnInitializedListener() {
            @Override
            public void onInitialized(Player player) {
                player.setPlayerStateChangeListener(new YoutubePlayerEventAdapter(YoutubePlayerActivity.this));
                player.setPlaybackEventListener(new YoutubePlayerListenerAdapter(YoutubePlayerActivity.this));
                player.loadVideo(videoId);
            }
        });
    }

    // The "v" query parameter of a watch link, else the last path segment (short link or bare id).
    private static String videoIdOf(String url) {
        Uri uri = Uri.parse(url);
        String id = uri.getQueryParameter("v");
        if (id == null) {
            id = uri.getLastPathSegment();
        }
        return id;
    }
}
