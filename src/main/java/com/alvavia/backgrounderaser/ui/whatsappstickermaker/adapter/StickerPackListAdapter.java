/*
 * Binds a list of sticker packs to RecyclerView rows. Each row shows the pack name, its sticker
 * count and a row of preview images. Tapping a row opens StickerPackDetailActivity for that pack.
 * Long-pressing it opens a popup menu whose delete entry, once confirmed, removes the pack from
 * the list, deletes it through StickerPacksManagerNew and asks the parent activity to check its
 * sticker count again. No previews are drawn until setMaxNumberOfStickersInARow gives a positive
 * row size.
 */
package com.alvavia.backgrounderaser.ui.whatsappstickermaker.adapter;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.alvavia.backgrounderaser.MyApp;
import com.alvavia.backgrounderaser.R;
import com.alvavia.backgrounderaser.ui.whatsappstickermaker.ImageUtils;
import com.alvavia.backgrounderaser.ui.whatsappstickermaker.StickerMakerHomeActivity;
import com.alvavia.backgrounderaser.ui.whatsappstickermaker.StickerPackDetailActivity;
import com.alvavia.backgrounderaser.ui.whatsappstickermaker.StickerPacksManagerNew;
import com.alvavia.backgrounderaser.ui.whatsappstickermaker.models.Sticker;
import com.alvavia.backgrounderaser.ui.whatsappstickermaker.models.StickerPack;
import com.alvavia.backgrounderaser.utils.AppUtils;

import java.util.List;

public class StickerPackListAdapter extends RecyclerView.Adapter<StickerPackListItemViewHolder> {
    /**
     * Backs every row. setStickerPackList replaces it, and removeStickerPack removes items from it
     * in place.
     */
    private List<StickerPack> stickerPacks;
    private final OnAddButtonClickedListener onAddButtonClickedListener;
    /**
     * Starts at 0, and Math.min in onBindViewHolder then yields 0, so rows have no previews until
     * this is set.
     */
    private int maxNumberOfStickersInARow;
    private final StickerMakerHomeActivity parent;
    private final String path;
    private final Context context;

    public StickerPackListAdapter(List<StickerPack> stickerPackList, OnAddButtonClickedListener onAddButtonClickedListener, StickerMakerHomeActivity parent, String path, Context context) {
        this.stickerPacks = stickerPackList;
        this.onAddButtonClickedListener = onAddButtonClickedListener;
        this.parent = parent;
        this.path = path;
        this.context = context;
    }

