package com.ixlaria;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * The start: Robolectric stands in for the device and the finger. It builds the launcher activity
 * and prints the screen as text, then does each step of -Dtaps=a,b,c and prints the screen again.
 * A step is a view's id name (tap it), a drawer item's id (open the drawer, choose it),
 * gvEnglish:N (tap grid item N), a dialog button's text, or back.
 * Run: mvn -q test -Dtest=AppStart -Dtaps=btnEnglish,gvEnglish:0,next
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    private final Application app = RuntimeEnvironment.getApplication();
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();

    @Test
    public void start() throws Exception {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        stack.push(Robolectric.buildActivity(activityClass(launch), launch).setup());
        settle("start");
        for (String step : System.getProperty("taps", "").split(",")) {
            if (stack.isEmpty()) {
                return;
            }
            if (!step.trim().isEmpty()) {
                tap(step.trim());
                settle(step.trim());
            }
        }
    }

    private void tap(String step) {
        Activity activity = stack.peek().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        String[] parts = step.split(":");
        int id = app.getResources().getIdentifier(parts[0], "id", app.getPackageName());
        NavigationView nav = activity.findViewById(R.id.nav_view);
        View view;
        if (step.equals("back")) {
            activity.onBackPressed();
        } else if (dialog != null && dialog.isShowing()) {
            View button = findText(dialog.getWindow().getDecorView(), step);
            if (button != null) {
                button.performClick();
            } else {
                System.out.println("!! no dialog button " + step);
            }
        } else if (nav != null && id != 0 && nav.getMenu().findItem(id) != null) {
            ((DrawerLayout) nav.getParent()).openDrawer(nav, false);
            nav.getMenu().performIdentifierAction(id, 0);
        } else if ((view = findShown(activity.getWindow().getDecorView(), id)) == null) {
            System.out.println("!! nothing shown to tap: " + step);
        } else if (parts.length > 1) {
            AdapterView<?> grid = (AdapterView<?>) view;
            int position = Integer.parseInt(parts[1]);
            grid.performItemClick(grid.getChildAt(position - grid.getFirstVisiblePosition()), position,
                    grid.getItemIdAtPosition(position));
        } else {
            view.performClick();
        }
    }

    /**
     * Runs what the tap posted, drawing frames so that scrolls and drawers move, follows activities
     * started and finished, and prints the screen.
     */
    private void settle(String step) throws Exception {
        frames();
        System.out.println("== after " + step);
        Intent started;
        while ((started = shadowOf(app).getNextStartedActivity()) != null) {
            ComponentName component = started.getComponent();
            if (component != null && component.getPackageName().equals(app.getPackageName())) {
                stack.peek().pause();
                stack.push(Robolectric.buildActivity(activityClass(started), started).setup());
            } else {
                System.out.println("intent leaving the app: action=" + started.getAction() + " type="
                        + started.getType() + " data=" + started.getData() + " text="
                        + started.getStringExtra(Intent.EXTRA_TEXT));
            }
        }
        while (!stack.isEmpty() && stack.peek().get().isFinishing()) {
            stack.pop().pause().stop().destroy();
            if (!stack.isEmpty()) {
                stack.peek().resume();
            }
        }
        frames();
        if (stack.isEmpty()) {
            System.out.println("(the app has closed)");
            return;
        }
        System.out.println("activity: " + stack.peek().get().getClass().getSimpleName());
        print(stack.peek().get().getWindow().getDecorView());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("dialog:");
            print(dialog.getWindow().getDecorView());
        }
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("latest toast: " + ShadowToast.getTextOfLatestToast());
        }
        ClipboardManager clipboard = app.getSystemService(ClipboardManager.class);
        if (clipboard.hasPrimaryClip()) {
            System.out.println("clipboard: " + clipboard.getPrimaryClip().getItemAt(0).getText());
        }
    }

    private void frames() {
        for (int frame = 0; frame < 60 && !stack.isEmpty(); frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            View decor = stack.peek().get().getWindow().getDecorView();
            decor.draw(new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888)));
        }
    }

    private static boolean shown(View view) {
        return view.isShown() && view.getGlobalVisibleRect(new Rect());
    }

    private void print(View view) {
        if (view instanceof AdView && view.isShown()) {
            System.out.println("  banner: " + ((AdView) view).getAdSize() + " " + ((AdView) view).getAdUnitId());
        }
        if (!shown(view)) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        if (view.isClickable() && view.getId() != View.NO_ID) {
            System.out.println("  button: " + view.getResources().getResourceEntryName(view.getId()));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static View findShown(View view, int id) {
        if (!shown(view)) {
            return null;
        }
        if (view.getId() == id) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = findShown(((ViewGroup) view).getChildAt(i), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View findText(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = findText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static Class<? extends Activity> activityClass(Intent intent) throws ClassNotFoundException {
        return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    }
}
