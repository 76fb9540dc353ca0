/*
 * Renders info-page rows. Each holder looks up its title and content views once. Binding hides an
 * empty title, turns the HTML content into styled text with tappable links, and passes each row
 * tap to the listener with the current position and the item.
 */
package com.fendarel.outfits.gallery_22.adapter;

import android.app.Activity;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import com.fendarel.outfits.gallery_22.R;
import com.fendarel.outfits.gallery_22.model.TextViewModel;

/**
 * Binds TextViewModel rows: a title, hidden when empty, over a body rendered from HTML whose links
 * can be followed.
 */
public class TextViewListAdapter extends BaseAdapter<TextViewModel, TextViewListAdapter.ViewHolder> {

    private final OnItemClickListener mListener;

    public interface OnItemClickListener {
        void onClick(View view, int position, TextViewModel item);
    }

    public TextViewListAdapter(Activity context, OnItemClickListener listener) {
        this.mListener = listener;
    }

    @Override
    protected TextViewListAdapter.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_textview, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        TextViewModel item = getItem(holder.getAdapterPosition());
        // An empty title collapses the title view (GONE frees its space), and any other title
        // shows it; a null title would throw here, because isEmpty is called on it.
        holder.tvTitle.setVisibility(item.getTitle().isEmpty() ? View.GONE : View.VISIBLE);
        holder.tvTitle.setText(item.getTitle());
        holder.tvContent.setText(HtmlCompat.fromHtml(item.getContent(), HtmlCompat.FROM_HTML_MODE_LEGACY));
        // LinkMovementMethod makes links from the HTML respond to taps; without it they are drawn
        // but do nothing.
        holder.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        // The position is read when the tap happens, so it is current even if rows have moved
        // since binding, while item stays the one captured at bind time.
        holder.itemView.setOnClickListener(view -> mListener.onClick(view, holder.getAdapterPosition(), item));
    }

    public class ViewHolder extends BaseViewHolder {
        TextView tvTitle;
        TextView tvContent;

        public ViewHolder(View itemView) {
            super(itemView);
            this.tvTitle = itemView.findViewById(R.id.tvTitle);
            this.tvContent = itemView.findViewById(R.id.tvContent);
        }
    }
}
