/*
 * Binds a list of ContentItem to rows of the news_list_item_col3 layout, each with a thumbnail, a
 * title cut to two lines and a date-time string. Images go through ImageLoader with a black
 * placeholder.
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

public class NewsTextAdapter extends BaseAdapter{
	 
    Context context;
    /**
     * Holds the last bound position only; nothing in this class reads it back.
     */
    int position=0;
    ArrayList<ContentItem> data=null;
    ImageLoader imageLoader;

    public  NewsTextAdapter(Context context, ArrayList<ContentItem> items){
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
            view = inflater.inflate(R.layout.news_list_item_col3, null);
        }
 
		ImageView CImage = (ImageView) view.findViewById(R.id.contentImage);
		TextView tv = (TextView) view.findViewById(R.id.txttitle);
		TextView txtdatetime = (TextView) view.findViewById(R.id.contetDateTime);
		// A null image URL shows the placeholder at once. Otherwise ImageLoader is given the
		// placeholder resource, and any exception it throws is printed while the text fields are
		// still filled.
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
		tv.setMaxLines( 2 );
		txtdatetime.setText(data.get(position).getDatetime());
        return view;
    }
  
}
