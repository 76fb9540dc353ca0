/*
 * Starts the app by initialising Hawk storage, installing the toolbar as the action bar and
 * filling a ViewPager with one section per entry of the sections string array, titled from that
 * same array. Position 0 maps to FirstFragment, 1 to SecondFragment and any other position to
 * ThirdFragment. Every options menu tap opens TextViewListActivity and passes the tapped item's
 * resource entry name as the id extra.
 */
package com.fendarel.outfits.gallery_22;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.fendarel.outfits.gallery_22.components.BaseActivity;
import com.orhanobut.hawk.Hawk;

/**
 * The launcher: three sections in a ViewPager with titled tabs, and the info pages in the options
 * menu.
 */
public class MainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // LocalDataSource reads Hawk, so it is ready before any section is created.
        Hawk.init(this).build();
        setContentView(R.layout.activity_main);
        setSupportActionBar(findViewById(R.id.toolbar));

        String[] titles = getResources().getStringArray(R.array.sections);
        ViewPager viewPager = findViewById(R.id.viewPager);
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps off-screen sections below RESUMED, so only
        // the section in view reaches onResume.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0:
                        return new FirstFragment();
                    case 1:
                        return new SecondFragment();
                    // The page count comes from the titles array, so if it held more than three
                    // titles, each extra position would also get a ThirdFragment.
                    default:
                        return new ThirdFragment();
                }
            }

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each item's id is named after the page it opens.
        Intent intent = new Intent(this, TextViewListActivity.class);
        // An item declared with id privacy_policy sends the string "privacy_policy";
        // MainActivityTest checks this for each of five items.
        intent.putExtra("id", getResources().getResourceEntryName(item.getItemId()));
        startActivity(intent);
        return true;
    }
}
