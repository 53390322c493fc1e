/*
 * Supplies image-and-title list rows from a list of ContentItem and shows each row's bookmark
 * state by looking its ContentId up in the favourites table. Every bind attaches a fresh
 * FavouriteToggleListener for that row. The listener reads and changes this adapter's data, dbm,
 * sectionId and sectionName fields directly, so those fields are state shared between the two
 * classes.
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

/**
 * Same image row as NewsImageAdapter, with a bookmark toggle added. sectionId and sectionName are
 * written onto an item when it is bookmarked.
 */
public class FavouriteToggleAdapter extends BaseAdapter{
	 
    Context context;
    /**
     * Overwritten with whichever row was bound last; clicks use the position stored in their own
     * listener instead.
     */
    int position=0;
    ArrayList<ContentItem> data=null;
    ImageLoader imageLoader;
    FavouriteDbManager dbm;
    String sectionName;
    int sectionId=0;

    public  FavouriteToggleAdapter(Context context, ArrayList<ContentItem> items,int sectionId,String sectionName){
        super();
        // Called before any list view has registered an observer, so it notifies nobody.
        notifyDataSetChanged();
        this.context = context;
        this.data = items;
        this.sectionId=sectionId;
        this.sectionName=sectionName;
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
        if(convertView == null)
        {
            LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.news_list_item_col1, null);
        }
 
		ImageView CImage = (ImageView) view.findViewById(R.id.contentImage);
		TextView tv = (TextView) view.findViewById(R.id.contetcText);
		ImageView playIcon = (ImageView)view.findViewById(R.id.playIcon);
		ImageView imgBookmark = (ImageView)view.findViewById(R.id.BookmarkImage);
		
		// Queried on every bind, opening and closing the database each time, so a redrawn row
		// reflects a toggle made since it was last shown.
		ContentItem ci = dbm.getFavouriteByContentId(data.get(position).getContentId());
		if(ci!=null)
		imgBookmark.setImageResource(R.drawable.bookmarkicon);
		else
		imgBookmark.setImageResource(R.drawable.saveicon);
		
        // A recycled row gets a new listener here, replacing the one bound to the item it showed
        // before.
        imgBookmark.setOnClickListener(new FavouriteToggleListener(this,position,imgBookmark));
		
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
