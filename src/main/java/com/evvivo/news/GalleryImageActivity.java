/*
 * Shows a swipeable gallery for one piece of content. It reads the ContentId, title and category
 * name from the intent, fetches the image list with NewsApi.getGallery, and hands its URLs to an
 * ImagePagerAdapter on the ViewPager. The category name, when present, becomes the action-bar
 * title, and the up arrow acts as Back.
 */
package com.evvivo.news;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.TextView;

import unnamed.NewsApi;
import unnamed.ImagePagerAdapter;
import unnamed.ImageUrlList;

public class GalleryImageActivity extends AppCompatActivity {
    private ViewPager viewPager;
    private ImagePagerAdapter adapter;
    private Toolbar toolbar;
    int contentId;
    String title, catName, cityName;
    ImageUrlList imageUrlList;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_gridview);

        // StrictMode thread checks are lifted before the getGallery call below, which runs inline
        // on this thread.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Read from the default preferences; "" when no city has been stored.
        cityName = sharedPreferences.getString("CityName", "");
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        Bundle extras = getIntent().getExtras();
        // getInt returns 0 when ContentId is absent.
        contentId = extras.getInt("ContentId");
        title = extras.getString("txttitle");
        catName = extras.getString("cat_name");
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        if (catName != null) {
            getSupportActionBar().setTitle(catName);
        }

        NewsApi newsApi = new NewsApi(this);
        imageUrlList = newsApi.getGallery(contentId);
        TextView tvTitle = (TextView) findViewById(R.id.gallery_title);
        tvTitle.setText(title);
        // Long titles are cut to two lines ending in an ellipsis.
        tvTitle.setMaxLines(2);
        tvTitle.setEllipsize(TextUtils.TruncateAt.END);

        adapter = new ImagePagerAdapter(this, imageUrlList.getImgurl());
        viewPager.setAdapter(adapter);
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
        super.onBackPressed();
        // Calling finish after super ends this activity even if the default Back handling did not.
        finish();
    }
}
