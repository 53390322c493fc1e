/*
 * Binds a list of ContentItem to text-only rows of the news_list_item_col2 layout, showing title,
 * date and time, headline and view count.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class NewsListAdapter extends BaseAdapter{
	 
    Context context;
    /**
     * Holds the last bound position only; nothing in this class reads it back.
     */
    int position=0;
    ArrayList<ContentItem> data=null;
    ImageLoader imageLoader;

    public  NewsListAdapter(Context context, ArrayList<ContentItem> items){
        super();
        notifyDataSetChanged();
        this.context = context;
        this.data = items;
        imageLoader = new ImageLoader(context);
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
            view = inflater.inflate(R.layout.news_list_item_col2, null);
        }
 
        // An exception while finding views or setting text stops the rest of this row's binding.
        // It is printed and the view is still returned, so later fields can keep text from the row
        // it showed before.
        try
        {
			TextView txtTitle = (TextView) view.findViewById(R.id.txttitle);
			TextView txtDate = (TextView)view.findViewById(R.id.contetDateTime);
				txtTitle.setText(data.get(position).getTitle());
				txtTitle.setMaxLines( 2 );
				txtDate.setText(data.get(position).getDatetime());
				TextView tv = (TextView) view.findViewById(R.id.contentText);
				tv.setText(data.get(position).getHeadline());
				tv.setMaxLines( 3 );
				TextView tv1 = (TextView) view.findViewById(R.id.viewCount);
				// String.valueOf makes setText show the number; passing an int to setText would
				// make it look the value up as a string resource id.
				tv1.setText(String.valueOf(data.get(position).getViewCount()));
        }
        catch(Exception e)
        {
        	e.printStackTrace();
        }
        return view;
    }
  
}
