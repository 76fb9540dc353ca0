/*
 * Binds MenuModel items into item_menu_2 rows of a RecyclerView. Each row shows either a native ad
 * container or a main panel with a title, a drawable picture and a lock overlay. Items come from
 * the base adapter through getItem, and taps on non-ad rows go to the constructor's listener with
 * the current adapter position. The selected position is kept only for callers through its getter
 * and setter.
 */
package com.fendarel.outfits.gallery_22.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.fendarel.outfits.gallery_22.R;
import com.fendarel.outfits.gallery_22.constants.Constants;
import com.fendarel.outfits.gallery_22.model.MenuModel;

public class Menu2Adapter extends BaseAdapter<MenuModel, Menu2Adapter.ViewHolder> {

    /**
     * Receives the view, the holder's adapter position at tap time and the bound item for non-ad
     * rows.
     */
    private final OnItemClickListener mListener;
    /**
     * Starts at 0 and is not read during binding; only getSelectedItem exposes it.
     */
    private Integer selectedPosition = 0;
    private Activity context;

    public interface OnItemClickListener {
        void onClick(View view, int position, MenuModel item);
    }

    public Menu2Adapter(Activity context, OnItemClickListener listener) {
        this.mListener = listener;
        this.context = context;
    }

    @Override
    protected Menu2Adapter.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_menu_2, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Uses getAdapterPosition instead of the position parameter, so the item matches where the
        // holder sits in the adapter now.
        MenuModel item = getItem(holder.getAdapterPosition());
        // Ad rows show the ad container and hide the main panel; both visibilities are set on
        // every bind because holders are reused across both kinds.
        if (item.isAds()) {
            holder.llAds.setVisibility(View.VISIBLE);
            holder.rlMain.setVisibility(View.GONE);
            // Passes 2 as the last argument, the same value MenuAdapter uses.
            Constants.setupNativeAds(holder.llAds, context, 2);
        } else {
            holder.rlMain.setVisibility(View.VISIBLE);
            holder.llAds.setVisibility(View.GONE);

            holder.tvMain.setText(item.getMainText());

            // Always loads a drawable resource id from the item; unlike HomeAdapter, there is no
            // asset path branch.
            holder.ivImage.setImageDrawable(ContextCompat.getDrawable(context, item.getImage()));

            // The position is fetched inside the lambda, so the listener gets the holder's
            // position at the moment of the tap.
            holder.itemView.setOnClickListener(view -> mListener.onClick(view, holder.getAdapterPosition(), item));

            // The overlay covers locked items and is hidden for unlocked ones.
            holder.overlayView.setVisibility(item.isUnlock() ? View.GONE : View.VISIBLE);
        }
    }

    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tvMain)
        TextView tvMain;
        @BindView(R.id.ivImage)
        ImageView ivImage;
        @BindView(R.id.overlayView)
        RelativeLayout overlayView;
        @BindView(R.id.rlMain)
        RelativeLayout rlMain;
        @BindView(R.id.llAds)
        LinearLayout llAds;

        /**
         * Looks each view up with findViewById, so the fields are filled by this constructor
         * whatever the annotations do.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            this.ivImage = itemView.findViewById(R.id.ivImage);
            this.tvMain = itemView.findViewById(R.id.tvMain);
            this.overlayView = itemView.findViewById(R.id.overlayView);
            this.rlMain = itemView.findViewById(R.id.rlMain);
            this.llAds = itemView.findViewById(R.id.llAds);
        }
    }

    public int getSelectedItem() {
        return selectedPosition;
    }

    public void setSelectedItem(Integer selectedItem) {
        this.selectedPosition = selectedItem;
    }
}
