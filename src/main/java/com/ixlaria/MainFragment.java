/*
 * Shows the English section as a six-page ViewPager with six dot images acting as a page
 * indicator. setUpView attaches the adapter and finds the dots, so it must run before setTab and
 * onCircleButtonClick, which both use those fields. setTab keeps the dots in step when the page
 * changes by swiping. onCircleButtonClick lets a tap on a dot jump to its page. A big dot marks
 * the current page and small dots mark the rest.
 */
package com.ixlaria;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

public class MainFragment extends Fragment {

    private View view;
    private ViewPager mViewPager;
    private ImageView btn1, btn2, btn3, btn4, btn5, btn6;

    public MainFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_viewpager, container, false);
        setUpView();
        setTab();
        onCircleButtonClick();
        return view;
    }

    /**
     * Each tap enlarges its own dot at once and then moves the pager. If the page really changes,
     * onPageSelected then resets all dots and enlarges the selected one again. Tapping the dot of
     * the current page changes nothing, since that dot is already big.
     */
    private void onCircleButtonClick() {
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btn1.setImageResource(R.mipmap.bigdot);
                mViewPager.setCurrentItem(0);
            }
        });
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btn2.setImageResource(R.mipmap.bigdot);
                mViewPager.setCurrentItem(1);
            }
        });
        btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btn3.setImageResource(R.mipmap.bigdot);
                mViewPager.setCurrentItem(2);
            }
        });
        btn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btn4.setImageResource(R.mipmap.bigdot);
                mViewPager.setCurrentItem(3);
            }
        });
        btn5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btn5.setImageResource(R.mipmap.bigdot);
                mViewPager.setCurrentItem(4);
            }
        });
        btn6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btn6.setImageResource(R.mipmap.bigdot);
                mViewPager.setCurrentItem(5);
            }
        });
    }

    private void setTab() {
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                btn1.setImageResource(R.mipmap.smalldot);
                btn2.setImageResource(R.mipmap.smalldot);
                btn3.setImageResource(R.mipmap.smalldot);
                btn4.setImageResource(R.mipmap.smalldot);
                btn5.setImageResource(R.mipmap.smalldot);
                btn6.setImageResource(R.mipmap.smalldot);
                btnAction(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    /**
     * Positions outside 0 to 5 enlarge no dot, but the adapter only reports six pages.
     */
    private void btnAction(int i) {
        switch (i) {
            case 0:
                btn1.setImageResource(R.mipmap.bigdot);
                break;
            case 1:
                btn2.setImageResource(R.mipmap.bigdot);
                break;
            case 2:
                btn3.setImageResource(R.mipmap.bigdot);
                break;
            case 3:
                btn4.setImageResource(R.mipmap.bigdot);
                break;
            case 4:
                btn5.setImageResource(R.mipmap.bigdot);
                break;
            case 5:
                btn6.setImageResource(R.mipmap.bigdot);
                break;
        }
    }

    private void setUpView() {
        mViewPager = view.findViewById(R.id.viewPager);
        // The pages are nested in this fragment, so they are managed by its child FragmentManager.
        mViewPager.setAdapter(new MyFragmentViewPagerAdapter(getChildFragmentManager()));
        initButton();
    }

    private void initButton() {
        btn1 = view.findViewById(R.id.btn1);
        // The pager opens on page 0, so its dot is marked big here rather than waiting for a page
        // change.
        btn1.setImageResource(R.mipmap.bigdot);
        btn2 = view.findViewById(R.id.btn2);
        btn3 = view.findViewById(R.id.btn3);
        btn4 = view.findViewById(R.id.btn4);
        btn5 = view.findViewById(R.id.btn5);
        btn6 = view.findViewById(R.id.btn6);
    }
}
