/*
 * Scales each visible page down as it moves off centre, to no less than 85%, nudges it back toward
 * the centre and fades it to half opacity; pages more than one width away are hidden.
 */
package com.fendarel.outfits.gallery_22.components;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Pages shrink and fade as they slide away from the centre.
 */
public class ZoomOutPageTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.85f;
    private static final float MIN_ALPHA = 0.5f;

    @Override
    public void transformPage(View page, float position) {
        if (position < -1 || position > 1) {
            page.setAlpha(0f);
            return;
        }
        float scale = Math.max(MIN_SCALE, 1 - Math.abs(position));
        float margin = (1 - scale) / 2;
        page.setTranslationX(position < 0 ? page.getWidth() * margin / 2 : -page.getWidth() * margin / 2);
        page.setScaleX(scale);
        page.setScaleY(scale);
        // Alpha maps scale 0.85..1 onto 0.5..1. For example, position 0.1 gives scale 0.9, margin
        // 0.05 and alpha 0.5 + 0.05 / 0.15 * 0.5 ≈ 0.67.
        page.setAlpha(MIN_ALPHA + (scale - MIN_SCALE) / (1 - MIN_SCALE) * (1 - MIN_ALPHA));
    }
}
