/*
 * Holds the views of one sticker-pack row for StickerPackListAdapter, looking them up once by id
 * when the holder is created. The row's root view is kept as container and takes the tap and
 * long-press listeners.
 */
package com.alvavia.backgrounderaser.ui.whatsappstickermaker.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvavia.backgrounderaser.R;

public class StickerPackListItemViewHolder extends RecyclerView.ViewHolder {
    public View container;
    public TextView titleView;
    public TextView publisherView;
    public TextView addButton;
    public LinearLayout imageRowView;

    /**
     * Package-private, so holders are created by code in this package, such as the adapter's
     * onCreateViewHolder.
     */
    StickerPackListItemViewHolder(View itemView) {
        super(itemView);
        this.container = itemView;
        this.titleView = itemView.findViewById(R.id.sticker_pack_title);
        this.publisherView = itemView.findViewById(R.id.sticker_pack_publisher);
        this.addButton = itemView.findViewById(R.id.add_button_on_list);
        this.imageRowView = itemView.findViewById(R.id.sticker_packs_list_item_image_list);
    }
}
