package com.fendarel.outfits.gallery_22.constants;

import android.app.Activity;
import android.widget.LinearLayout;

import adnetwork.AdNetwork;

public class Constants {

    /**
     * 1: a watched rewarded video unlocks at once; 2: the unlock waits for the section's onResume.
     */
    public static int rewardType = 1;
    /**
     * Every this many unlocked clicks an interstitial shows before the detail.
     */
    public static int numberOfClickForAds = 3;

    /**
     * Shows a native ad in the container; style 1 is a large card, style 2 a list row.
     */
    public static void setupNativeAds(LinearLayout container, Activity activity, int style) {
        AdNetwork.showNative(container, style);
    }
}
