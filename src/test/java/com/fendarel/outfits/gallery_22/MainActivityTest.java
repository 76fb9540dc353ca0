/*
 * Robolectric tests of the launcher screen. They check that the toolbar serves as the action bar
 * and that the pager offers three titled sections backed by the expected fragment classes. They
 * also check that the first section lists three galleries and that each options menu item starts
 * TextViewListActivity with its own id extra.
 */
package com.fendarel.outfits.gallery_22;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsToolbarThreeSectionsAndTheGalleries() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertEquals("Outfits Gallery", toolbar.getTitle());
        // Setting the title through the action bar and reading it back from the toolbar shows that
        // setSupportActionBar wired that exact toolbar.
        activity.getSupportActionBar().setTitle("x");
        assertEquals("x", toolbar.getTitle());

        ViewPager viewPager = activity.findViewById(R.id.viewPager);
        assertEquals(3, viewPager.getAdapter().getCount());
        assertEquals("Galleries", viewPager.getAdapter().getPageTitle(0));
        FragmentPagerAdapter sections = (FragmentPagerAdapter) viewPager.getAdapter();
        // getItem builds a new fragment on every call, so only the class is compared.
        assertSame(FirstFragment.class, sections.getItem(0).getClass());
        assertSame(SecondFragment.class, sections.getItem(1).getClass());
        assertSame(ThirdFragment.class, sections.getItem(2).getClass());

        // Relies on the first fragment in the manager being the gallery section, which is the one
        // shown at start.
        RecyclerView galleries = activity.getSupportFragmentManager().getFragments().get(0)
                .getView().findViewById(R.id.recyclerView);
        assertEquals(3, galleries.getAdapter().getItemCount());
        // Child 0 is the first row laid out, which is adapter row 0 while the list has not
        // scrolled.
        TextView first = galleries.getChildAt(0).findViewById(R.id.tvMain);
        assertEquals("Casual Outfits", first.getText().toString());
    }

    @Test
    public void optionsMenuOpensEachInfoPage() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        String[] ids = {"privacy_policy", "about_us", "disclaimer", "contact_us", "unlock_tips"};
        for (String id : ids) {
            // Each id name is resolved to its menu item id, which onOptionsItemSelected turns back
            // into that same name.
            int itemId = activity.getResources().getIdentifier(id, "id", activity.getPackageName());
            shadowOf(activity).clickMenuItem(itemId);
            // getNextStartedActivity consumes the intent, so each pass of the loop checks only its
            // own click.
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(TextViewListActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(id, started.getStringExtra("id"));
        }
    }
}
