/*
 * Opens NewsPagerActivity for a notification entry with a content id, passing the id as Con_Id and
 * flag as notification; entries without an id ignore the click.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.evvivo.news.NewsPagerActivity;

class NotificationClickListener implements View.OnClickListener{
	
	final NotificationAdapter owner;
	final int position;
	
	NotificationClickListener(NotificationAdapter owner,int position)
	{
		this.owner = owner;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		if(owner.data.get(position).getContentId()!=null)
		{
			Intent intent = new Intent(owner.context,NewsPagerActivity.class);
			intent.putExtra("Con_Id",owner.data.get(position).getContentId());
		    intent.putExtra("flag", "notification");
			// Starting an activity from a Context that is not an Activity throws without this
			// flag, so it is needed whichever context the adapter was given.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			owner.context.startActivity(intent);
		}
	}

}
