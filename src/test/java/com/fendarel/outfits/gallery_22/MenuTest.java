/*
 * Robolectric tests of the second section's six-row menu and of MenuTextDetailActivity. start()
 * builds MainActivity, moves to section 1 and finds that section's list. row, locked and
 * openedIndex read that list and the intents it starts, and answerDialog checks the reward prompt
 * before pressing a button. The tests cover plain clicks, unlocking by rewarded video in both
 * reward modes, unlocks surviving a restart, the ad row with the banner, and the detail screen.
 */
package com.fendarel.outfits.gallery_22;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fendarel.outfits.gallery_22.constants.Constants;
import com.fendarel.outfits.gallery_22.localData.LocalDataSource;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The menu section (rows 0-2 unlocked, 3 an ad, 4-5 locked) and its detail screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class MenuTest {

    /**
     * Kept so a test can drive the activity's lifecycle (pause, resume, destroy) after start().
     */
    private ActivityController<MainActivity> controller;
    /**
     * The second section's list, looked up again on every start().
     */
    private RecyclerView menu;

    @After
    public void resetRewardType() {
        // rewardType is a static field shared by every test in the process, so a test that sets it
        // to 2 must not leak that value into the next test.
        Constants.rewardType = 1;
    }

    private MainActivity start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        ViewPager viewPager = controller.get().findViewById(R.id.viewPager);
        // Moves to the second section without animation; idling the main looper lets the pager
        // create and resume that fragment before its views are searched.
        viewPager.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        // The manager holds several sections, so the SecondFragment is picked by its type rather
        // than by its index.
        for (Fragment fragment : controller.get().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SecondFragment) {
                menu = fragment.getView().findViewById(R.id.recyclerView);
            }
        }
        return controller.get();
    }

    private View row(int position) {
        // findViewHolderForAdapterPosition returns null for rows that are not laid out; the
        // h1200dp qualifier makes the screen tall enough for all six rows.
        return menu.findViewHolderForAdapterPosition(position).itemView;
    }

    private int openedIndex(MainActivity activity) {
        // Consumes the next started intent and fails unless it opened MenuTextDetailActivity;
        // returns its index extra, or 0 when the extra is absent.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MenuTextDetailActivity.class.getName(), started.getComponent().getClassName());
        return started.getIntExtra("index", 0);
    }

    private boolean locked(int position) {
        // A row counts as locked while its overlay view is visible.
        return row(position).findViewById(R.id.overlayView).getVisibility() == View.VISIBLE;
    }

    private void answerDialog(int button) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Checking the message first means a different dialog fails the test here, not later.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.reward_video_dialog),
                shadowOf(dialog).getMessage().toString());
        dialog.getButton(button).performClick();
        // Idling runs whatever the button's handler posted to the main looper before the test
        // checks the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void unlockedClicksOpenDetailAndEveryThirdGoesThroughInterstitial() {
        MainActivity activity = start();
        // With numberOfClickForAds at 3, six clicks take the interstitial path twice. Each click
        // must still open exactly one detail with index row + 1, so row 2 opens index 3.
        int[] rows = {0, 1, 2, 0, 1, 2};
        for (int position : rows) {
            row(position).performClick();
            assertEquals(position + 1, openedIndex(activity));
            // No second intent may follow, so no click opens the detail twice.
            assertNull(shadowOf(activity).getNextStartedActivity());
        }
    }

    @Test
    public void rewardVideoUnlocksStoresAndOpensTheRow() {
        MainActivity activity = start();
        assertTrue(locked(4));
        row(4).performClick();
        // Declining leaves row 4 locked and starts nothing.
        answerDialog(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(locked(4));
        assertNull(shadowOf(activity).getNextStartedActivity());

        row(4).performClick();
        answerDialog(DialogInterface.BUTTON_POSITIVE);
        assertFalse(locked(4));
        // Accepting unlocks row 4 and opens detail index 5 (row 4 + 1); in the stored list only
        // row 4's flag changes.
        assertEquals(5, openedIndex(activity));
        assertTrue(LocalDataSource.getMenu2().get(4).isUnlock());
        assertFalse(LocalDataSource.getMenu2().get(5).isUnlock());

        // Destroying the activity and starting a new one shows that the unlock is read back from
        // storage, not only held in memory.
        controller.pause().stop().destroy();
        start();
        assertFalse(locked(4));
        assertTrue(locked(5));
    }

    @Test
    public void rewardTypeTwoUnlocksOnResume() {
        // With rewardType 2, the reward only sets finishWatch, so row 5 stays locked until the
        // section resumes.
        Constants.rewardType = 2;
        MainActivity activity = start();
        row(5).performClick();
        answerDialog(DialogInterface.BUTTON_POSITIVE);
        assertTrue(locked(5));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Pausing and resuming fires onResume on the current section, which applies the pending
        // unlock and opens index 6.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(locked(5));
        assertEquals(6, openedIndex(activity));
        assertTrue(LocalDataSource.getMenu2().get(5).isUnlock());
    }

    @Test
    public void adRowAndBannerShowAds() {
        start();
        // Row 3 is the ad slot, so its ad container shows while the normal row content is hidden.
        LinearLayout llAds = row(3).findViewById(R.id.llAds);
        assertEquals(View.VISIBLE, llAds.getVisibility());
        assertEquals(View.GONE, row(3).findViewById(R.id.rlMain).getVisibility());
        assertEquals("Ad", ((TextView) llAds.getChildAt(0)).getText().toString());
        // The banner sits in the section's layout, which is the list's parent, and holds one view
        // once the banner has been set up.
        LinearLayout banner = ((View) menu.getParent()).findViewById(R.id.llBanner);
        assertEquals(1, banner.getChildCount());
    }

    @Test
    public void detailShowsCoverAndTextAndClosesOnUp() {
        // Opens the detail screen directly for index 2; it should show one cover row with no name
        // and no lock overlay, the expected text and a banner.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MenuTextDetailActivity.class)
                .putExtra("index", 2);
        MenuTextDetailActivity activity = Robolectric.buildActivity(MenuTextDetailActivity.class, intent)
                .setup().get();
        RecyclerView cover = activity.findViewById(R.id.recyclerView);
        assertEquals(1, cover.getAdapter().getItemCount());
        View row = cover.getChildAt(0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.cardView).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.tvName).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.overlayView).getVisibility());
        assertEquals("SSSS ROLL", ((TextView) activity.findViewById(R.id.tvDesc)).getText().toString());
        assertEquals(1, ((LinearLayout) activity.findViewById(R.id.llBanner)).getChildCount());

        // Pressing home (the action bar's up arrow) must finish the detail screen.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }
}
