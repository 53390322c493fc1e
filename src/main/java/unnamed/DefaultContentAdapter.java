package unnamed;

import android.content.Context;

import java.util.ArrayList;

/**
 * The row for sections without a layout of their own: image, title and date, as NewsTextAdapter
 * shows them.
 */
public class DefaultContentAdapter extends NewsTextAdapter{

    public  DefaultContentAdapter(Context context, ArrayList<ContentItem> items){
        super(context, items);
    }
}
