/*
 * Binds a list of ContentItem to rows of the news_list_item_col1 layout, showing only an image and
 * a title. The same layout also holds play and bookmark icons, which stay hidden here.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class NewsImageAdapter extends BaseAdapter{
	 
    Context context;
    /**
     * Holds the last bound position only; nothing in this class reads it back.
     */
    int position=0;
    ArrayList<ContentItem> data=null;
    ImageLoader imageLoader;
    FavouriteDbManager dbm;
    /**
     * Points to the bookmark icon of the most recently bound row, not to any particular item.
     */
    ImageView imgBookmark;

    public  NewsImageAdapter(Context context, ArrayList<ContentItem> items){
        super();
        notifyDataSetChanged();
        this.context = context;
        this.data = items;
        imageLoader = new ImageLoader(context);
        dbm = new FavouriteDbManager(context);
    }
     
    @Override
    public int getCount() {
        
        return data.size();
    }

    @Override
    public Object getItem(int position) {

        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
    	this.position = position;
        View view = convertView;
        // A recycled view is reused as it is; when there is none, a view is inflated from the
        // layout without attaching it to the parent.
        if(convertView == null)
        {
            LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.news_list_item_col1, null);
        }
 
		ImageView CImage = (ImageView) view.findViewById(R.id.contentImage);
		TextView tv = (TextView) view.findViewById(R.id.contetcText);
		ImageView playIcon = (ImageView)view.findViewById(R.id.playIcon);
		imgBookmark = (ImageView)view.findViewById(R.id.BookmarkImage);
		// Hidden on each bind, which covers recycled views as well as newly inflated ones.
		imgBookmark.setVisibility(View.GONE);
		playIcon.setVisibility(View.GONE);
		
		// A null image URL shows the placeholder directly. A load exception is only printed, and
		// the title below is still set.
		if(data.get(position).getImage()!=null)
		{
			try
			{
				imageLoader.displayImage(data.get(position).getImage(), R.drawable.blackbackground, CImage);
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
		}
		else
			CImage.setImageResource(R.drawable.blackbackground);
		tv.setText(data.get(position).getTitle());
        return view;
    }
    
}