    /**
     * The pack is removed from the list before the notify calls, so the item count they see is
     * already reduced. notifyItemRangeChanged rebinds the rows after it so they pick up their new
     * positions. The same index is then passed to StickerPacksManagerNew, so it must name the same
     * pack in the stored data as in this list.
     */
    private void removeStickerPack(int position) {
        stickerPacks.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, stickerPacks.size());
        StickerPacksManagerNew.Companion.deleteStickerPack(position, (Application) MyApp.Companion.getContext());
    }

    private void setBackground(View view) {
        view.setBackground(null);
    }

    @Override
    public int getItemCount() {
        return this.stickerPacks.size();
    }

    @Override
    public void onBindViewHolder(final StickerPackListItemViewHolder viewHolder, int position) {
        // The context comes from the row's own view, not the one given to the constructor.
        final StickerPack pack = this.stickerPacks.get(position);
        final Context context = viewHolder.publisherView.getContext();
        // Shows the count and a fixed word, for example "3 Sticker".
        viewHolder.publisherView.setText(String.valueOf(pack.getStickers().size()) + " Sticker");
        viewHolder.titleView.setText(pack.name);
        // The pack is sent under "sticker_pack", together with a flag that asks for an up button.
        viewHolder.container.setOnClickListener(v -> {
            Intent intent = new Intent(v.getContext(), StickerPackDetailActivity.class);
            intent.putExtra("show_up_button", true);
            intent.putExtra("sticker_pack", pack);
            v.getContext().startActivity(intent);
        });
        // Holders are recycled, so previews left from an earlier pack must be cleared before new
        // ones are added.
        viewHolder.imageRowView.removeAllViews();
        // Packs with fewer stickers than a row holds show all of them.
        final int max = Math.min(this.maxNumberOfStickersInARow, pack.getStickers().size());
        for (int i = 0; i < max; i++) {
            SimpleDraweeView draweeView = (SimpleDraweeView) LayoutInflater.from(context).inflate(R.layout.sticker_pack_list_item_image, viewHolder.imageRowView, false);
            draweeView.setImageURI(ImageUtils.getStickerImageAsset(pack.identifier, ((Sticker) pack.getStickers().get(i)).imageFileName));
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) draweeView.getLayoutParams();
            // Spread the preview images evenly across the row width
            int extraItemSpacing = (viewHolder.imageRowView.getMeasuredWidth() - (this.maxNumberOfStickersInARow * viewHolder.imageRowView.getContext().getResources().getDimensionPixelSize(R.dimen.sticker_pack_list_item_preview_image_size))) / (this.maxNumberOfStickersInARow - 1);
            // Worked example: with a row 500 px wide, 4 slots and 100 px images, (500 - 400) / 3
            // gives 33 px under integer division. The inflated left and right margins are then
            // subtracted, and what remains is added to this image's right margin.
            int extraItemSpacing2 = extraItemSpacing - layoutParams.leftMargin;
            extraItemSpacing = extraItemSpacing2 - layoutParams.rightMargin;
            // The last image gets no extra margin. A gap of zero or less leaves the inflated
            // layout as it is; this happens when the row is narrower than its slots or has not
            // been measured yet, in which case its width reads as 0.
            if (i != max - 1 && extraItemSpacing > 0) {
                layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin + extraItemSpacing, layoutParams.bottomMargin);
                draweeView.setLayoutParams(layoutParams);
            }
            viewHolder.imageRowView.addView(draweeView);
        }
        viewHolder.container.setOnLongClickListener(v -> {
            PopupMenu popupMenu = new PopupMenu(context, viewHolder.addButton);
            popupMenu.inflate(R.menu.sticker_option_menu);
            popupMenu.setOnMenuItemClickListener(item -> {
                if (item.getItemId() == R.id.sticker_delete) {
                    // Nothing is deleted until the positive button is pressed; the negative button
                    // only dismisses the dialog.
                    new AlertDialog.Builder(context).setTitle((int) R.string.deleting).setMessage((int) R.string.are_you_sure_you_want_to_delete_this_sticker_pack).setPositiveButton((int) R.string.yes, (dialog, which) -> {
                        // Uses the position captured when this row was bound.
                        removeStickerPack(position);
                        AppUtils.INSTANCE.showToast(context, context.getResources().getString(R.string.deleted));
                        parent.verifyStickersCount();
                    }).setNegativeButton((int) R.string.no, null).show();
                }
                return false;
            });
            popupMenu.show();
            // Returning true consumes the long press, so the tap listener does not also fire.
            return true;
        });
    }

    @Override
    public StickerPackListItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.sticker_packs_list_item, parent, false);
        return new StickerPackListItemViewHolder(layout);
    }

    /**
     * Rebinds everything only when the value actually changes, so repeated calls with the same
     * size cost nothing.
     */
    public void setMaxNumberOfStickersInARow(int maxNumberOfStickersInARow) {
        if (this.maxNumberOfStickersInARow != maxNumberOfStickersInARow) {
            this.maxNumberOfStickersInARow = maxNumberOfStickersInARow;
            notifyDataSetChanged();
        }
    }

    /**
     * Swaps in the new list reference and rebinds all rows.
     */
    public void setStickerPackList(List<StickerPack> stickerPacks) {
        this.stickerPacks = stickerPacks;
        notifyDataSetChanged();
    }

    /**
     * Callback type taken by the constructor and held by the adapter.
     */
    public interface OnAddButtonClickedListener {
        void onAddButtonClicked(StickerPack stickerPack);
    }

}
