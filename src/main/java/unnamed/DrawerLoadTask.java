/*
 * Refreshes the navigation drawer's section list by syncing it with the remote API and rebuilding
 * it from the local database. In the background step, sections and their categories fetched by
 * NewsApi are compared with stored rows by hashcode: differing rows are updated, matching rows
 * have their pending mark cleared, absent rows are inserted, and rows still marked afterwards are
 * deleted. drawer.menuItems is then reloaded from the database, and the UI step binds it to
 * drawer.drawerList through a DrawerAdapter. As in the other tasks, results travel through the
 * drawer's field, not the return value.
 */
package unnamed;

import android.os.AsyncTask;
import android.util.Log;

import com.evvivo.fragment.FragmentDrawer;

import java.util.ArrayList;

public class DrawerLoadTask extends AsyncTask
{

    final FragmentDrawer drawer;

    public DrawerLoadTask(FragmentDrawer fragmentdrawer)
    {
        super();
        drawer = fragmentdrawer;
    }

    /**
     * The task is raw, so the Object array is cast to String[], which holds only when execute is
     * given strings.
     */
    protected Object doInBackground(Object aobj[])
    {
        return loadDrawerItems((String[])aobj);
    }

    protected void onPostExecute(Object obj)
    {
        showDrawerItems((Void)obj);
    }

    protected void onProgressUpdate(Object aobj[])
    {
        reportProgress((Void[])aobj);
    }

    protected synchronized void onPreExecute()
    {
        Log.i("TAG", "onPostExecute");
    }

    protected synchronized Void loadDrawerItems(String as[])
    {
        Log.i("TAG", "doInBackground");

        NewsApi newsApi = new NewsApi(drawer.getActivity());
        SectionCategoryDbManager newsDao = new SectionCategoryDbManager(drawer.getActivity());
        drawer.menuItems = newsApi.getSections();
        // The first fetched section is dropped before syncing, so it is never stored; an empty
        // result skips the removal instead of throwing.
        if(drawer.menuItems.size() > 0)
            drawer.menuItems.remove(0);
        // Both tables are marked before the loop and swept after it, and this order must be kept:
        // the loop's clearDataFlag calls are what spare unchanged rows from deleteFlaggedRows.
        newsDao.markTableAsPending("tbl_section");
        newsDao.markTableAsPending("tbl_category");
        // Sync the fetched sections and categories into the local tables by hashcode
        for(SectionItem section : drawer.menuItems)
        {
            // Null entries in the fetched list are skipped, as are null categories below.
            if(section != null)
            {
                SectionItem storedSection = newsDao.getSectionById(section.getSectionId().intValue());
                // The three branches cover stored with a different hashcode, stored with the same
                // one, and absent; for example a section whose stored hashcode differs is
                // rewritten by updateSection, while a match only clears the flag on its sectionId
                // row.
                if(storedSection != null && !storedSection.getHashcode().equals(section.getHashcode()))
                    newsDao.updateSection(section);
                else
                if(storedSection != null && storedSection.getHashcode().equals(section.getHashcode()))
                    newsDao.clearDataFlag("tbl_section", "sectionId=" + storedSection.getSectionId());
                else
                if(storedSection == null)
                    newsDao.insertSection(section);
                if(section.getCategoryList() != null && section.getCategoryList().size() > 0)
                {
                    for(CategoryItem categoryitem : section.getCategoryList())
                    {
                        if(categoryitem != null)
                        {
                            // Categories follow the same three-way hashcode rule, matched by
                            // contCatId and cleared by a contCatId clause.
                            CategoryItem storedCategory = newsDao.getCategoryById(categoryitem.getContCatId().intValue());
                            if(storedCategory != null && !storedCategory.getHashcode().equals( categoryitem.getHashcode()))
                                newsDao.updateCategory(categoryitem);
                            else
                            if(storedCategory != null && storedCategory.getHashcode().equals(categoryitem.getHashcode()))
                                newsDao.clearDataFlag("tbl_category", "contCatId=" + storedCategory.getContCatId());
                            else
                            if(storedCategory == null)
                                newsDao.insertCategory(categoryitem);
                        }
                    }
                }
            }
        }
        // Runs only after the whole loop, so only rows that no fetched item cleared remain to be
        // deleted.
        newsDao.deleteFlaggedRows("tbl_section");
        newsDao.deleteFlaggedRows("tbl_category");
        // The drawer list is rebuilt as live sections, then main categories, then inactive
        // sections, and DrawerItemClickListener indexes into it by row position.
        drawer.menuItems = newsDao.getLiveSections();
        ArrayList<SectionItem> pinnedSections = newsDao.getMainCategories();
        ArrayList<SectionItem> inactiveSections = newsDao.getInactiveSections();
        drawer.menuItems.addAll(pinnedSections);
        drawer.menuItems.addAll(inactiveSections);
        return null;
    }

    protected synchronized void showDrawerItems(Void void1)
    {
        Log.i("TAG", "onPostExecute");
        if(drawer.menuItems != null)
        {
            // The adapter is given menuItems itself, so the positions the click listener reads
            // match the rows shown.
            drawer.drawerList.setAdapter(new DrawerAdapter(drawer.getActivity(), drawer.menuItems));
        }
    }

    protected void reportProgress(Void avoid[])
    {
        Log.i("TAG", "onProgressUpdate");
    }
}
