/*
 * Robolectric tests of the slideshow. A tap on a gallery row must start SlideShowActivity with a
 * 1-based index and the row's title, and the activity must page the files of the matching assets
 * folder under that title. open(index) launches the activity directly. The other tests press the
 * play, next, previous and close buttons and advance the main looper's clock to step through
 * autoplay.
 */
package com.fendarel.outfits.gallery_22;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SlideShowTest {

    private ActivityController<SlideShowActivity> controller;

    /**
     * Launches SlideShowActivity with the given gallery index and a fixed title, and keeps the
     * controller for lifecycle use.
     */
    private SlideShowActivity open(int index) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SlideShowActivity.class)
                .putExtra("index", index).putExtra("title", "Office Outfits");
        controller = Robolectric.buildActivity(SlideShowActivity.class, intent).setup();
        return controller.get();
    }

    private boolean showsImage(ImageButton button, int drawable) {
        // Drawables are compared by constant state because the background is a different instance
        // from a newly loaded one; equal constant states mean the same resource was set.
        return button.getBackground().getConstantState()
                == ContextCompat.getDrawable(button.getContext(), drawable).getConstantState();
    }

    @Test
    public void tappedGalleryOpensItsSlideshow() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        RecyclerView galleries = main.getSupportFragmentManager().getFragments().get(0)
                .getView().findViewById(R.id.recyclerView);
        // Row 1 is the second gallery, so the index extra is 2 and the title is that row's main
        // text.
        galleries.getChildAt(1).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(SlideShowActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(2, started.getIntExtra("index", 0));
        assertEquals("Office Outfits", started.getStringExtra("title"));
    }

    @Test
    public void slideshowPagesTheGalleryFolderUnderItsTitle() throws Exception {
        SlideShowActivity activity = open(2);
        ViewPager viewPager = activity.findViewById(R.id.viewPager);
        // The page count must equal the number of files in assets/gallery/2, which is three;
        // gallery 3 has four.
        assertEquals(activity.getAssets().list("gallery/2").length, viewPager.getAdapter().getCount());
        assertEquals(3, viewPager.getAdapter().getCount());
        assertEquals("Office Outfits", ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(4, ((ViewPager) open(3).findViewById(R.id.viewPager)).getAdapter().getCount());
    }

    @Test
    public void playAdvancesPagesAndStopsAtTheEnd() {
        SlideShowActivity activity = open(2);
        ViewPager viewPager = activity.findViewById(R.id.viewPager);
        ImageButton btnPlay = activity.findViewById(R.id.btnPlay);
        // Starting playback swaps the button image to pause.
        btnPlay.performClick();
        assertTrue(showsImage(btnPlay, R.drawable.pause_button));
        // Ten seconds of main-looper time must give exactly one automatic step, from page 0 to
        // page 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(1, viewPager.getCurrentItem());

        // Another minute runs past the last page: the pager stops at page 2 of 3, the seek bar
        // reaches 100 and the button goes back to play.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals(2, viewPager.getCurrentItem());
        assertEquals(100, ((SeekBar) activity.findViewById(R.id.seekBar)).getProgress());
        assertTrue(showsImage(btnPlay, R.drawable.play_button));

        // Playing again from the end starts over.
        btnPlay.performClick();
        assertEquals(0, viewPager.getCurrentItem());
    }

    @Test
    public void playWithNoPicturesKeepsThePlayButton() {
        // Gallery 9 is expected to have no pictures, so pressing play must not leave the pause
        // image showing.
        SlideShowActivity activity = open(9);
        ImageButton btnPlay = activity.findViewById(R.id.btnPlay);
        btnPlay.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue(showsImage(btnPlay, R.drawable.play_button));
    }

    @Test
    public void nextAndPreviousMoveOnePage() {
        SlideShowActivity activity = open(2);
        ViewPager viewPager = activity.findViewById(R.id.viewPager);
        // Next stops at the last page, so a third press stays on page 2; previous likewise stops
        // at page 0.
        int[] afterNext = {1, 2, 2};
        for (int page : afterNext) {
            activity.findViewById(R.id.btnNext).performClick();
            assertEquals(page, viewPager.getCurrentItem());
        }
        int[] afterPrevious = {1, 0, 0};
        for (int page : afterPrevious) {
            activity.findViewById(R.id.btnPrevious).performClick();
            assertEquals(page, viewPager.getCurrentItem());
        }
    }

    @Test
    public void closeButtonFinishes() {
        // Tapping the close button must finish the activity.
        SlideShowActivity activity = open(1);
        activity.findViewById(R.id.closeBtn).performClick();
        assertTrue(activity.isFinishing());
    }
}
