package com.ixlaria;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * Supplies the six English pages. getCount must stay equal to the number of cases in getItem.
 */
public class MyFragmentViewPagerAdapter extends FragmentStatePagerAdapter {

    public MyFragmentViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }


    @Override
    public Fragment getItem(int i) {
        // A new, empty Bundle on every call, so each page receives empty arguments.
        Bundle bundle = new Bundle();
        Fragment fragmentQuarterly1, fragmentQuarterly2, fragmentQuarterly3, fragmentQuarterly4, fragmentQuarterly5, fragmentQuarterly6;

        // Position i maps to EnglishPart(i+1); for example, 2 gives EnglishPart3. A new instance
        // is built on every call, because the state adapter can ask again for a page it destroyed.
        switch (i) {
            case 0:
                fragmentQuarterly1 = new EnglishPart1();
                fragmentQuarterly1.setArguments(bundle);
                return fragmentQuarterly1;

            case 1:
                fragmentQuarterly2 = new EnglishPart2();
                fragmentQuarterly2.setArguments(bundle);
                return fragmentQuarterly2;

            case 2:
                fragmentQuarterly3 = new EnglishPart3();
                fragmentQuarterly3.setArguments(bundle);
                return fragmentQuarterly3;

            case 3:
                fragmentQuarterly4 = new EnglishPart4();
                fragmentQuarterly4.setArguments(bundle);
                return fragmentQuarterly4;

            case 4:
                fragmentQuarterly5 = new EnglishPart5();
                fragmentQuarterly5.setArguments(bundle);
                return fragmentQuarterly5;

            case 5:
                fragmentQuarterly6 = new EnglishPart6();
                fragmentQuarterly6.setArguments(bundle);
                return fragmentQuarterly6;

            default:
                // Not reached while getCount returns 6, since the pager only requests positions 0
                // to 5.
                return null;
        }
    }

    @Override
    public int getCount() {
        return 6;
    }


}
