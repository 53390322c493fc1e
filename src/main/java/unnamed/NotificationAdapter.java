/*
 * Lists Quote entries as notification rows, with the quote text as the title and an icon shown
 * only when the entry carries a content id. Each bind attaches a NotificationClickListener holding
 * the row position. The listener reads this adapter's data and context fields to open the linked
 * item.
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

public class NotificationAdapter extends BaseAdapter{
	 
    Context context;
    int position=0;
    /**
     * Read directly by NotificationClickListener, which looks up its entry here by position.
     */
    ArrayList<Quote> data=null;
    ImageLoader imageLoader;

    public  NotificationAdapter(Context context, ArrayList<Quote> items){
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
            view = inflater.inflate(R.layout.notification_list_item, null);
        }
 
		ImageView icon = (ImageView) view.findViewById(R.id.contentImage);
		TextView title = (TextView) view.findViewById(R.id.txttitle);
		title.setText(data.get(position).getQuotes());
		// the icon marks notifications that open a content item
    	if(data.get(position).getContentId()!= null)
    	{
    	    // Set on every bind, because recycled rows keep their old visibility.
    	    icon.setVisibility(View.VISIBLE);
    	}
    	else
    	{
    	    icon.setVisibility(View.GONE);
    	}
    	
		// The listener goes on the title view only and is replaced on each bind, so a recycled row
		// opens the entry it now shows.
		title.setOnClickListener(new NotificationClickListener(this,position));
        return view;
    }
    
}
