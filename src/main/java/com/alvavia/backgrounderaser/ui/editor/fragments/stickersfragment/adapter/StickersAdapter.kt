/*
 * Displays StickersModel items through data binding. Each row receives its model, its position,
 * its image URL and the shared click listener. Selection is tracked by position in previousPos, so
 * itemClicked refreshes only the old row and the new row. setStickerImages resets previousPos to
 * -1, because a position in the old list means nothing in the new one.
 */
package com.alvavia.backgrounderaser.ui.editor.fragments.stickersfragment.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.alvavia.backgrounderaser.R
import com.alvavia.backgrounderaser.databinding.ItemStickersBinding
import com.alvavia.backgrounderaser.ui.editor.fragments.stickersfragment.listeners.StickerClickListener
import com.alvavia.backgrounderaser.ui.editor.fragments.stickersfragment.model.StickersModel

class StickersAdapter : RecyclerView.Adapter<StickersAdapter.StickerViewHolder>() {
    /**
     * Holds the model bound most recently, not the clicked one, because every bind overwrites it.
     */
    var currentOption: StickersModel? = null
    private var stickerList: List<StickersModel>? = null
    var stickerClickListener: StickerClickListener? = null
    override fun getItemCount(): Int {
        return if (stickerList != null) stickerList!!.size else 0
    }

    /**
     * -1 means no row is selected yet.
     */
    var previousPos: Int = -1

    /**
     * Example: with previousPos 2 and pos 5, row 2 is cleared and refreshed, then row 5 is flagged
     * and refreshed. A second tap on row 5 does nothing, so this method never unselects a row.
     */
    fun itemClicked(pos: Int) {
        if (previousPos != pos) {
            if (previousPos != -1) {
                val previousModel = stickerList?.get(previousPos)
                previousModel?.isSelected = false
                notifyItemChanged(previousPos)
            }
            previousPos = pos
            val currentModel = stickerList?.get(previousPos)
            currentModel?.isSelected = true
            notifyItemChanged(pos)
        }
    }

    override fun onBindViewHolder(stickerViewHolder: StickerViewHolder, i: Int) {
        // The force-unwrap holds because getItemCount returns 0 for a null list, so no bind
        // happens then.
        currentOption = stickerList!![i]
        stickerViewHolder.itemStickersBinding.stickermodel = currentOption
        stickerViewHolder.itemStickersBinding.itemClickListener = stickerClickListener
        stickerViewHolder.itemStickersBinding.pos = i
        stickerViewHolder.itemStickersBinding.stickerpath = currentOption?.imageUrl
        // The bindings are applied now rather than on the next frame, so a reused row shows its
        // new item at once.
        stickerViewHolder.itemStickersBinding.executePendingBindings()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): StickerViewHolder {
        val itemStickersBinding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(
                viewGroup.context
            ), R.layout.item_stickers, viewGroup, false
        ) as ItemStickersBinding

        return StickerViewHolder(itemStickersBinding)
    }

    fun setClickListener(stickerClickListener: StickerClickListener) {
        this.stickerClickListener = stickerClickListener
    }

    fun setStickerImages(stickerList: List<StickersModel>?) {
        this.stickerList = stickerList
        previousPos = -1
        notifyDataSetChanged()
    }

    inner class StickerViewHolder(val itemStickersBinding: ItemStickersBinding) :
        RecyclerView.ViewHolder(itemStickersBinding.root)
}
