/*
 * Adapts a list of content items to article rows that show each item's title and date, reusing
 * recycled row views.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Fills the text-only article row: title and date.
 */
public class ArticleAdapter extends BaseAdapter{

    Context context;
    ArrayList<ContentItem> data=null;

    public  ArticleAdapter(Context context, ArrayList<ContentItem> items){
        super();
        this.context = context;
        this.data = items;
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
        // An item's id is just its position, so ids change whenever the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        // A recycled row is reused as is; only its texts are overwritten below, so every row must
        // set both fields.
        if(convertView == null)
        {
            LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflating with a null parent drops the layout parameters declared on the layout's
            // root.
            view = inflater.inflate(R.layout.article_list_item, null);
        }
        TextView title = (TextView) view.findViewById(R.id.txttitle);
        TextView date = (TextView) view.findViewById(R.id.contetDateTime);
        title.setText(data.get(position).getTitle());
        date.setText(data.get(position).getDatetime());
        return view;
    }
}
