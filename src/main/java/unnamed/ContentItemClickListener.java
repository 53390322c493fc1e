/*
 * Opens the detail screen for a tapped row of a ContentListFragment list. Rows whose item has the
 * gallery section name go to GalleryImageActivity with the item's id and title and the fragment's
 * category and section values. All other rows go to NewsPagerActivity, which also receives the
 * whole displayedItems list, the tapped position and the item's own fields. Both intents carry
 * FLAG_ACTIVITY_CLEAR_TOP, so an existing instance of the target in the task has the activities
 * above it closed.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.evvivo.news.GalleryImageActivity;
import com.evvivo.news.NewsPagerActivity;

class ContentItemClickListener
        implements AdapterView.OnItemClickListener
{

    final ContentListFragment fragment;

    ContentItemClickListener(ContentListFragment contentfragment)
    {
        super();
        fragment = contentfragment;
    }

    /**
     * The position indexes displayedItems. This lines up only because ContentLoadTask builds every
     * adapter over that same list.
     */
    public void onItemClick(AdapterView adapterview, View view, int position, long id)
    {
        Intent intent;
        // The branch is chosen by the tapped item's own section name, not the fragment's
        // sectionName, and that name must be non-null for equals to be called.
        if(fragment.displayedItems.get(position).getSectionName().equals("படங்கள்"))
        {
            intent = new Intent(fragment.getContext(), GalleryImageActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("ContentId", fragment.displayedItems.get(position).getContentId());
            intent.putExtra("cat_name", fragment.categoryName);
            intent.putExtra("sec_name", fragment.sectionName);
            intent.putExtra("cat_id", fragment.categoryId);
            intent.putExtra("sec_id", fragment.sectionId);
            intent.putExtra("txttitle", fragment.displayedItems.get(position).getTitle());
            fragment.startActivity(intent);
        } else
        {
            intent = new Intent(fragment.getContext(), NewsPagerActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // An ArrayList resolves to the Serializable overload of putExtra, so every ContentItem
            // in it must be serializable when the intent is parcelled; position lets the pager
            // start at the tapped item.
            intent.putExtra("contentList",fragment.displayedItems);
            intent.putExtra("position",position);
            intent.putExtra("ContentId",fragment.displayedItems.get(position).getContentId());
            intent.putExtra("cat_name",fragment.categoryName);
            intent.putExtra("sec_name",fragment.sectionName);
            // Unlike the gallery branch, this passes the item's own section id under "sectionId"
            // rather than the fragment's id under "sec_id".
            intent.putExtra("sectionId",fragment.displayedItems.get(position).getSectionId());
            intent.putExtra("cat_id",fragment.categoryId);
            intent.putExtra("txttitle",fragment.displayedItems.get(position).getTitle());
            intent.putExtra("datetxt",fragment.displayedItems.get(position).getPublishDate());
            intent.putExtra("image",fragment.displayedItems.get(position).getImage());
            intent.putExtra("viewcount",fragment.displayedItems.get(position).getViewCount());
            intent.putExtra("datetime",fragment.displayedItems.get(position).getDatetime());
            intent.putExtra("video_url",fragment.displayedItems.get(position).getVideourl());

            fragment.startActivity(intent);
            // Passing 0 for both animations suppresses the transition into the pager screen.
            fragment.getActivity().overridePendingTransition(0, 0);
        }
    }
}
