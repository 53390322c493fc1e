/*
 * Supplies the tab pages of a SectionsFragment's ViewPager. The owning fragment's flag picks the
 * source: the favourites flag builds a ContentListFragment per entry of favouriteSections, and any
 * other flag builds a NewsListFragment per entry of categories. Each page gets its ids and names
 * through a Bundle under the keys sec_id, cat_id, cat_name and sec_name, which ContentListFragment
 * reads back.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * The page count is fixed at construction. It must equal the size of the list that getItem(int) and
 * getPageTitle(int) read for the same flag, or positions run out of range.
 */
public class SectionPagerAdapter extends FragmentPagerAdapter
{

    final SectionsFragment fragment;
    int count;

    public SectionPagerAdapter(SectionsFragment sectionsfragment, FragmentManager fragmentManager, int count)
    {
        super(fragmentManager);
        fragment = sectionsfragment;
        this.count = count;
    }

    @Override
    public int getCount()
    {
        return count;
    }

    @Override
    public Fragment getItem(int position)
    {
        // The constant sits on the left of equals, so a null flag takes the category branch
        // instead of throwing.
        if(!"பிடித்தவை".equals(fragment.flag))
        {
            NewsListFragment newsListFragment = new NewsListFragment();
            Bundle bundle = new Bundle();
            CategoryItem categoryItem = fragment.categories.get(position);
            bundle.putInt("sec_id", categoryItem.getSectionId().intValue());
            bundle.putInt("cat_id", fragment.categories.get(position).getContCatId().intValue());
            bundle.putString("cat_name", fragment.categories.get(position).getCatName());
            // All category pages take the section name from the fragment's sectionInfo, not from
            // the category, so sectionInfo must be set before pages are built.
            bundle.putString("sec_name", fragment.sectionInfo.getSectionName());
            newsListFragment.setArguments(bundle);
            return newsListFragment;
        } else
        {
            ContentListFragment contentListFragment = new ContentListFragment();
            Bundle bundle = new Bundle();

            ContentItem contentItem = fragment.favouriteSections.get(position);
            // Each favourites entry stands for one section, so its own section and category values
            // fill the bundle.
            bundle.putInt("sec_id", contentItem.getSectionId());

            bundle.putInt("cat_id", fragment.favouriteSections.get(position).getCategoryId());
            bundle.putString("cat_name", fragment.favouriteSections.get(position).getCatName());
            bundle.putString("sec_name", fragment.favouriteSections.get(position).getSectionName());
            contentListFragment.setArguments(bundle);
            return contentListFragment;
        }
    }

    @Override
    public CharSequence getPageTitle(int position)
    {
        // Titles come from the same list getItem reads and are upper-cased with the default
        // locale.
        return !"பிடித்தவை".equals(fragment.flag) ? fragment.categories.get(position).getCatName().toUpperCase() : fragment.favouriteSections.get(position).getSectionName().toUpperCase();
    }
}
