/*
 * Toggles one row's bookmark on click: it deletes the favourite if its ContentId is stored,
 * otherwise adds the list item, and swaps the icon to match.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

class FavouriteToggleListener implements View.OnClickListener{
	
	final FavouriteToggleAdapter owner;
	final int position;
	final ImageView imgBookmark;
	
	FavouriteToggleListener(FavouriteToggleAdapter owner,int position,ImageView image)
	{
		this.owner = owner;
		this.position = position;
		this.imgBookmark = image;
	}
	
	@Override
	public void onClick(View v) {
		
		ContentItem newContent;
		ContentItem ci = owner.dbm.getFavouriteByContentId(owner.data.get(position).getContentId());
	   	if(ci!=null)
	   	{
			imgBookmark.setImageResource(R.drawable.saveicon);
			owner.dbm.removeFavourite(ci);
	   	}
	   	else
		{   
			 newContent = new ContentItem();
			 // The section fields are written onto the adapter's own list item before it is
			 // stored, so the in-memory item keeps them too.
			 owner.data.get(position).setSectionId(owner.sectionId);
			 owner.data.get(position).setSectionName(owner.sectionName);
			 owner.dbm.addFavourite(owner.data.get(position));
			 imgBookmark.setImageResource(R.drawable.bookmarkicon);
			 
		}
	}

}
