/*
 * Click handler that starts YoutubePlayerActivity with the content detail screen's videoUrl, read
 * at click time rather than when the listener is made, plus a flag extra holding the text flag.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.evvivo.news.Activity_ContentDetail;
import com.evvivo.news.YoutubePlayerActivity;

public class YoutubeClickListener implements View.OnClickListener {
    final Activity_ContentDetail activity;

    public YoutubeClickListener(Activity_ContentDetail activity_ContentDetail) {
        this.activity = activity_ContentDetail;
    }

    @Override
    public void onClick(View view) {
        Intent i = new Intent(activity.getApplicationContext(), YoutubePlayerActivity.class);
        // Same flags as the pager's video click: no transition animation, and activities above an
        // existing player are closed.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        i.putExtra("url", activity.videoUrl);
        i.putExtra("flag", "flag");
        activity.startActivity(i);
    }
}
