/*
 * Stand-in for the ad network SDK, which can't be had here (the README names it). It is not the
 * network's code: a banner or a native ad puts a placeholder labelled "Ad" into its container; an
 * interstitial, when shown, reports that it closed; a rewarded video, when shown, reports the reward
 * earned and that it closed. Loading is immediate.
 */
package adnetwork;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

public final class AdNetwork {

    public interface RewardListener {
        void onRewarded();

        void onClosed();
    }

    public static void showBanner(ViewGroup container) {
        place(container, 50, Color.rgb(96, 125, 139));
    }

    /** Style 1 is a large card, style 2 a list row. */
    public static void showNative(ViewGroup container, int style) {
        place(container, style == 1 ? 200 : 80, style == 1 ? Color.rgb(121, 85, 72) : Color.rgb(93, 64, 55));
    }

    private static void place(ViewGroup container, int heightDp, int color) {
        TextView label = new TextView(container.getContext());
        label.setText("Ad");
        label.setGravity(Gravity.CENTER);
        label.setTextColor(Color.WHITE);
        label.setBackgroundColor(color);
        int height = (int) (heightDp * container.getResources().getDisplayMetrics().density);
        container.removeAllViews();
        container.addView(label, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
    }

    public static class Interstitial {
        private final Runnable onClosed;
        private boolean loaded;

        public Interstitial(Runnable onClosed) {
            this.onClosed = onClosed;
        }

        public void load() {
            loaded = true;
        }

        public boolean isLoaded() {
            return loaded;
        }

        public void show() {
            if (loaded) {
                loaded = false;
                onClosed.run();
            }
        }
    }

    public static class RewardedVideo {
        private final RewardListener listener;
        private boolean loaded;

        public RewardedVideo(RewardListener listener) {
            this.listener = listener;
        }

        public void load() {
            loaded = true;
        }

        public boolean isLoaded() {
            return loaded;
        }

        public void show(Context context) {
            if (loaded) {
                loaded = false;
                listener.onRewarded();
                listener.onClosed();
            }
        }
    }
}
