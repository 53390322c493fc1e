/*
 * Pages through a list of articles in a ViewPager. The list comes serialized in the "contentList"
 * extra or, for a notification launch, from NewsApi.getRelatedContents for the Con_Id extra with
 * its first element dropped. A NewsPagerAdapter receives this activity and the list, and the pager
 * opens at the "position" extra. The public fields and the static WebView accessors let other
 * classes holding this activity reach its state. Back relaunches NavigationDrawerActivity when a
 * flag was supplied.
 */
package com.evvivo.news;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.ImageView;

import java.util.ArrayList;

import unnamed.FavouriteDbManager;
import unnamed.NewsApi;
import unnamed.NewsPagerAdapter;
import unnamed.ContentItem;
import unnamed.NetworkUtils;

public class NewsPagerActivity extends AppCompatActivity {
    String imageUrl, conId, dateText, dateTime;
    ArrayList<ContentItem> contentList = new ArrayList<ContentItem>();
    private ViewPager viewPager;
    private NewsPagerAdapter adapter;
    private Toolbar mtoolbar;
    private WebView webView;
    public NewsApi newsApi;
    final Context context = this;
    public ImageView imageView, imageButton;
    public FavouriteDbManager favDb;
    public String videoUrl;
    public int catId;
    public Integer sectionId;
    Integer contentId, viewCount;
    int position;
    public String title, sectionName, catName, flag, subtitle;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set outside the try, so the pager view exists even if later setup throws.
        setContentView(R.layout.contentpager);
        try {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
            viewPager = (ViewPager) findViewById(R.id.view_pager);
            newsApi = new NewsApi(getApplicationContext());
            Intent i = getIntent();
            favDb = new FavouriteDbManager(getApplicationContext());
            // Unchecked cast of the serialized extra; it is null when the extra is missing, and
            // only the notification path refills it.
            contentList = (ArrayList<ContentItem>) i.getSerializableExtra("contentList");
            title = i.getStringExtra("txttitle");
            position = i.getIntExtra("position", 0);
            sectionName = i.getStringExtra("sec_name");
            catName = i.getStringExtra("cat_name");
            dateText = i.getStringExtra("datetxt");
            sectionId = i.getIntExtra("sectionId", 0);
            viewCount = i.getIntExtra("viewcount", 0);
            dateTime = i.getStringExtra("datetime");
            flag = i.getStringExtra("flag");
            imageUrl = i.getStringExtra("image");
            videoUrl = i.getStringExtra("video_url");
            catId = i.getIntExtra("cat_id", 0);


            // Notification launches carry Con_Id as a string, so contentId stays null on that
            // path.
            if (flag != null && flag.equals("notification")) {
                conId = i.getStringExtra("Con_Id");
            } else {
                contentId = i.getIntExtra("ContentId", 0);
            }
            if (flag != null && flag.equals("notification")) {
                // For example, related items [A, B, C] become [B, C] after index 0 is dropped, and
                // sectionName is taken from B. The detail screen reads index 1 of the same list,
                // which is the same item.
                contentList = newsApi.getRelatedContents(Integer.valueOf(conId));
                if (contentList != null && contentList.size() > 0)
                    contentList.remove(0);
                if (contentList != null && contentList.size() > 0)
                    sectionName = contentList.get(0).getSectionName();
            }

            // With a null or empty list no adapter is created and setAdapter receives null,
            // leaving the pager without pages.
            if (contentList != null && contentList.size() > 0)
                adapter = new NewsPagerAdapter(this, this, contentList);
            viewPager.setAdapter(adapter);
            // position defaults to 0, so a notification launch opens the first remaining item.
            viewPager.setCurrentItem(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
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
    public void onBackPressed() {
        // After the default Back handling, a "notification" flag relaunches
        // NavigationDrawerActivity with that flag and any other non-null flag relaunches it with
        // "fav". A null flag just finishes, and the transition animation is turned off.
        super.onBackPressed();
        if (flag != null && flag.equals("notification")) {
            Intent intent = new Intent(getApplicationContext(),
                    NavigationDrawerActivity.class);
            intent.putExtra("flag", "notification");
            startActivity(intent);
            finish();
        } else if (flag != null) {
            Intent intent = new Intent(getApplicationContext(),
                    NavigationDrawerActivity.class);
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

    /**
     * Static accessors for the private webView; setWebView stores the given view and returns it.
     */
    public static WebView getWebView(NewsPagerActivity newsPagerActivity) {
        return newsPagerActivity.webView;
    }

    public static WebView setWebView(NewsPagerActivity newsPagerActivity, WebView webview) {

        newsPagerActivity.webView = webview;
        return webview;
    }
}
