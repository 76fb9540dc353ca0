/*
 * Feeds a ViewPager from a list of slideshow fragments built in advance: position n returns the
 * n-th fragment, and the page count is the list size.
 */
package com.fendarel.outfits.gallery_22.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.fendarel.outfits.gallery_22.fragment.FragmentSlideShow;

import java.util.List;

/**
 * Pages the slideshow's pictures, one FragmentSlideShow each.
 */
public class SlideShowAdapter extends FragmentPagerAdapter {

    private final List<FragmentSlideShow> fragments;

    public SlideShowAdapter(FragmentManager fm, List<FragmentSlideShow> fragments) {
        // Only the page in view is resumed; the other pages are held at STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
