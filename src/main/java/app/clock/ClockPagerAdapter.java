package app.clock;

import androidx.fragment.app.d0_2;
import androidx.fragment.app.l0_2;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public class ClockPagerAdapter extends l0_2 {
    public ArrayList<Fragment> pages;

    public ClockPagerAdapter(d0_2 fm, ArrayList<Fragment> pages) {
        super(fm,1);
        this.pages = pages;
    }

    @Override
    public int c() {
        // The page count is always the size of the held pages list.
        return pages.size();
    }

    @Override
    public Fragment getItem(int position) {
        return pages.get(position);
    }

}
