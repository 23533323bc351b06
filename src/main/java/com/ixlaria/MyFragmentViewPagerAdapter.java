/*
 * Supplies MainFragment's pager with six pages, EnglishPart1 to EnglishPart6, for positions 0 to
 * 5. As a FragmentStatePagerAdapter, it creates pages on demand through getItem and may destroy
 * and later recreate them, keeping their saved state in between. Each page gets an empty Bundle as
 * its arguments. The pager only requests positions below getCount, so the null default is not
 * reached.
 */
package com.ixlaria;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public class MyFragmentViewPagerAdapter extends FragmentStatePagerAdapter {

    public MyFragmentViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }


    /**
     * A new fragment is built on every call; the base class decides when to call this and restores
     * any saved state into the new instance.
     */
    @Override
    public Fragment getItem(int i) {
        Bundle bundle = new Bundle();
        Fragment fragment;

        switch (i) {
            case 0:
                fragment = new EnglishPart1();
                fragment.setArguments(bundle);
                return fragment;

            case 1:
                fragment = new EnglishPart2();
                fragment.setArguments(bundle);
                return fragment;

            case 2:
                fragment = new EnglishPart3();
                fragment.setArguments(bundle);
                return fragment;

            case 3:
                fragment = new EnglishPart4();
                fragment.setArguments(bundle);
                return fragment;

            case 4:
                fragment = new EnglishPart5();
                fragment.setArguments(bundle);
                return fragment;

            case 5:
                fragment = new EnglishPart6();
                fragment.setArguments(bundle);
                return fragment;

            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        return 6;
    }


}
