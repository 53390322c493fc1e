/*
 * Handles taps on navigation drawer rows, acting on the SectionItem at the tapped position in
 * drawer.menuItems. Rows with a section name either start live video playback when online, open
 * the favourites pager, or hand the section id to FragmentDrawer.showSection. Rows without a name
 * open the main-category pager, with the row's sequence choosing the starting tab. Both pager
 * cases replace the content of R.id.container_body with a new SectionsFragment and add the swap to
 * the back stack, so Back returns to the previous screen.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.evvivo.fragment.FragmentDrawer;
import com.evvivo.news.NavigationDrawerActivity;
import com.evvivo.news.YoutubePlayerActivity;

public class DrawerItemClickListener
        implements AdapterView.OnItemClickListener
{

    final FragmentDrawer drawer;

    public DrawerItemClickListener(FragmentDrawer drawer)
    {
        super();
        this.drawer = drawer;
    }

    public void onItemClick(AdapterView adapterview, View view, int position, long id)
    {
        // Close the drawer
        FragmentDrawer.getDrawerLayout(drawer).closeDrawer(Gravity.LEFT);
        // Rows with no section name take the main-category branch at the end.
        if(drawer.menuItems.get(position).getSectionName() != null)
        {
            if(drawer.menuItems.get(position).getSectionName().equals("நேரடி தொலைக்காட்சி"))
            {
                FragmentDrawer.getDrawerLayout(drawer).closeDrawer(Gravity.LEFT);
                // The activity must be a NavigationDrawerActivity or this cast throws; the online
                // result is stored on the drawer as networkAvailable.
                drawer.networkAvailable = ((NavigationDrawerActivity) drawer.getActivity()).isOnline();
                if(drawer.networkAvailable)
                {
                    // The URL is needed before the intent is built, so the tap handler waits for
                    // NewsApi to return it.
                    UrlHolder liveUrl = (new NewsApi(drawer.getActivity())).getLiveNewsUrl();
                    Intent intent = new Intent(drawer.getActivity(), YoutubePlayerActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    intent.putExtra("url", liveUrl.getUrl());
                    drawer.getActivity().startActivity(intent);
                } else
                {
                    Toast.makeText(drawer.getActivity(), "No network", Toast.LENGTH_SHORT).show();
                }
            } else
            if(drawer.menuItems.get(position).getSectionName().equals("பிடித்தவை"))
            {
                SectionsFragment sectionsFragment = new SectionsFragment();
                FragmentDrawer.getDrawerLayout(drawer).closeDrawer(Gravity.LEFT);
                FragmentManager fm = drawer.getActivity().getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fm.beginTransaction();
                Bundle bundle = new Bundle();
                // The favourites flag makes SectionsLoadTask load favourites grouped by section;
                // that branch does not read sec_id.
                bundle.putInt("sec_id", drawer.menuItems.get(position).getSectionId());
                bundle.putString("flag", "பிடித்தவை");
                // The key "seqence" must match the one SectionsFragment reads; in favourites mode
                // the value is the drawer's last stored sequence and no starting tab is applied
                // from it.
                bundle.putInt("seqence", drawer.sequence);
                sectionsFragment.setArguments(bundle);
                fragmentTransaction.replace(R.id.container_body, sectionsFragment, "sidebar");
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            } else
            {
                drawer.showSection(drawer.menuItems.get(position).getSectionId().intValue());
            }
        } else
        {
            // The row's sequence minus one becomes the starting tab index: sequence 3 opens tab 2,
            // and sequence 0 would give -1, which the next check raises to 0.
            drawer.sequence = -1 + drawer.menuItems.get(position).getSequence().intValue();
            if(drawer.sequence == -1)
                drawer.sequence = 0;
            SectionsFragment sectionsFragment = new SectionsFragment();
            FragmentDrawer.getDrawerLayout(drawer).closeDrawer(Gravity.LEFT);
            FragmentManager fm = drawer.getActivity().getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fm.beginTransaction();
            Bundle bundle = new Bundle();
            // With flag "main", SectionsLoadTask loads the main categories without reading sec_id;
            // the starting tab comes from "seqence".
            bundle.putInt("sec_id", drawer.menuItems.get(position).getSectionId());
            bundle.putString("flag", "main");
            bundle.putInt("seqence", drawer.sequence);
            sectionsFragment.setArguments(bundle);
            fragmentTransaction.replace(R.id.container_body, sectionsFragment, "sidebar");
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        }
    }
}
