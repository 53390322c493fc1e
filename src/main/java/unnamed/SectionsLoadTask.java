/*
 * Loads a SectionsFragment's pager data in the background and then builds its tabs. loadSections
 * fills the fragment's categories and sectionInfo, or favouriteSections, according to flag, and
 * showSections sets the action bar title and installs a SectionPagerAdapter whose page count is
 * the size of the list just loaded. The two steps share state only through the fragment's fields.
 * Both steps catch every exception and only print it, so a failed load leaves the fields as they
 * were and may give an empty pager.
 */
package unnamed;

import android.os.AsyncTask;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

public class SectionsLoadTask extends AsyncTask
{

    final SectionsFragment fragment;

    public SectionsLoadTask(SectionsFragment sectionsfragment)
    {
        super();
        fragment = sectionsfragment;
    }

    /**
     * The task is raw, so the Object array is cast to String[]; the caller passes new String[0].
     */
    protected Object doInBackground(Object aobj[])
    {
        return loadSections((String[])aobj);
    }

    protected void onPostExecute(Object obj)
    {
        showSections((Void)obj);
    }

    protected void onProgressUpdate(Object aobj[])
    {
        reportProgress((Void[])aobj);
    }

    protected synchronized void onPreExecute()
    {
        Log.i("TAG", "onPostExecute");
    }

    protected synchronized Void loadSections(String as[])
    {
        Log.i("TAG", "doInBackground");
        try
        {
            // Constant-first equals keeps a null flag from throwing; such a flag falls through to
            // the sectionId check.
            if("main".equals(fragment.flag))
            {
                fragment.categories = fragment.newsDao.getMainCategoriesSorted();
                // With no main categories, sectionInfo keeps its old value, null for a new
                // fragment, and showSections then skips the title.
                if(fragment.categories != null && fragment.categories.size() > 0)
                {
                    // Every main category belongs to the same section, so the first entry's is taken.
                    CategoryItem categoryitem = fragment.categories.get(0);
                    fragment.sectionInfo = fragment.newsDao.getSectionById(categoryitem.getSectionId().intValue());
                }
            } else
            if("பிடித்தவை".equals(fragment.flag))
            {
                // Favourites mode loads neither categories nor sectionInfo, and sectionId is not
                // read.
                fragment.favouriteSections = fragment.favDb.getFavouritesGroupedBySection();
            } else
            if(fragment.sectionId != 0)
            {
                // Both reads use SectionCategoryDbManager, the same class through which
                // DrawerLoadTask writes the section and category rows.
                fragment.categories = fragment.newsDao.getCategoriesBySection(fragment.sectionId);
                fragment.sectionInfo = fragment.newsDao.getSectionById(fragment.sectionId);
            }
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        return null;
    }

    protected synchronized void showSections(Void void1)
    {
        Log.i("TAG", "onPostExecute");
        try {
            if("main".equals(fragment.flag))
            {
                // The activity must be an AppCompatActivity with a support action bar, or the cast
                // or setTitle throws and the catch skips the pager setup.
                if(fragment.sectionInfo != null && fragment.sectionInfo.getSectionName() != null)
                    ((AppCompatActivity) fragment.getActivity()).getSupportActionBar().setTitle(fragment.sectionInfo.getSectionName());
                // The count is the size of the list just loaded, which keeps getCount in step with
                // the adapter's reads; the child fragment manager ties the pages to this fragment.
                fragment.pagerAdapter = new SectionPagerAdapter(fragment, fragment.getChildFragmentManager(), fragment.categories.size());
                fragment.viewPager.setAdapter(fragment.pagerAdapter);
                fragment.tabLayout.setViewPager(fragment.viewPager);
                // Tab 0 is already the pager's default, so only other values move it; sequence 2
                // opens the third tab, and ViewPager clamps an index past the last tab.
                if(fragment.sequence != 0)
                    fragment.viewPager.setCurrentItem(fragment.sequence);
            } else
            if("பிடித்தவை".equals(fragment.flag))
            {
                ((AppCompatActivity) fragment.getActivity()).getSupportActionBar().setTitle("பிடித்தவை");
                // The favourites title is fixed rather than taken from sectionInfo, and no
                // starting tab is applied here.
                fragment.pagerAdapter = new SectionPagerAdapter(fragment, fragment.getChildFragmentManager(), fragment.favouriteSections.size());
                fragment.viewPager.setAdapter(fragment.pagerAdapter);
                fragment.tabLayout.setViewPager(fragment.viewPager);
            } else
            {
                // This branch also covers a null flag and sectionId 0. Nothing is loaded then, so
                // categories stays empty and the pager gets zero pages.
                if(fragment.sectionInfo != null && fragment.sectionInfo.getSectionName() != null)
                    ((AppCompatActivity) fragment.getActivity()).getSupportActionBar().setTitle(fragment.sectionInfo.getSectionName());
                fragment.pagerAdapter = new SectionPagerAdapter(fragment, fragment.getChildFragmentManager(), fragment.categories.size());
                fragment.viewPager.setAdapter(fragment.pagerAdapter);
                fragment.tabLayout.setViewPager(fragment.viewPager);
            }
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
    }

    protected void reportProgress(Void avoid[])
    {
        Log.i("TAG", "onProgressUpdate");
    }
}
