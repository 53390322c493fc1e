/*
 * Opens the system share chooser with a plain-text message about the news item at a fixed adapter
 * position, sent through the adapter's activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

class ShareClickListener implements View.OnClickListener {
	final NewsPagerAdapter adapter;
	final int position;
	
	ShareClickListener(NewsPagerAdapter newspageradapter, int i)
	{
		adapter = newspageradapter;
		position = i;
	}

	public void onClick(View v)
	{
		Intent i = new Intent(Intent.ACTION_SEND);
		i.setType("text/plain");
		// The text is the section name, a blank line, then the title; a null title is rendered as
		// the word null. The position must still be valid in conList.
		String text = adapter.activity.sectionName + "\n\n" + adapter.conList.get(position).getTitle();
		i.putExtra(Intent.EXTRA_SUBJECT, "Daily Bulletin");
		i.putExtra(Intent.EXTRA_TEXT, text);
		adapter.activity.startActivity(Intent.createChooser(i, "Share via"));
	}
}
