/*
 * Displays one text asset as a run of pages, one entry per page. Next and previous buttons wrap
 * around at both ends, and copy, share, rate and back actions sit alongside, while a banner and an
 * occasional interstitial ad load. onCreate loads the ads and views, reads the asset chosen by the
 * "position" extra into strLines, and opens on a random page. Entries sit at even indices of
 * strLines, so navigation steps two lines at a time and the page count is half the line count.
 * currMessage holds the line index and pagenumber the 1-based page, and each navigation branch
 * moves them together.
 */
package com.ixlaria;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ContainerPage extends AppCompatActivity implements View.OnClickListener, Animation.AnimationListener {

    private TextView tvTitle, pageNum, tv_total, tvText;
    /**
     * Holds each line read in getData and is null once the read loop ends.
     */
    private String line = "";
    private int pagenumber = 0;
    /**
     * index is the asset file number taken from the "position" extra. currMessage is the strLines
     * index of the shown entry, and its starting 1 is replaced in onCreate.
     */
    private int index, currMessage = 1;
    private ImageButton tvshare, tvcopy, previous, back;
    private ImageButton next;
    private ImageButton rate;
    private Random random;
    private BufferedReader bfr;
    private List<String> strLines;
    private Animation rightToLeft, leftToRight, slideInRight, slideInLeft, bottomToCenter;
    private TextView tvlist;
    FeedbackPost post;
    AdView mAdView;
    InterstitialAd mInterstitialAd;

    void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * 0 removes the banner from layout and 1 shows it, while 2 or any other value leaves it as it
     * is. Case 1 runs on into case 2's break, which changes nothing.
     */
    void setBannerVisibility(int value) {
        switch (value) {
            case 0:
                mAdView.setVisibility(View.GONE);
                break;
            case 1:
                mAdView.setVisibility(View.VISIBLE);
            case 2:
                break;
        }

    }

    void initAd() {
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.fullpage_id));
        // Each loadAd call from requestNewInterstitial ends here, so an interstitial is shown as
        // soon as it finishes loading.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

                if (mInterstitialAd != null) {
                    mInterstitialAd.show();
                }

            }

        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features have to be requested before setContentView, so these two calls stay
        // above it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.containerpage);
        // init must run before the listener lines below, which use the views it finds, and before
        // getData, which fills the strLines list that init creates.
        initAd();
        init();
        back.setOnClickListener(this);
        next.setOnClickListener(this);
        tvlist.setOnClickListener(this);
        tvcopy.setOnClickListener(this);
        tvshare.setOnClickListener(this);
        previous.setOnClickListener(this);
        rate.setOnClickListener(this);
        slideInRight.setAnimationListener(this);
        slideInLeft.setAnimationListener(this);
        rightToLeft.setAnimationListener(this);
        leftToRight.setAnimationListener(this);
        bottomToCenter.setAnimationListener(this);
        tvTitle.setText(getIntent().getStringExtra("value"));
        tvlist.setText(getIntent().getStringExtra("list"));
        // index has to be set before getData, which builds the asset path from it; a missing extra
        // gives 0 and so asset 0.
        index = getIntent().getIntExtra("position", 0);
        // getData returns an empty string, so this only clears the text; its real output is
        // strLines, and the shown entry is set further down.
        tvText.setText(getData());

        random = new Random();

        // nextInt needs a positive bound, so the asset must hold at least two lines. Rounding an
        // odd result up keeps currMessage on an even index: with 10 lines, nextInt(5) may give 3,
        // which becomes 4.
        currMessage = random.nextInt(strLines.size() / 2);
        if (currMessage % 2 != 0) {
            currMessage = currMessage + 1;
        }

        // Two lines make a page, counted from 1, so index 4 gives page 3.
        pagenumber = currMessage / 2 + 1;
        pageNum.setText(String.valueOf(pagenumber));

        tvText.setText(strLines.get(currMessage));

    }

    private String getData() {
        String text = "";
        try {
            InputStream is;

            is = getAssets().open("hindistatus/" + index + ".txt");
            // the first assets are stored as UTF-16, the rest as UTF-8
            if (index < 10) {
                bfr = new BufferedReader(new InputStreamReader(is, "UTF-16"));
            } else {
                bfr = new BufferedReader(new InputStreamReader(is, "UTF-8"));
            }

            // Every line is appended in file order; the even-indexed ones are the entries that
            // navigation shows.
            while ((line = bfr.readLine()) != null) {
                strLines.add(line);

            }
            bfr.close();
            // Entry count: a 10-line file shows 5, and an odd final line is dropped by the
            // division.
            tv_total.setText(String.valueOf(strLines.size() / 2));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return text;

    }

    private void init() {

        post = new FeedbackPost();

        slideInRight = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.slide_in_right);

        slideInLeft = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.slide_in_left);

        bottomToCenter = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.bottomtocenterback);

        leftToRight = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.left_to_right);

        rightToLeft = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.right_toleft);

        next = findViewById(R.id.next);
        tvlist = findViewById(R.id.tvlist);
        tvcopy = findViewById(R.id.tvcopy);
        tvshare = findViewById(R.id.tvshare);
        back = findViewById(R.id.backbtn);
        rate = findViewById(R.id.rate);
        previous = findViewById(R.id.previous);

        tvTitle = findViewById(R.id.tvTitle);
        tvText = findViewById(R.id.tvText);
        tv_total = findViewById(R.id.tv_total);
        pageNum = findViewById(R.id.pageNum);

        // bottomToCenter is a single Animation object started on three buttons.
        next.startAnimation(rightToLeft);
        previous.startAnimation(leftToRight);
        rate.startAnimation(bottomToCenter);
        tvcopy.startAnimation(bottomToCenter);
        tvshare.startAnimation(bottomToCenter);
        strLines = new ArrayList<String>();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    int adCounter = 0;

    // requests an interstitial on the first navigation and then on every tenth
    private void showAdviaCounter() {
        // The count is shared by next and previous presses, so after 3 next and 7 previous presses
        // the 11th press of either one requests again.
        if (adCounter++ % 10 == 0) {
            requestNewInterstitial();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.next:
                showAdviaCounter();
                try {
                    // Wraps to the first entry only when the index is at the last entry and the
                    // page counter is on the last page.
                    if (currMessage >= strLines.size() - 2) {
                        // With 10 lines, index 8 on page 5 gives 8 >= 8 and 5 > 4, so it wraps to
                        // index 0 and page 1. This break leaves the switch, not just the if.
                        if (pagenumber > (strLines.size() / 2) - 1) {
                            currMessage = 0;
                            pagenumber = 1;
                            pageNum.setText(String.valueOf(pagenumber));
                            tvText.setText(strLines.get(currMessage));
                            tvText.startAnimation(slideInRight);
                            break;
                        }
                    }
                    // Otherwise the index moves two lines ahead past the odd line and the page
                    // goes up by one, so index 4 on page 3 becomes index 6 on page 4.
                    currMessage = currMessage + 1;

                    pagenumber = pagenumber + 1;
                    pageNum.setText(String.valueOf(pagenumber));

                    currMessage = currMessage + 1;
                    // Both counters change before this lookup, so if it throws they stay advanced
                    // while the text is unchanged.
                    tvText.setText(strLines.get(currMessage));
                    tvText.startAnimation(slideInRight);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.backbtn:
                finish();
                break;
            // The list label closes this screen in the same way as the back button.
            case R.id.tvlist:
                finish();
                break;
            case R.id.tvcopy:
                // This is the older android.text ClipboardManager, whose setText stores plain
                // text; the app link is appended after " via ".
                ClipboardManager clip = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                clip.setText(tvText.getText() + " via "
                        + FeedbackPost.getAppLink(this));
                Toast.makeText(this, "Copied to clipboard", Toast.LENGTH_SHORT).show();
                break;
            case R.id.tvshare:
                // The copy text is sent as plain text through an implicit ACTION_SEND intent, so
                // the system resolves which app receives it.
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                String des = tvText.getText() + " via "
                        + FeedbackPost.getAppLink(this);
                sendIntent.putExtra(Intent.EXTRA_TEXT, des);
                sendIntent.setType("text/plain");
                startActivity(sendIntent);
                break;
            case R.id.previous:
                showAdviaCounter();
                try {
                    // From an even index such as 4, the two decrements move to 3 and then read
                    // index 2, and the page drops from 3 to 2.
                    if (currMessage >= 1) {
                        currMessage = currMessage - 1;
                        if (currMessage == 0) {
                            currMessage = currMessage - 1;
                            pagenumber = currMessage + 1;
                            currMessage = pagenumber;
                        }
                        tvText.setText(strLines.get(--currMessage));
                        tvText.startAnimation(slideInLeft);
                        pagenumber = pagenumber - 1;
                        pageNum.setText(String.valueOf(pagenumber));
                    } else {
                        // At index 0 it wraps to the last entry and page.
                        currMessage = (strLines.size() - 2);
                        pagenumber = (strLines.size() / 2);
                        tvText.setText(strLines.get(currMessage));
                        tvText.startAnimation(slideInLeft);
                        pageNum.setText(String.valueOf(pagenumber));
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.rate:
                post.rateThisApp(this);
                break;
        }

    }

    @Override
    public void onAnimationEnd(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

}
