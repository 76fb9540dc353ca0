/*
 * Binds HomeModel items into item_home rows of a RecyclerView. Each row shows either a native ad
 * container or a card with a name, a picture and a lock overlay. The base adapter supplies items
 * through getItem, while this class inflates the layout, fills the views and forwards taps to the
 * constructor's listener. Pictures come from a drawable resource when the item's URL is empty and
 * otherwise from an asset file at that path. The selected position is only stored and returned,
 * not used when binding.
 */
package com.fendarel.outfits.gallery_22.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.fendarel.outfits.gallery_22.R;
import com.fendarel.outfits.gallery_22.constants.Constants;
import com.fendarel.outfits.gallery_22.model.HomeModel;

import java.io.IOException;
import java.io.InputStream;

public class HomeAdapter extends BaseAdapter<HomeModel, HomeAdapter.ViewHolder> {

    /**
     * Called from a non-ad row's click handler with the view, the holder's current adapter
     * position and the bound item.
     */
    private final OnItemClickListener mListener;
    /**
     * Starts at 0 and is only touched by getSelectedItem and setSelectedItem; binding never reads
     * it.
     */
    private Integer selectedPosition = 0;
    /**
     * Resolves drawable resources and asset files, and is the host passed to the native ad setup.
     */
    private Activity context;

    public interface OnItemClickListener {
        void onClick(View view, int position, HomeModel item);
    }

    public HomeAdapter(Activity context, OnItemClickListener listener) {
        this.mListener = listener;
        this.context = context;
    }

    @Override
    protected HomeAdapter.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_home, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Looks the item up by getAdapterPosition rather than the position argument, so the lookup
        // uses the holder's current place in the adapter.
        HomeModel item = getItem(holder.getAdapterPosition());
        // Both visibilities are set on every bind because a holder may be reused for an ad item
        // after a non-ad item, or the other way round.
        if (item.isAds()) {
            holder.cardView.setVisibility(View.GONE);
            holder.llAds.setVisibility(View.VISIBLE);
            // Passes 1 as the last argument, where both menu adapters pass 2.
            Constants.setupNativeAds(holder.llAds, context, 1);
        } else {
            holder.cardView.setVisibility(View.VISIBLE);
            holder.llAds.setVisibility(View.GONE);
            // A blank name hides the label instead of leaving an empty gap; the text is still set
            // below, so a reused holder drops its old name.
            if (item.getName().equals("")) {
                holder.tvName.setVisibility(View.GONE);
            } else {
                holder.tvName.setVisibility(View.VISIBLE);
            }
            holder.tvName.setText(item.getName());

            // With an empty URL, the picture is the item's drawable resource; otherwise the URL is
            // used as a path inside the app's assets.
            if (item.getUrl().equals("")) {
                holder.ivImage.setImageDrawable(ContextCompat.getDrawable(context, item.getImage()));
            } else {
                try {
                    InputStream ims = context.getAssets().open(item.getUrl());
                    Drawable d = Drawable.createFromStream(ims, null);
                    holder.ivImage.setImageDrawable(d);
                    // Closed only after the drawable has been decoded from the stream.
                    ims.close();
                } catch(IOException ex) {
                    // If the asset fails to open, the image is cleared and the bind goes on, so a
                    // recycled holder keeps no picture, click listener or overlay of an earlier item.
                    holder.ivImage.setImageDrawable(null);
                }
            }

            // The position is read when the tap happens, not captured at bind time, so it matches
            // the holder's position at tap time.
            holder.itemView.setOnClickListener(view -> mListener.onClick(view, holder.getAdapterPosition(), item));

            // Locked items show the overlay over the card; unlocked ones hide it.
            holder.overlayView.setVisibility(item.isUnlock() ? View.GONE : View.VISIBLE);
        }
    }

    public class ViewHolder extends BaseViewHolder {

        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.ivImage)
        ImageView ivImage;
        @BindView(R.id.overlayView)
        RelativeLayout overlayView;
        @BindView(R.id.llAds)
        LinearLayout llAds;
        @BindView(R.id.cardView)
        CardView cardView;

        public ViewHolder(View itemView) {
            super(itemView);
            this.tvName = itemView.findViewById(R.id.tvName);
            this.ivImage = itemView.findViewById(R.id.ivImage);
            this.overlayView = itemView.findViewById(R.id.overlayView);
            this.llAds = itemView.findViewById(R.id.llAds);
            this.cardView = itemView.findViewById(R.id.cardView);
        }
    }

    public int getSelectedItem() {
        return selectedPosition;
    }

    public void setSelectedItem(Integer selectedItem) {
        this.selectedPosition = selectedItem;
    }
}
