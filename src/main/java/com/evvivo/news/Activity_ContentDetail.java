/*
 * Shows one article. Its fields come from the launching intent or, when the flag extra is
 * "notification", from the item at index 1 of NewsApi.getRelatedContents for the Con_Id extra, and
 * the body HTML is then loaded into a WebView. The section name picks the layout and whether the
 * thumbnail opens a video, a FavouriteDbManager lookup sets the favourite icon, and onClick
 * toggles that favourite or opens a share chooser. onBackPressed relaunches
 * NavigationDrawerActivity whenever a flag was supplied, passing "notification" or "fav" on to it.
 */
package com.evvivo.news;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

import unnamed.FavouriteDbManager;
import unnamed.NewsApi;
import unnamed.YoutubeClickListener;
import unnamed.ContentItem;
import unnamed.NetworkUtils;
import unnamed.ImageLoader;

public class Activity_ContentDetail extends AppCompatActivity implements View.OnClickListener {
    private Toolbar toolbar;
    private WebView webView;
    String sectionName, catName;
    int catId;
    String imageUrl;
    String conId;
    String flag;
    Integer sectionId, viewCount, contentId;
    /**
     * Fixed reference to this activity, usable wherever a Context is needed.
     */
    final Context context = this;
    NewsApi newsApi;
    ImageView thumbnail, favButton, shareButton, playIcon;
    FavouriteDbManager favDb;
    public String videoUrl;
    String dateTime, title, htmlContent, dateText;
    LinearLayout container;
    ArrayList<ContentItem> contentList = new ArrayList<ContentItem>();
    int pageIndex = 0, rowCount = 0, offset = 0, maxItems = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every setup step sits inside this try. An exception is printed and onCreate returns,
        // keeping only the steps already done; if it happens before setContentView, no layout is
        // shown.
        try {
            newsApi = new NewsApi(getApplicationContext());
            conId = null;
            Intent i = getIntent();
            // StrictMode thread checks are lifted before the NewsApi calls below, which run inline
            // on this thread.
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
            favDb = new FavouriteDbManager(getApplicationContext());
            title = i.getStringExtra("txttitle");
            sectionName = i.getStringExtra("sec_name");
            catName = i.getStringExtra("cat_name");
            dateText = i.getStringExtra("datetxt");
            // getIntExtra returns the default 0 when an extra is absent, so missing counts and ids
            // show up as 0 rather than failing.
            sectionId = i.getIntExtra("sectionId", 0);
            viewCount = i.getIntExtra("viewcount", 0);
            dateTime = i.getStringExtra("datetime");
            flag = i.getStringExtra("flag");
            imageUrl = i.getStringExtra("image");
            videoUrl = i.getStringExtra("video_url");
            catId = i.getIntExtra("cat_id", 0);

            // A notification carries its id as the string extra Con_Id, while other launches carry
            // the int ContentId. On the notification path contentId therefore stays null until it
            // is parsed below.
            if (flag != null && flag.equals("notification")) {
                conId = i.getStringExtra("Con_Id");
            } else {
                contentId = i.getIntExtra("ContentId", 0);

            }
            if (flag != null && flag.equals("notification")) {
                // On the notification path every displayed field is replaced by the item at index
                // 1 of the related list. htmlContent is filled too, so the later getContentById
                // call is skipped. For example, conId "123" gives contentId 123.
                ArrayList<ContentItem> relatedContents = newsApi.getRelatedContents(Integer.valueOf(conId));
                title = relatedContents.get(1).getTitle();
                sectionName = relatedContents.get(1).getSectionName();
                catName = relatedContents.get(1).getCatName();
                dateText = relatedContents.get(1).getPublishDate();
                sectionId = relatedContents.get(1).getSectionId();
                viewCount = relatedContents.get(1).getViewCount();
                dateTime = relatedContents.get(1).getDatetime();
                imageUrl = relatedContents.get(1).getImage();
                videoUrl = relatedContents.get(1).getVideourl();
                catId = relatedContents.get(1).getCategoryId();
                htmlContent = relatedContents.get(1).getContentdesc();
                contentId = Integer.valueOf(conId);
            }
            // The section name chooses the layout. The first literal selects
            // activity_content_detail. The second selects activity_video_detail and shows the play
            // icon, with a YoutubeClickListener on the thumbnail. Any other name, null included,
            // selects activity_video_detail with no click handler. Both comparisons are null-safe.
            if (sectionName != null && sectionName.equals("மாவட்டம்")) {
                setContentView(R.layout.activity_content_detail);
            } else if ("வீடியோ".equals(sectionName)) {
                setContentView(R.layout.activity_video_detail);
                playIcon = (ImageView) findViewById(R.id.playIcon);
                playIcon.setVisibility(View.VISIBLE);
                thumbnail = (ImageView) findViewById(R.id.content_image);
                thumbnail.setOnClickListener(new YoutubeClickListener(this));
            } else {
                setContentView(R.layout.activity_video_detail);
            }
            // Looked up again for every branch, because only the video branch assigned thumbnail
            // above.
            thumbnail = (ImageView) findViewById(R.id.content_image);
            toolbar = (Toolbar) findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // Without a category name the action bar keeps its default title.
            if (catName != null) {
                getSupportActionBar().setTitle(catName);
            }
            TextView tvPubDate = (TextView) findViewById(R.id.tv_pubdate);
            final TextView tvTitle = (TextView) findViewById(R.id.headerlayout_title);

            tvTitle.setText(title);
            // For example, dateTime "10:30" and viewCount 42 give "10:30  42 views"; a missing
            // datetime extra prints as "null".
            tvPubDate.setText(dateTime + "  " + viewCount + " views");


            favButton = (ImageView) findViewById(R.id.favButton);
            favButton.setOnClickListener(this);

            shareButton = (ImageView) findViewById(R.id.share_button);
            shareButton.setOnClickListener(this);

            // The icon shows whether a favourite exists for this contentId when the screen opens,
            // and onClick keeps it in step afterwards.
            if (favDb.getFavouriteByContentId(contentId) != null) {
                favButton.setImageResource(R.drawable.rating_favorite);
            } else {
                favButton.setImageResource(R.drawable.rating_not_favorite);
            }
            container = (LinearLayout) findViewById(R.id.adBodyLayout);
            // Sections other than the first literal get the thumbnail loaded from imageUrl, with
            // noimage as the placeholder.
            if (!"மாவட்டம்".equals(sectionName)) {
                ImageLoader imageLoader = new ImageLoader(getApplicationContext());
                imageLoader.displayImage(imageUrl, R.drawable.noimage, thumbnail);
            }
            webView = (WebView) findViewById(R.id.contentdesc_view);
            WebSettings settings = webView.getSettings();

            settings.setDefaultTextEncodingName("utf-8");
            // SINGLE_COLUMN fits the article HTML into a single column the width of the view.
            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            // Offline, only a toast appears and the WebView stays empty. Online, the body is
            // fetched by contentId unless the notification path already supplied it. A null
            // result, or the exact wrapper around the text null, is replaced by a page showing the
            // bundled not_available.png asset.
            if (isOnline()) {
                if (htmlContent == null)
                    htmlContent = newsApi.getContentById(contentId);
                if (htmlContent == null || htmlContent.equals("<HTML><BODY>null</BODY></HTML>\n"))
                    webView.loadDataWithBaseURL(null, "<html><head></head><body><img src=\"file:///android_asset/not_available.png\"></body></html>", "text/html", "utf-8", null);
                else
                    webView.loadDataWithBaseURL(null, htmlContent, "text/html", "utf-8", null);
            } else
                Toast.makeText(getApplicationContext(), "No_Internet", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home, the up arrow enabled in onCreate, behaves like Back; other items get the default
        // handling.
        boolean returnValue;
        int itemId = item.getItemId();
        switch (itemId) {
            case android.R.id.home:
                onBackPressed();
                returnValue = true;
                break;
            default:
                returnValue = super.onOptionsItemSelected(item);
        }
        return returnValue;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.favButton:
                // An existing favourite is removed. Otherwise a ContentItem is built from the
                // fields currently shown and stored; its htmlContent is null if the body was never
                // loaded. The icon is switched in both branches so it matches the database.
                ContentItem con = favDb.getFavouriteByContentId(contentId);
                if (con != null) {
                    favButton.setImageResource(R.drawable.rating_not_favorite);
                    favDb.removeFavourite(con);
                } else {
                    con = new ContentItem();
                    con.setCategoryId(catId);
                    con.setContentId(contentId);
                    con.setDatetime(dateTime);
                    con.setFlag(flag);
                    con.setImage(imageUrl);
                    con.setSectionId(sectionId);
                    con.setSectionName(sectionName);
                    con.setCatName(catName);
                    con.setVideourl(videoUrl);
                    con.setViewCount(viewCount);
                    con.setTitle(title);
                    con.setContentdesc(htmlContent);

                    favDb.addFavourite(con);
                    favButton.setImageResource(R.drawable.rating_favorite);
                }
                break;
            case R.id.share_button:
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                // For example, section "Sports" and title "Rain today" are shared as "Sports", a
                // blank line, then "Rain today".
                String sendContent = sectionName + "\n\n" + title;
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Velanmai");
                sendIntent.putExtra(Intent.EXTRA_TEXT, sendContent);
                startActivity(Intent.createChooser(sendIntent, "Share via"));
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // After the default Back handling, a "notification" flag relaunches
        // NavigationDrawerActivity with that flag and any other non-null flag relaunches it with
        // "fav". A null flag just finishes. The transition animation is turned off in every case.
        super.onBackPressed();
        if (flag != null && flag.equals("notification")) {
            Intent intent = new Intent(getApplicationContext(), NavigationDrawerActivity.class);
            intent.putExtra("flag", "notification");
            startActivity(intent);
            finish();
        } else if (flag != null) {
            Intent intent = new Intent(getApplicationContext(), NavigationDrawerActivity.class);
            intent.putExtra("flag", "fav");
            startActivity(intent);
            finish();
        }
        overridePendingTransition(0, 0);
        finish();
    }

    public boolean isOnline() {
        return NetworkUtils.isNetworkAvailable(this);
    }
}
