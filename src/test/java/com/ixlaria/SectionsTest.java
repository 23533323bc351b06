package com.ixlaria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class SectionsTest {

    private static final int[] DOTS = {R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5, R.id.btn6};
    private FirstPage activity;

    @Before
    public void launch() {
        activity = Robolectric.buildActivity(FirstPage.class).setup().get();
    }

    private void tap(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent started() {
        return shadowOf(activity).getNextStartedActivity();
    }

    private void assertBigDot(int page) {
        for (int i = 0; i < DOTS.length; i++) {
            ImageView dot = activity.findViewById(DOTS[i]);
            assertEquals(i == page ? R.mipmap.bigdot : R.mipmap.smalldot,
                    shadowOf(dot.getDrawable()).getCreatedFromResId());
        }
    }

    private GridView grid(int page) {
        Fragment part = (Fragment) ((ViewPager) activity.findViewById(R.id.viewPager)).getAdapter()
                .instantiateItem(activity.findViewById(R.id.viewPager), page);
        return part.getView().findViewById(R.id.gvEnglish);
    }

    @Test
    public void englishShowsSixPagesWithDots() {
        tap(R.id.btnEnglish);
        ViewPager pager = activity.findViewById(R.id.viewPager);
        assertEquals(6, pager.getAdapter().getCount());
        assertEquals(0, pager.getCurrentItem());
        assertBigDot(0);

        tap(R.id.btn4);
        assertEquals(3, pager.getCurrentItem());
        assertBigDot(3);

        tap(R.id.btn6);
        assertBigDot(5);
        GridView last = grid(5);
        assertEquals(6, last.getAdapter().getCount());
        TextView label = last.getAdapter().getView(5, null, last).findViewById(R.id.textView);
        assertEquals("Work", label.getText().toString());
        ImageView image = last.getAdapter().getView(5, null, last).findViewById(R.id.imageView);
        assertEquals(R.drawable.e66, shadowOf(image.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void englishPagesLeaveWithTheSectionAndShowOnReturn() {
        tap(R.id.btnEnglish);
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        tap(R.id.btnEnglish);
        Fragment section = activity.getSupportFragmentManager().findFragmentByTag("MainFragment");
        assertEquals(Collections.singletonList(section), activity.getSupportFragmentManager().getFragments());
        ViewPager pager = activity.findViewById(R.id.viewPager);
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, 0);
        assertSame(section, page.getParentFragment());
        assertTrue(page.getView().isShown());
    }

    @Test
    public void englishCategoryOpensItsFile() {
        tap(R.id.btnEnglish);
        for (int page = 0; page < 6; page++) {
            tap(DOTS[page]);
            GridView grid = grid(page);
            grid.performItemClick(null, 1, 1);
            Intent intent = started();
            assertEquals(ContainerPage.class.getName(), intent.getComponent().getClassName());
            assertEquals(11 + 12 * page, intent.getIntExtra("position", -1));
            assertEquals("list", intent.getStringExtra("list"));
            TextView label = grid.getAdapter().getView(1, null, grid).findViewById(R.id.textView);
            assertEquals(label.getText().toString(), intent.getStringExtra("value"));
        }
    }

    @Test
    public void hindiButtonsOpenTheirFiles() {
        tap(R.id.btnHindi);
        int[] buttons = {R.id.dharmik, R.id.sammany, R.id.sarv, R.id.olne, R.id.mano, R.id.maje,
                R.id.prem, R.id.pyar, R.id.udas, R.id.navin};
        String[] titles = activity.getResources().getStringArray(R.array.hindiStatus);
        for (int i = 0; i < buttons.length; i++) {
            tap(buttons[i]);
            Intent intent = started();
            assertEquals(ContainerPage.class.getName(), intent.getComponent().getClassName());
            assertEquals(titles[i], intent.getStringExtra("value"));
            assertEquals(i, intent.getIntExtra("position", -1));
            assertEquals("लिस्ट", intent.getStringExtra("list"));
        }
    }
}
