/*
 * Pages through a list of image URLs in a ViewPager, one full-screen page per URL. The pager asks
 * for a page, which is then inflated, its image handed to the shared ImageLoader and a caption
 * showing its place in the list; pages are removed again when the pager discards them.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvivo.news.R;

import java.util.List;

public class ImagePagerAdapter extends PagerAdapter {

    Context context;
    private Activity _activity;
    private List<String> _imagePaths;
    private LayoutInflater inflater;
    ImageLoader imageLoader;

    public ImagePagerAdapter(Activity activity, List<String> imagePaths) {
        this._activity = activity;
        this._imagePaths = imagePaths;
        imageLoader = new ImageLoader(activity);
    }

    @Override
    public int getCount() {
        return this._imagePaths.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }


    /**
     * Inflates without attaching, so the container gets the view once through addView below, and
     * the same view is returned as the page key that isViewFromObject compares by identity.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        inflater = (LayoutInflater) _activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View viewLayout = inflater.inflate(R.layout.layout_fullscreen_image, container,
                false);

        ImageView imgDisplay = (ImageView) viewLayout.findViewById(R.id.imgDisplay);

        try {
            // Placeholder id 0 is passed; any exception from the loader is printed so the page is
            // still added, just without an image.
            imageLoader.displayImage(_imagePaths.get(position), 0, imgDisplay);
        } catch (Exception e) {
            e.printStackTrace();
        }

        TextView textview = (TextView) viewLayout.findViewById(R.id.txtIndex);
        // The caption is 1-based: position 0 in a list of 5 reads "Photos 1 of 5".
        textview.setText("Photos " + (position + 1) + " of " + _imagePaths.size());
        textview.setMaxLines(1);
        textview.setEllipsize(TextUtils.TruncateAt.END);
        container.addView(viewLayout);


        return viewLayout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast requires the inflated layout's root to be a RelativeLayout, otherwise it throws
        // ClassCastException.
        container.removeView((RelativeLayout) object);
    }
}
