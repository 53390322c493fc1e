package unnamed;

import android.content.Intent;
import android.view.View;

import com.evvivo.news.YoutubePlayerActivity;

/**
 * Opens the player with the pager activity's videoUrl as it is when tapped.
 */
class VideoClickListener implements View.OnClickListener {
    final NewsPagerAdapter adapter;

    VideoClickListener(NewsPagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        Intent i = new Intent(adapter.activity.getApplicationContext(), YoutubePlayerActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // NO_ANIMATION suppresses the transition. CLEAR_TOP clears activities above an existing
        // player.
        i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        i.putExtra("url", adapter.activity.videoUrl);
        i.putExtra("flag", "flag");
        adapter.activity.startActivity(i);
    }
}
