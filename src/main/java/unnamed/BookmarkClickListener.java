/*
 * Toggles the bookmark of the news item at a fixed adapter position. A stored favourite with the
 * same content id is removed; otherwise a new ContentItem is built from the item's fields plus the
 * activity's category id, flag and section name, and then added. In both branches the heart icon
 * is switched to match the new state.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

class BookmarkClickListener implements View.OnClickListener
{
	final NewsPagerAdapter adapter;
	final int position;
	final ImageView bookmarkIcon;
	
	BookmarkClickListener(NewsPagerAdapter newspageradapter, int i, ImageView bookmarkicon)
	{
		adapter = newspageradapter;
		position = i;
		bookmarkIcon = bookmarkicon;
	}

	public void onClick(View v)
	{
		// The item's content id must be non-null, because it is unboxed to an int for the lookup;
		// the position must still be inside conList when the click arrives.
		ContentItem stored = adapter.activity.favDb.getFavouriteByContentId(adapter.conList.get(position).getContentId().intValue());
		if (stored != null)
		{
			// Bookmarked already, so remove the bookmark and update the icon
			bookmarkIcon.setImageResource(R.drawable.heart_white_outline);
			adapter.activity.favDb.removeFavourite(stored);
		} 
		else
		{
			// Not bookmarked yet, so store a copy of the item and update the icon
			ContentItem con = new ContentItem();
			// The category id comes from the activity, not from the item, so the copy is filed
			// under the category currently shown.
			con.setCategoryId(Integer.valueOf(adapter.activity.catId));
			con.setContentId(adapter.conList.get(position).getContentId());
			con.setDatetime(adapter.conList.get(position).getDatetime());
			con.setFlag(adapter.activity.flag);
			con.setImage(adapter.conList.get(position).getImage());
			con.setContentdesc(adapter.activity.subtitle);
			con.setSectionName(adapter.activity.sectionName);
			con.setSectionId(adapter.conList.get(position).getSectionId());
			con.setCatName(adapter.conList.get(position).getCatName());
			con.setVideourl(adapter.conList.get(position).getVideourl());
			con.setViewCount(adapter.conList.get(position).getViewCount());
			con.setTitle(adapter.conList.get(position).getTitle());
			con.setContentdesc(adapter.conList.get(position).getContentdesc());
		
			// The icon is updated only after the add call returns, so it turns blue only if
			// storing did not throw.
			adapter.activity.favDb.addFavourite(con);
			bookmarkIcon.setImageResource(R.drawable.heart_blue);
		}
	}		
}
