/*
 * Opens a detail screen for a tapped row of a NewsListFragment, reading the row's ContentItem from
 * the fragment's contentList by the clicked position. One section name leads to a gallery screen
 * keyed by content id. Every other section opens a swipeable pager over the whole list, starting
 * at the tapped item, with the item's fields passed along as extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.evvivo.news.GalleryImageActivity;
import com.evvivo.news.NewsPagerActivity;

class ItemClickListener implements AdapterView.OnItemClickListener {
    final NewsListFragment fragment;

    ItemClickListener(NewsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // secName must be non-null here; matching this literal section name selects the gallery
        // path.
        if (fragment.secName.equals("படங்கள்")) {
            Intent intent = new Intent(fragment.getContext(), GalleryImageActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("ContentId", fragment.contentList.get(position).getContentId());
            intent.putExtra("cat_name", fragment.catName);
            intent.putExtra("sec_name", fragment.secName);
            intent.putExtra("cat_id", fragment.categoryId);
            intent.putExtra("sec_id", fragment.sectionId);
            intent.putExtra("txttitle", fragment.contentList.get(position).getTitle());
            fragment.startActivity(intent);
            // Zero enter and exit animations make the screen switch instant.
            fragment.getActivity().overridePendingTransition(0, 0);
        } else {
            // With an empty list the tap is ignored, so get(position) is never reached without
            // items.
            if (fragment.contentList.size() > 0) {
                Intent intent = new Intent(fragment.getContext(), NewsPagerActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // The whole list goes along so the pager can move to neighbouring items, with
                // position marking the starting page.
                intent.putExtra("contentList", fragment.contentList);
                intent.putExtra("position", position);
                intent.putExtra("ContentId", fragment.contentList.get(position).getContentId());
                intent.putExtra("cat_name", fragment.catName);
                intent.putExtra("sec_name", fragment.secName);
                intent.putExtra("sectionId", fragment.contentList.get(position).getSectionId());
                intent.putExtra("cat_id", fragment.categoryId);
                intent.putExtra("txttitle", fragment.contentList.get(position).getTitle());
                intent.putExtra("datetxt", fragment.contentList.get(position).getPublishDate());
                intent.putExtra("image", fragment.contentList.get(position).getImage());
                intent.putExtra("viewcount", fragment.contentList.get(position).getViewCount());
                intent.putExtra("datetime", fragment.contentList.get(position).getDatetime());
                intent.putExtra("video_url", fragment.contentList.get(position).getVideourl());
                fragment.startActivity(intent);
                fragment.getActivity().overridePendingTransition(0, 0);
            }

        }
    }
}
