package com.fendarel.outfits.gallery_22.components;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.fendarel.outfits.gallery_22.R;
import com.fendarel.outfits.gallery_22.constants.Constants;

import adnetwork.AdNetwork;

/**
 * Ad flows of a section: a banner, an interstitial before a detail and a rewarded video that
 * unlocks. Each ad is loaded again once it has closed.
 */
public class BaseFragment extends Fragment {

    /**
     * Set when a rewarded video was watched with Constants.rewardType 2; the fragment unlocks in
     * onResume.
     */
    protected boolean finishWatch = false;
    private AdNetwork.Interstitial interstitial;
    private AdNetwork.RewardedVideo rewardedVideo;

    protected void setupBanner() {
        AdNetwork.showBanner(getView().findViewById(R.id.llBanner));
    }

    protected void initiateInters(Runnable onClosed) {
        interstitial = new AdNetwork.Interstitial(() -> {
            interstitial.load();
            onClosed.run();
        });
        interstitial.load();
    }

    /**
     * Shows the interstitial, whose closing runs the callback given to initiateInters; runs
     * fallback instead when none is ready.
     */
    protected void showIntersAds(Runnable fallback) {
        if (interstitial != null && interstitial.isLoaded()) {
            interstitial.show();
        } else {
            fallback.run();
        }
    }

    protected void initiateReward(Runnable callback) {
        rewardedVideo = new AdNetwork.RewardedVideo(new AdNetwork.RewardListener() {
            @Override
            public void onRewarded() {
                if (Constants.rewardType == 2) {
                    finishWatch = true;
                } else {
                    callback.run();
                }
            }

            @Override
            public void onClosed() {
                rewardedVideo.load();
            }
        });
        rewardedVideo.load();
    }

    protected void showRewardAds(Context context) {
        if (rewardedVideo != null && rewardedVideo.isLoaded()) {
            rewardedVideo.show(context);
        }
    }
}
