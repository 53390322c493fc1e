/*
 * Builds the pages of NewsPagerActivity's swipeable article view, one per ContentItem in conList.
 * The layout depends on the activity's sectionName: one section gets a list-style details layout,
 * the video section hides the header and shows a play button, and the rest use a full-screen
 * layout. While building a page the adapter writes that page's thumbnail and WebView into the
 * activity and sets its toolbar as the action bar. It then fills the WebView with the item's HTML,
 * fetching it and storing it on the item when missing.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.evvivo.news.NewsPagerActivity;
import com.evvivo.news.R;

import java.util.ArrayList;

public class NewsPagerAdapter extends PagerAdapter {
    LinearLayout headerLayout;
    /**
     * Typed activity whose fields the pages read and write; _activity serves only for the inflater
     * and the ImageLoader.
     */
    final NewsPagerActivity activity;
    ArrayList<ContentItem> conList;
    Context context;
    private LayoutInflater inflater;
    ImageLoader imageLoader;
    private Activity _activity;

    /**
     * conList is kept by reference, so setContentdesc calls below land on the caller's items.
     */
    public NewsPagerAdapter(NewsPagerActivity newsPagerActivity, Activity activity, ArrayList conList) {
        this.activity = newsPagerActivity;
        this._activity = activity;
        this.conList = conList;
        imageLoader = new ImageLoader(activity);
    }

    @Override
    public int getCount() {
        return conList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }


    /**
     * Runs for each page the pager creates, including off-screen neighbours, so the activity's
     * imageView and WebView end up pointing at the most recently built page, which need not be the
     * visible one.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        inflater = (LayoutInflater) _activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View viewLayout = null;


        try {


            if (activity.sectionName != null && activity.sectionName.equals("மாவட்டம்")) {
                viewLayout = inflater.inflate(R.layout.layout_list_section_details,container, false);
            } else if (activity.sectionName != null && activity.sectionName.equals("வீடியோ")) {
                // Video pages reuse the full-screen layout with the news header hidden and the
                // play button shown.
                viewLayout = inflater.inflate(R.layout.layout_fullscreen, container, false);
                headerLayout = (LinearLayout) viewLayout.findViewById(R.id.layoutNews);
                headerLayout.setVisibility(View.GONE);
                activity.imageButton = (ImageView) viewLayout.findViewById(R.id.imgbuttonPlay);
                activity.imageButton.setVisibility(View.VISIBLE);
                activity.imageView = (ImageView) viewLayout.findViewById(R.id.thumbnail);
                // Tapping the thumbnail opens the player for this position's video URL.
                activity.imageView.setOnClickListener(new VideoClickListener(this, position));
            } else {
                viewLayout = inflater.inflate(R.layout.layout_fullscreen, container, false);
            }

            // Re-read for every section, so in the video branch it yields the same view assigned
            // above.
            activity.imageView = (ImageView) viewLayout.findViewById(R.id.thumbnail);

            TextView txtDate = (TextView) viewLayout.findViewById(R.id.date);
            TextView txtTitle = (TextView)viewLayout.findViewById(R.id.textView);
            headerLayout = (LinearLayout) viewLayout.findViewById(R.id.layoutNews);
            // The WebView is stored on the activity through its static setter and read back with
            // getWebView in the steps below.
            NewsPagerActivity.setWebView(activity, (WebView) viewLayout
                    .findViewById(R.id.webView));

   ImageView      bookmark=(ImageView)viewLayout.findViewById(R.id.bookmark);
            bookmark.setOnClickListener(new BookmarkClickListener(this, position, bookmark));

            ImageView  share=(ImageView)viewLayout.findViewById(R.id.share);
            share.setOnClickListener(new ShareClickListener(this, position));


            txtTitle.setText(conList.get(position).getTitle());
            // Joins datetime, two spaces and the view count, e.g. datetime T with count 120 gives
            // "T  120 views".
            txtDate.setText(conList.get(position).getDatetime() + "  " +conList.get(position).getViewCount()+" views");
            Toolbar toolbar = (Toolbar) viewLayout.findViewById(R.id.toolbar);
            // Each page installs its own toolbar as the activity's action bar, with the up arrow
            // and, when catName is set, the category name as title.
            activity.setSupportActionBar(toolbar);
            activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            if (activity.catName != null) {
                activity.getSupportActionBar().setTitle(activity.catName);
            }
            // The bookmark shows the selected drawable when favDb has an entry for this content
            // id; items without an id keep the layout's own icon.
            if (conList.get(position).getContentId() != null) {
                if (activity.favDb
                        .getFavouriteByContentId(conList.get(position)
                                .getContentId()) != null) {
                    bookmark
                            .setImageResource(R.drawable.bookmark_sel);
                } else {
                    bookmark
                            .setImageResource(R.drawable.ic_bookmark_border);

                }
            }

            // The details layout gets no thumbnail image; for other sections the icon drawable is
            // the placeholder while loading.
            if (activity.sectionName != null && !activity.sectionName.equals("மாவட்டம்")) {
                imageLoader.displayImage(conList.get(position).getImage(), R.drawable.icon, activity.imageView);
            }
            if(activity.sectionName != null && activity.sectionName.equals("வீடியோ")) {
                // Video pages hide the article text, leaving only the thumbnail and play button.
                NewsPagerActivity.getWebView(activity).setVisibility(View.GONE);
            }

            WebSettings settings = NewsPagerActivity.getWebView(activity).getSettings();
            // A UTF-8 default and the single-column layout keep article HTML within the screen
            // width.
            settings.setDefaultTextEncodingName("utf-8");
            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

            if (activity.isOnline()) {
                // Text is fetched only when missing and online; once stored on the item, a rebuilt
                // page reuses it without another request.
                if (conList.get(position).getContentdesc() == null) {
                    if (conList.get(position).getContentId() != null) {
                        // The fetched text goes to activity.subtitle and onto the item, so the
                        // check below sees it.
                        activity.subtitle = activity.newsApi.getContentById(conList.get(position).getContentId());
                        conList.get(position).setContentdesc(activity.subtitle);
                    }
                }
                // A null body, or exactly this null-in-HTML string, shows a bundled not-available
                // image instead.
                if (conList.get(position).getContentdesc() == null
                        || conList.get(position).getContentdesc().equals("<HTML><BODY>null</BODY></HTML>\n")) {
                    NewsPagerActivity.getWebView(activity).loadDataWithBaseURL(null, "<html><head></head>" +
                                    "<body><img src=\"file:///android_asset/not_available.png\"></body></html>",
                            "text/html", "utf-8", null);
                } else {
                    NewsPagerActivity.getWebView(activity).loadDataWithBaseURL(null, conList.get(position).getContentdesc(), "text/html", "utf-8", null);
                }
            } else {
                // Offline, no HTML is loaded and a short toast appears each time a page is built.
                Toast.makeText(activity.getApplicationContext(), "No_Internet", Toast.LENGTH_SHORT).show();
            }


            // Reached only when every step above succeeded; after an exception the page is not
            // added, and the returned view may be null or unattached.
            container.addView(viewLayout);
        }catch (Exception e){
            e.printStackTrace();
        }

        return viewLayout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast requires each page's root view to be a RelativeLayout.
        container.removeView((RelativeLayout) object);
    }
}
