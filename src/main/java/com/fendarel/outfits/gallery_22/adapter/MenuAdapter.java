/*
 * Binds MenuModel items into RecyclerView rows that show either a native ad container or a main
 * panel with a main and a sub text plus a lock overlay. The style passed to the constructor picks
 * the row layout once, when holders are created: 2 gives item_menu_3, and any other value gives
 * item_menu. Binding is the same for both layouts, so each must contain every view id the holder
 * looks up. Taps on non-ad rows reach the listener with the holder's adapter position.
 */
package com.fendarel.outfits.gallery_22.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fendarel.outfits.gallery_22.R;
import com.fendarel.outfits.gallery_22.constants.Constants;
import com.fendarel.outfits.gallery_22.model.MenuModel;

public class MenuAdapter extends BaseAdapter<MenuModel, MenuAdapter.ViewHolder> {

    private final OnItemClickListener mListener;
    /**
     * Starts at 0 and is only stored and returned; binding ignores it.
     */
    private Integer selectedPosition = 0;
    /**
     * Always replaced by the constructor argument; it is read only in onCreateViewHolder.
     */
    private int style = 1;
    private Activity context;

    public interface OnItemClickListener {
        void onClick(View view, int position, MenuModel item);
    }

    public MenuAdapter(Activity context, OnItemClickListener listener, int style) {
        this.mListener = listener;
        this.context = context;
        this.style = style;
    }

    @Override
    protected MenuAdapter.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // Only the layout differs between styles; both use the same holder class.
        if (style == 2) {
            return new ViewHolder(inflater.inflate(R.layout.item_menu_3, parent, false));
        }
        return new MenuAdapter.ViewHolder(inflater.inflate(R.layout.item_menu, parent, false));
    }

    @Override
    public void onBindViewHolder(MenuAdapter.ViewHolder holder, final int position) {
        // The item comes from the holder's current adapter position, not the position argument.
        MenuModel item = getItem(holder.getAdapterPosition());
        if (item.isAds()) {
            holder.llAds.setVisibility(View.VISIBLE);
            holder.rlMain.setVisibility(View.GONE);
            // Same native ad setup and argument as Menu2Adapter; the main panel is hidden so only
            // the ad shows.
            Constants.setupNativeAds(holder.llAds, context, 2);
        } else {
            holder.rlMain.setVisibility(View.VISIBLE);
            holder.llAds.setVisibility(View.GONE);

            holder.tvMain.setText(item.getMainText());
            // Set on every bind, so a recycled holder never shows the sub text of a previous item.
            holder.tvSub.setText(item.getSubText());

            // The listener is handed the holder's position as read at tap time.
            holder.itemView.setOnClickListener(view -> mListener.onClick(view, holder.getAdapterPosition(), item));

            // Shows the overlay for locked items and hides it for unlocked ones.
            holder.overlayView.setVisibility(item.isUnlock() ? View.GONE : View.VISIBLE);
        }
    }

    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tvMain)
        TextView tvMain;
        @BindView(R.id.tvSub)
        TextView tvSub;
        @BindView(R.id.overlayView)
        RelativeLayout overlayView;
        @BindView(R.id.rlMain)
        RelativeLayout rlMain;
        @BindView(R.id.llAds)
        LinearLayout llAds;

        /**
         * Fields are filled here with findViewById, so the lookups depend only on the inflated
         * layout containing these ids.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            this.tvMain = itemView.findViewById(R.id.tvMain);
            this.tvSub = itemView.findViewById(R.id.tvSub);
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
