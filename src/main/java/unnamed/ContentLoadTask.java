/*
 * Loads a section's favourite items off the main thread and then rebinds the owning
 * ContentListFragment's list. The raw AsyncTask callbacks forward to typed helpers: onPreExecute
 * disables the list, loadItems replaces or extends fragment.displayedItems according to loadMode,
 * and showItems re-enables the list and picks an adapter by the fragment's section name. The
 * fragment's fields are the only channel between the background and UI steps; the background step
 * returns null.
 */
package unnamed;

import android.os.AsyncTask;
import android.util.Log;

import java.util.ArrayList;

public class ContentLoadTask extends AsyncTask
{

    final ContentListFragment fragment;

    public ContentLoadTask(ContentListFragment contentfragment)
    {
        super();
        fragment = contentfragment;
    }

    /**
     * The task is raw, so execute hands over an Object array; the cast holds because the caller
     * passes new String[0].
     */
    protected Object doInBackground(Object aobj[])
    {
        return loadItems((String[])aobj);
    }

    protected void onPostExecute(Object obj)
    {
        showItems((Void)obj);
    }

    protected void onProgressUpdate(Object aobj[])
    {
        reportProgress((Void[])aobj);
    }

    protected synchronized void onPreExecute()
    {
        Log.i("TAG", "onPostExecute");

        // Disabling the list keeps taps from reading displayedItems while the background step may
        // be replacing it.
        fragment.listView.setClickable(false);
        fragment.listView.setEnabled(false);
    }

    /**
     * synchronized locks only this task object, so two tasks for the same fragment are not
     * serialized against each other.
     */
    protected synchronized Void loadItems(String as[])
    {
        Log.i("TAG", "doInBackground");
        // "pullup" replaces the list; any other mode appends. Only sectionId filters; categoryId
        // is unused.
        if(fragment.loadMode.equals("pullup"))
            fragment.displayedItems = fragment.contentRepo.getFavouritesBySection(fragment.sectionId);
        else
        {
            // Appended onto a copy, so the list that the shown adapter holds does not change here
            ArrayList<ContentItem> items = new ArrayList<ContentItem>(fragment.displayedItems);
            items.addAll(fragment.contentRepo.getFavouritesBySection(fragment.sectionId));
            fragment.displayedItems = items;
        }
        return null;
    }

    protected synchronized void showItems(Void void1)
    {
        Log.i("TAG", "onPostExecute");
        // These resets happen before the finishing check, so the spinner stops even when the
        // activity is closing.
        fragment.mSwipyRefreshLayout.setRefreshing(false);
        fragment.listView.setClickable(true);
        fragment.listView.setEnabled(true);
        // getActivity() is dereferenced here, so the fragment must still be attached when the task
        // finishes.
        if(fragment != null && !fragment.getActivity().isFinishing())
        {
            // Each listed section name gets its own adapter, all built over displayedItems; any
            // other name falls back to DefaultContentAdapter, and only the gallery adapter also
            // receives the section id and name.
            if(fragment.sectionName.equals("ஜோதிடம்"))
                fragment.listView.setAdapter(new ArticleAdapter(fragment.getActivity().getApplicationContext(), fragment.displayedItems));
            else if(fragment.sectionName.equals("மாவட்டம்"))
            {
                fragment.listView.setAdapter(new NewsListAdapter(fragment.getActivity().getApplicationContext(), fragment.displayedItems));
            } else if(fragment.sectionName.equals("படங்கள்"))
                fragment.listView.setAdapter(new FavouriteToggleAdapter(fragment.getActivity().getApplicationContext(), fragment.displayedItems, fragment.sectionId, fragment.sectionName));
            else if(fragment.sectionName.equals("சினிமா"))
                fragment.listView.setAdapter(new NewsImageAdapter(fragment.getActivity().getApplicationContext(), fragment.displayedItems));
            else if(fragment.sectionName.equals("வீடியோ"))
                fragment.listView.setAdapter(new NewsTextAdapter(fragment.getActivity().getApplicationContext(), fragment.displayedItems));
            else
                fragment.listView.setAdapter(new DefaultContentAdapter(fragment.getActivity().getApplicationContext(), fragment.displayedItems));
            // Under "pulldown" the selection is set to displayedItems.size(), one past the last
            // index, which targets the end of the appended list.
            if(fragment.loadMode.equals("pulldown"))
                fragment.listView.setSelection(fragment.displayedItems.size());
        }
    }

    protected void reportProgress(Void avoid[])
    {
        Log.i("TAG", "onProgressUpdate");
    }
}
