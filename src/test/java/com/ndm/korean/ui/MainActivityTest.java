/*
 * Exercises the main screen in Robolectric: the category grid, the fixed menu entries, search,
 * result rows, the drawer, ads and the exit dialog. Each test builds a fresh activity through
 * start(), which also drains the main looper so posted work is done before any assertion. Started
 * activities are read back from the shadow queue one at a time with next(), so each tap is checked
 * against the intent it produced.
 */
package com.ndm.korean.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toolbar;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import unnamed.AdView;
import unnamed.DrawerIndicator;
import unnamed.Phrase;
import unnamed.PhraseDatabase;
import unnamed.R;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity start() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return a;
    }

    /**
     * Clicks a grid position as if it were tapped, passing the position as the id as well; no
     * child view is passed.
     */
    private void tap(MainActivity a, int position) {
        ((GridView) a.findViewById(R.id.main_grid)).performItemClick(null, position, position);
    }

    private Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void gridShowsCategoriesWithIcons() {
        GridView grid = start().findViewById(R.id.main_grid);
        // The grid holds 22 entries: the categories plus fixed entries, such as settings at
        // position 21 and the store link at 17.
        assertEquals(22, grid.getAdapter().getCount());
        View first = grid.getChildAt(0);
        assertEquals("ការស្វាគមន៍", ((TextView) first.findViewById(R.id.word_thai)).getText().toString());
        // Icons do not follow the positions: the first cell uses icon 12 and the second uses icon
        // 11.
        assertEquals(R.drawable.category_icon_12,
                shadowOf(first.findViewById(R.id.category_icon).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.category_icon_11,
                shadowOf(grid.getChildAt(1).findViewById(R.id.category_icon).getBackground()).getCreatedFromResId());
    }

    @Test
    public void categoryTapOpensItsList() {
        MainActivity a = start();
        tap(a, 2);
        Intent i = next(a);
        assertEquals(ListWordActivity.class.getName(), i.getComponent().getClassName());
        // Category ids are 1-based strings, so position 2 opens id 3.
        assertEquals("3", i.getStringExtra("category_id"));
    }

    @Test
    public void fixedEntriesOpenSettingsAndStore() {
        MainActivity a = start();
        tap(a, 21);
        assertEquals(SettingActivity.class.getName(), next(a).getComponent().getClassName());

        // With checkActivities on, startActivity fails for intents nothing resolves. The store tap
        // then opens the web link while only that link resolves, and switches to the market link
        // once that one resolves too.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        resolve("http://play.google.com/store/apps/developer?id=Sample+Apps+Studio");
        tap(a, 17);
        assertEquals("http://play.google.com/store/apps/developer?id=Sample+Apps+Studio", next(a).getDataString());
        resolve("market://search?q=pub:Sample+Apps+Studio");
        tap(a, 17);
        assertEquals("market://search?q=pub:Sample+Apps+Studio", next(a).getDataString());
    }

    /**
     * Registers a resolving activity for exactly this VIEW intent, so the package manager reports
     * the intent as openable.
     */
    private void resolve(String uri) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "store";
        info.activityInfo.name = "store.View";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)), info);
    }

    @Test
    public void searchShowsResultsAndEmptyBoxHidesThem() {
        // Runs AsyncTask work inline, so a search runs on the calling thread; only its posted
        // result waits for the looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        MainActivity a = start();
        a.searchInput.setText("Thank");
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, a.resultList.getVisibility());
        assertEquals(1, a.resultList.getAdapter().getCount());
        assertEquals("អរគុណ", ((Phrase) a.resultList.getAdapter().getItem(0)).khmer);
        // Clearing the box hides the list at once, without idling the looper.
        a.searchInput.setText("");
        assertEquals(View.GONE, a.resultList.getVisibility());

        // A search still under way when the box is cleared shows nothing.
        a.searchInput.setText("Thank");
        // The background search for "Thank" is done, but its result is still queued; it must not
        // show the list after the box is cleared.
        a.searchInput.setText("");
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, a.resultList.getVisibility());
    }

    @Test
    public void searchResultRowExpandsStarsAndPlays() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        MainActivity a = start();
        a.searchInput.setText("Thank");
        ShadowLooper.idleMainLooper();
        View row = a.resultList.getChildAt(0);
        View details = row.findViewById(R.id.word_deatail_table);
        // The delimiter toggles the detail table; while the table is expanded, the
        // speech-selection control is gone.
        row.findViewById(R.id.word_delimiter).performClick();
        assertEquals(View.VISIBLE, details.getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.word_select_for_speech).getVisibility());

        View star = row.findViewById(R.id.word_star_button);
        star.performClick();
        assertEquals(R.drawable.blue_star_icon, shadowOf(star.getBackground()).getCreatedFromResId());
        // The star stores the phrase as a favorite in the database (here the phrase with id 2),
        // and a second tap removes it.
        assertEquals(2, PhraseDatabase.getInstance(a).getFavoritePhrases().get(0).id);
        star.performClick();
        assertEquals(R.drawable.blue_unstar_icon, shadowOf(star.getBackground()).getCreatedFromResId());
        assertTrue(PhraseDatabase.getInstance(a).getFavoritePhrases().isEmpty());

        row.findViewById(R.id.word_speak).performClick();
        Intent sound = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // Play starts a service whose ID extra is the phrase's audio path.
        assertEquals("audiodata/g2_f.ogg", sound.getStringExtra("ID"));
        row.findViewById(R.id.word_delimiter).performClick();
        assertEquals(View.GONE, details.getVisibility());
    }

    @Test
    public void drawerOpensFromToggleAndItsEntriesOpenScreens() {
        MainActivity a = start();
        View drawer = a.getFragmentManager().findFragmentById(R.id.main_drawer).getView();
        View toggle = a.findViewById(R.id.main_drawer_toggle);
        Toolbar bar = a.getWindow().getDecorView().findViewById(
                a.getResources().getIdentifier("action_bar", "id", "android"));
        DrawerIndicator indicator = (DrawerIndicator) bar.getNavigationIcon();
        // The drawer starts invisible, and the navigation icon's description names what a tap
        // would do.
        assertEquals(View.INVISIBLE, drawer.getVisibility());
        assertEquals("Open menu", bar.getNavigationContentDescription());
        toggle.performClick();
        assertEquals(View.VISIBLE, drawer.getVisibility());
        assertEquals(1f, indicator.getPosition(), 0f);
        assertEquals("Close menu", bar.getNavigationContentDescription());
        drawer.findViewById(R.id.drawer_settings).performClick();
        assertEquals(SettingActivity.class.getName(), next(a).getComponent().getClassName());
        drawer.findViewById(R.id.drawer_translate).performClick();
        assertEquals(TranslateActivity.class.getName(), next(a).getComponent().getClassName());

        // The indicator in the action bar closes and opens it; back closes it without asking.
        ArrayList<View> nav = new ArrayList<>();
        // The navigation button is found by its content description, and the same view is reused
        // for both clicks even though the description changes.
        bar.findViewsWithText(nav, "Close menu", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        nav.get(0).performClick();
        assertEquals(View.INVISIBLE, drawer.getVisibility());
        assertEquals(0f, indicator.getPosition(), 0f);
        nav.get(0).performClick();
        assertEquals(View.VISIBLE, drawer.getVisibility());
        // Back with the drawer open only closes it; no leave dialog appears.
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(View.INVISIBLE, drawer.getVisibility());
        assertNull(ShadowDialog.getLatestDialog());

        ((FrameLayout.LayoutParams) drawer.getLayoutParams()).gravity = Gravity.END;
        // With the drawer's gravity moved to END, the toggle finds no START drawer and throws.
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, toggle::performClick);
        assertEquals("No drawer view found with gravity START", e.getMessage());
    }

    @Test
    @Config(instrumentedPackages = "unnamed")
    public void interstitialShownOnOneTapInThreeThenOpensCategory() {
        // Instrumented, the menu's System.currentTimeMillis() reads the sandbox clock (uptime),
        // which the test moves: first to a remainder of 1 (no ad), then to 0 (the ad).
        MainActivity a = start();
        a.interstitial.deliverAd();
        // Advances the clock to the next time whose remainder mod 3 is 1. At 1000 (remainder 1) it
        // moves (4-1)%3=0 ms; at 1001 (remainder 2) it moves (4-2)%3=2 ms, to 1003.
        ShadowLooper.idleMainLooper((4 - SystemClock.uptimeMillis() % 3) % 3, TimeUnit.MILLISECONDS);
        tap(a, 1);
        assertEquals("2", next(a).getStringExtra("category_id"));
        // The interstitial survives the tap that showed no ad; after the tap that shows it, the
        // activity drops its reference.
        assertTrue(a.interstitial.isLoaded());
        ShadowLooper.idleMainLooper(2, TimeUnit.MILLISECONDS);
        tap(a, 4);
        assertNull(a.interstitial);
        assertEquals("5", next(a).getStringExtra("category_id"));
        // The second tap started only one activity.
        assertNull(next(a));
    }

    @Test
    public void failedBannerHidesItsContainer() {
        MainActivity a = start();
        assertEquals(View.VISIBLE, a.adContainer.getVisibility());
        ((AdView) a.findViewById(R.id.main_ad_view)).failToLoad(3);
        assertEquals(View.GONE, a.adContainer.getVisibility());
    }

    @Test
    public void dialogButtonLeavesTheScreen() {
        MainActivity a = start();
        // Back with the drawer closed opens the leave dialog; its button dismisses the dialog and
        // finishes the activity.
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        d.findViewById(R.id.leave_button).performClick();
        assertFalse(d.isShowing());
        assertTrue(a.isFinishing());
    }
}
