/*
 * Shows Sticker items in a RecyclerView and marks the selected one through the container
 * background. setStickerImages replaces the list and redraws every row. A tap first reports the
 * sticker to stickerClickListener and then calls itemClicked. The selection is kept in each
 * Sticker's own isSelected flag.
 */
package com.alvavia.backgrounderaser.ui.editor.fragments.stickersfragment.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.alvavia.backgrounderaser.R
import com.alvavia.backgrounderaser.databinding.ItemStickerLiveBinding
import com.alvavia.backgrounderaser.listeners.StickerImageClick
import com.alvavia.backgrounderaser.ui.editor.fragments.stickersfragment.model.stickersImageModel.Sticker

class StickerAdapterLive : RecyclerView.Adapter<StickerAdapterLive.StickerViewHolder>() {
    private var stickerList: List<Sticker>? = null
    var stickerClickListener: StickerImageClick? = null
    override fun getItemCount(): Int {
        // A null list counts as zero rows, so the adapter can be attached before setStickerImages
        // runs.
        return if (stickerList == null) 0 else stickerList!!.size
    }

    /**
     * Only one sticker stays selected. Each flag is recomputed by comparing sticker_id, parsed as
     * an Int, with id, so id 7 selects only the sticker whose sticker_id is "7". The list and
     * every sticker_id must be non-null and numeric.
     */
    fun itemClicked(id: Int) {
        if (!id.equals("")) {
            for (item in stickerList!!) {
                item.isSelected = id == item.sticker_id!!.toInt()
            }
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(stickerViewHolder: StickerViewHolder, position: Int) {
        val sticker = if (stickerList == null) null else stickerList!![position]
        stickerViewHolder.itemStickersBinding.setImage(sticker?.sticker_img)
        // isSelected is force-unwrapped, so every bound sticker needs a non-null flag.
        if (sticker != null && sticker.isSelected!!) {
            stickerViewHolder.itemStickersBinding.container.setBackgroundResource(R.drawable.bk_background_image_selected)
        } else {
            stickerViewHolder.itemStickersBinding.container.setBackgroundResource(R.drawable.bk_background_image_unselected)
        }

        // The listener runs before itemClicked, so it receives the sticker while its isSelected
        // still holds the old value.
        stickerViewHolder.itemStickersBinding.container.setOnClickListener {
            sticker?.let { it1 -> stickerClickListener?.sticker(it1.sticker_id, sticker) }
            sticker?.sticker_id?.let { itemClicked(it.toInt()) }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): StickerViewHolder {
        val itemStickersBinding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(
                viewGroup.context
            ), R.layout.item_sticker_live, viewGroup, false
        ) as ItemStickerLiveBinding

        return StickerViewHolder(itemStickersBinding)
    }

    fun setClickListener(stickerClickListener: StickerImageClick) {
        this.stickerClickListener = stickerClickListener
    }

    fun setStickerImages(stickerList: List<Sticker>?) {
        this.stickerList = stickerList
        notifyDataSetChanged()
    }

    inner class StickerViewHolder(val itemStickersBinding: ItemStickerLiveBinding) :
        RecyclerView.ViewHolder(itemStickersBinding.root)
}
