package com.fendarel.outfits.gallery_22.components;

import android.content.Context;
import android.widget.Scroller;

/**
 * Scroller that SlideShowActivity sets into ViewPager.mScroller, so every page change slides for
 * the same, slower duration.
 */
public class ViewPagerScroller extends Scroller {

    private static final int DURATION = 600;

    public ViewPagerScroller(Context context) {
        super(context);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        super.startScroll(startX, startY, dx, dy, DURATION);
    }
}
