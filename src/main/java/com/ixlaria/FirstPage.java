/*
 * Runs the main screen: a navigation drawer, a toolbar title, banner and interstitial ads, and a
 * container whose fragments it swaps and tracks on the back stack. onCreate loads the ads, fades
 * in the layout and makes the status bar transparent. It then shows HomeFragment through
 * changeFragment, the method fragments call to change the container content. changeFragment
 * returns to an existing back-stack entry with the same tag instead of stacking a duplicate. Back
 * presses close the drawer first, then pop fragments, and on the last entry ask whether to exit.
 */
package com.ixlaria;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.material.navigation.NavigationView;

public class FirstPage extends AppCompatActivity implements MenuItem.OnMenuItemClickListener, FragmentMessanger {

    public TextView title;
    private ActionBarDrawerToggle mDrawerToggle;
    private NavigationView navigationView;
    private MenuItem share, home, rate, more;
    private Menu menu;
    private DrawerLayout drawer;
    private Window window;
    public FragmentTransaction fragmentTransaction;
    private FragmentManager fragmentManager;
    FeedbackPost post;

    AdView mAdView;
    InterstitialAd mInterstitialAd;

    /**
     * Works only after initAd has created mInterstitialAd. The listener set there shows the ad as
     * soon as it loads, so each call leads straight to a full-screen ad when loading succeeds.
     */
    void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mInterstitialAd.loadAd(adRequest);
    }

    // 0 hides the banner, 1 shows it
    void setBannerVisibility(int visibility) {
        // Any value other than 0 or 1 leaves the banner's visibility unchanged.
        switch (visibility) {
            case 0:
                mAdView.setVisibility(View.GONE);
                break;
            case 1:
                mAdView.setVisibility(View.VISIBLE);
                break;
        }
    }

    void initAd() {
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);


        // Nothing is loaded into the interstitial here; loading starts only in
        // requestNewInterstitial.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd
                .setAdUnitId(getResources().getString(R.string.fullpage_id));
        mInterstitialAd.setAdListener(new AdListener() {
            public void onAdLoaded() {
                if (mInterstitialAd != null)
                    mInterstitialAd.show();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.firstpage);

        initAd();

        RelativeLayout relativeLayout = findViewById(R.id.rlyt);
        AlphaAnimation fadeIn = new AlphaAnimation(0f, 1f);
        fadeIn.setFillAfter(true);
        fadeIn.setDuration(600);
        relativeLayout.startAnimation(fadeIn);
        Toolbar toolbar = findViewById(R.id.toolbar);
        window = getWindow();

// clear FLAG_TRANSLUCENT_STATUS flag:
        window.clearFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

// add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
        window.addFlags(
                WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

// finally change the color
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setStatusBarColor exists only from API 21, hence the version check.
            window.setStatusBarColor(getResources().getColor(R.color.colorTransparent));
        }

        initTitle();
        // init must run before onBackPressed can be used, because its changeFragment call is what
        // assigns fragmentManager.
        init();
        drawer = findViewById(R.id.drawer_layout);
        mDrawerToggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close) {

        };
        drawer.setDrawerListener(mDrawerToggle);
        // syncState is posted so it runs after the drawer has been laid out and restored, which
        // lets the toggle icon match the drawer's real open or closed state.
        drawer.post(new Runnable() {
            @Override
            public void run() {
                mDrawerToggle.syncState();
            }
        });
        drawer.addDrawerListener(mDrawerToggle);

        share.setOnMenuItemClickListener(this);
        home.setOnMenuItemClickListener(this);
        rate.setOnMenuItemClickListener(this);
        post = new FeedbackPost();

    }


    private void initTitle() {
        title = findViewById(R.id.toolbar_title);
        title.setText("10000+ Latest Status (English/Hindi)");
    }

    private void init() {
        navigationView = findViewById(R.id.nav_view);
        navigationView.setItemIconTintList(null);
        menu = navigationView.getMenu();
        share = menu.findItem(R.id.nav_shareapp);
        home = menu.findItem(R.id.nav_home);
        rate = menu.findItem(R.id.nav_rate);
        changeFragment(new HomeFragment(), null, "HomeFragment", true);
    }

    /**
     * HomeFragment is itself on the back stack, so a count of 1 means only home is showing and the
     * exit dialog opens. A count of 2 means the pop lands on home, and an interstitial is
     * requested then; for example home then MainFragment, then back, pops to home and loads an ad.
     */
    @Override
    public void onBackPressed() {
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            if (fragmentManager.getBackStackEntryCount() == 1) {
                exitDialog();
            } else if (fragmentManager.getBackStackEntryCount() == 2) {
                fragmentManager.popBackStack();
                requestNewInterstitial();
            } else {
                fragmentManager.popBackStack();
            }
        }
    }

    /**
     * Because the dialog is not cancelable, back and outside taps do nothing: only Yes, which
     * finishes the activity, or No closes it.
     */
    void exitDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Are you sure you want to exit?")
                .setCancelable(false)
                .setIcon(R.mipmap.ic_launcher)
                .setTitle("Confirmation")
                .setPositiveButton("Yes",
                        new DialogInterface.OnClickListener() {
                            public void onClick(final DialogInterface dialog,
                                                final int id) {
                                FirstPage.this.finish();
                            }
                        })
                .setNegativeButton("No",
                        new DialogInterface.OnClickListener() {
                            public void onClick(final DialogInterface dialog,
                                                final int id) {
                                dialog.cancel();
                            }
                        });
        final AlertDialog alert = builder.create();
        alert.show();

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Returning false leaves the click unconsumed, so other handling of the menu item can still
     * run.
     */
    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.nav_shareapp:
                post.share(FirstPage.this);
                break;
            case R.id.nav_rate:
                post.rateThisApp(FirstPage.this);
                break;
            case R.id.nav_home:
                drawer.closeDrawers();
                // If HomeFragment is already on the back stack, this pops back to it rather than
                // adding a second copy.
                changeFragment(new HomeFragment(), null, "HomeFragment", true);
                requestNewInterstitial();
                break;
        }
        return false;
    }

    @Override
    public void changeFragment(Fragment fragment, Bundle args, String tag, boolean addToBackStack) {

        fragmentManager = getSupportFragmentManager();
        // popBackStackImmediate with flag 0 pops every entry above the one named tag and leaves it
        // on top, returning true if anything was popped. For example, with the stack home then
        // MainFragment, asking for the HomeFragment tag pops MainFragment and stops.
        if (fragmentManager.popBackStackImmediate(tag, 0)) {

        } else {
            Fragment fragmentPopped = fragmentManager.findFragmentByTag(tag);
            // Reached when the tag is already the top entry, so nothing was popped and the
            // fragment is left as it is.
            if (fragmentPopped != null) {
            } else {
                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.container, fragment, tag);
                if (args != null)
                    fragment.setArguments(args);
                // Every fragment committed here goes onto the back stack under its tag, whatever
                // addToBackStack holds; the tag is what the pop above looks up later.
                fragmentTransaction.addToBackStack(tag);
                fragmentTransaction.commit();
            }
        }
    }
}
