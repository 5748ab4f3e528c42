/*
 * Supplies a fixed list of fragments as pages: the count is the list size and each position
 * returns the fragment stored there.
 */
package app.clock;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class ClockPagerAdapter extends FragmentPagerAdapter {
    public ArrayList<Fragment> pages;

    public ClockPagerAdapter(FragmentManager fm, ArrayList<Fragment> pages) {
        // The 1 is FragmentPagerAdapter's behavior flag that resumes only the current page's
        // fragment.
        super(fm,1);
        this.pages = pages;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Position must be within 0 to pages.size() - 1, or ArrayList throws.
        return pages.get(position);
    }

}
