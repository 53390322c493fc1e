/*
 * Adapts drawer entries to single-line rows built from the platform's simple_list_item_1 layout.
 * Each row shows the section name, or the category name when the entry has no section name.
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
 * One row per drawer entry: the section name, or the category name for main-category entries,
 * which have no section name.
 */
public class DrawerAdapter extends BaseAdapter{

    Context context;
    ArrayList<SectionItem> data=null;

    public  DrawerAdapter(Context context, ArrayList<SectionItem> items){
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
        // Ids are positions, so they are only stable while the list itself is unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        // A recycled row keeps its old text until the branch below overwrites it, and both
        // branches set it.
        if(convertView == null)
        {
            LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(android.R.layout.simple_list_item_1, null);
        }
        TextView title = (TextView) view.findViewById(android.R.id.text1);
        // Only null triggers the fallback; an empty section name is shown as an empty row.
        if(data.get(position).getSectionName() != null)
            title.setText(data.get(position).getSectionName());
        else
            title.setText(data.get(position).getCatName());
        return view;
    }
}
