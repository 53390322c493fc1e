/*
 * Click handler built by NewsPagerAdapter for a video page's thumbnail, starting
 * YoutubePlayerActivity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.evvivo.news.YoutubePlayerActivity;

/**
 * Opens the player with the video url of this page's item.
 */
class VideoClickListener implements View.OnClickListener {
    final NewsPagerAdapter adapter;
    /**
     * Fixed when the page is built; the URL is looked up in conList only at click time.
     */
    final int position;

    VideoClickListener(NewsPagerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Intent i = new Intent(adapter.activity.getApplicationContext(), YoutubePlayerActivity.class);
        // CLEAR_TOP closes any activities above an existing player in the task, and NO_ANIMATION
        // skips the transition.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        i.putExtra("url", adapter.conList.get(position).getVideourl());
        i.putExtra("flag", "flag");
        adapter.activity.startActivity(i);
    }
}
