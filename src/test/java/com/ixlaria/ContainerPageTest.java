package com.ixlaria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ContainerPageTest {

    private ContainerPage page;

    private ContainerPage open(int position, String title) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerPage.class)
                .putExtra("value", title).putExtra("position", position).putExtra("list", "list");
        page = Robolectric.buildActivity(ContainerPage.class, intent).setup().get();
        return page;
    }

    private String text(int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    private void tap(int id) {
        page.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The lines of hindistatus/N.txt, decoded as the data format says. */
    private static List<String> lines(int position) throws Exception {
        List<String> lines = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                RuntimeEnvironment.getApplication().getAssets().open("hindistatus/" + position + ".txt"),
                position < 10 ? "UTF-16" : "UTF-8"))) {
            for (String line; (line = reader.readLine()) != null; ) {
                lines.add(line);
            }
        }
        return lines;
    }

    @Test
    public void everyCategoryFileHoldsStatusesOnEvenLines() throws Exception {
        for (int position = 0; position < 76; position++) {
            List<String> lines = lines(position);
            assertTrue(position + ": at least three statuses", lines.size() >= 6);
            assertEquals(position + ": a blank line after each", 0, lines.size() % 2);
            for (int i = 0; i < lines.size(); i++) {
                assertEquals(position + ":" + i, i % 2 == 1, lines.get(i).trim().isEmpty());
            }
        }
        assertTrue(lines(0).get(0).matches(".*[\\u0900-\\u097F].*"));
    }

    @Test
    public void readsHindiAndEnglishFiles() throws Exception {
        for (int position : new int[] {0, 75}) {
            open(position, "title");
            List<String> lines = lines(position);
            assertEquals("title", text(R.id.tvTitle));
            assertEquals("list", text(R.id.tvlist));
            assertTrue(lines.indexOf(text(R.id.tvText)) % 2 == 0);
            assertEquals(String.valueOf(lines.indexOf(text(R.id.tvText)) / 2 + 1), text(R.id.pageNum));
            assertEquals(String.valueOf(lines.size() / 2), text(R.id.tv_total));
        }
    }

    @Test
    public void nextAndPreviousStepAndWrap() throws Exception {
        open(10, "Alone");
        List<String> lines = lines(10);
        int shown = lines.indexOf(text(R.id.tvText));
        for (int press = 0; press < 6; press++) {     // three entries: each way wraps once
            assertEquals(String.valueOf(shown / 2 + 1), text(R.id.pageNum));
            tap(press < 3 ? R.id.next : R.id.previous);
            shown = (shown + (press < 3 ? 2 : lines.size() - 2)) % lines.size();
            assertEquals(lines.get(shown), text(R.id.tvText));
        }
        assertEquals(String.valueOf(shown / 2 + 1), text(R.id.pageNum));
    }

    @Test
    public void copySharesAndRateUseTheStatusAndAppLink() {
        open(20, "Brother");
        String expected = text(R.id.tvText) + " via " + FirstPageTest.LINK;

        tap(R.id.tvcopy);
        ClipboardManager clipboard = page.getSystemService(ClipboardManager.class);
        assertEquals(expected, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied to clipboard", ShadowToast.getTextOfLatestToast());

        tap(R.id.tvshare);
        Intent share = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(expected, share.getStringExtra(Intent.EXTRA_TEXT));

        tap(R.id.rate);
        Intent rate = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(Uri.parse(FirstPageTest.LINK), rate.getData());
    }

    @Test
    public void backAndListClose() {
        open(3, "x");
        tap(R.id.backbtn);
        assertTrue(page.isFinishing());
        open(3, "x");
        tap(R.id.tvlist);
        assertTrue(page.isFinishing());
    }

    @Test
    public void firstPressAndEveryTenthRequestAnInterstitial() {
        open(40, "Life");
        assertTrue(page.mAdView.isLoading());
        assertFalse(page.mInterstitialAd.isLoading());
        tap(R.id.next);
        assertTrue(page.mInterstitialAd.isLoading());

        page.mInterstitialAd = new InterstitialAd(page);
        page.mInterstitialAd.setAdUnitId(page.getString(R.string.fullpage_id));
        for (int press = 2; press <= 10; press++) {
            tap(press % 2 == 0 ? R.id.previous : R.id.next);
            assertFalse(page.mInterstitialAd.isLoading());
        }
        tap(R.id.previous);
        assertTrue(page.mInterstitialAd.isLoading());
    }
}
