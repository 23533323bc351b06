package com.ixlaria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class FirstPageTest {

    static final String LINK = "https://play.google.com/store/apps/details?id=com.ixlaria";
    private FirstPage activity;
    private FragmentManager fragments;

    @Before
    public void launch() {
        activity = Robolectric.buildActivity(FirstPage.class).setup().get();
        fragments = activity.getSupportFragmentManager();
    }

    private void drawerItem(int id) {
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(id, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void tap(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String top() {
        return fragments.getBackStackEntryAt(fragments.getBackStackEntryCount() - 1).getName();
    }

    @Test
    public void launchShowsTitleBannerAndHome() {
        assertEquals("10000+ Latest Status (English/Hindi)",
                ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        assertTrue(activity.mAdView.isShown());
        assertTrue(activity.mAdView.isLoading());
        assertEquals(activity.getString(R.string.banner_id), activity.mAdView.getAdUnitId());
        assertTrue(activity.findViewById(R.id.btnEnglish).isShown());
        assertTrue(activity.findViewById(R.id.btnHindi).isShown());
        assertEquals("HomeFragment", top());
        assertFalse(activity.mInterstitialAd.isLoading());
    }

    @Test
    public void drawerSharesAppLinkAndOpensStorePage() {
        drawerItem(R.id.nav_shareapp);
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(LINK, share.getStringExtra(Intent.EXTRA_TEXT));

        drawerItem(R.id.nav_rate);
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(Uri.parse(LINK), rate.getData());
    }

    @Test
    public void drawerHomeReturnsToExistingHomeAndRequestsInterstitial() {
        Fragment home = fragments.findFragmentByTag("HomeFragment");
        tap(R.id.btnEnglish);
        assertEquals("MainFragment", top());

        drawerItem(R.id.nav_home);
        assertEquals(1, fragments.getBackStackEntryCount());
        assertSame(home, fragments.findFragmentByTag("HomeFragment"));
        assertTrue(activity.mInterstitialAd.isLoading());

        // at home already: no new entry
        drawerItem(R.id.nav_home);
        assertEquals(1, fragments.getBackStackEntryCount());
    }

    @Test
    public void backClosesOpenDrawer() {
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START, false);
        activity.onBackPressed();
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertEquals(1, fragments.getBackStackEntryCount());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void backFromSectionReturnsHomeAndRequestsInterstitial() {
        tap(R.id.btnHindi);
        assertEquals("HindiPart", top());
        assertFalse(activity.mInterstitialAd.isLoading());

        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("HomeFragment", top());
        assertTrue(activity.findViewById(R.id.btnEnglish).isShown());
        assertTrue(activity.mInterstitialAd.isLoading());
    }

    @Test
    public void backAtHomeAsksBeforeExit() {
        activity.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Are you sure you want to exit?", shadowOf(dialog).getMessage().toString());

        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btnEnglish).getVisibility());

        activity.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
