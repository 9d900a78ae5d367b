/*
 * Backs a RecyclerView of category names by binding each Category, its position and an
 * ItemClickListener into an ItemBackgroundNameBinding row. On a tap, onItemClicked moves the
 * isChecked flag from previousPos to the tapped position and redraws both rows so their bindings
 * pick up the change.
 */
package com.alvavia.backgrounderaser.ui.editor.fragments.backgroundfragment.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.alvavia.backgrounderaser.R
import com.alvavia.backgrounderaser.databinding.ItemBackgroundNameBinding
import com.alvavia.backgrounderaser.listeners.ItemClickListener
import com.alvavia.backgrounderaser.ui.editor.fragments.backgroundfragment.model.Category

class BackgroundTextAdapter() : RecyclerView.Adapter<BackgroundTextAdapter.BackgroundOptionTextViewHolder>() {
    /**
     * Must be set before onItemClicked runs, because that method dereferences the list with !! and
     * throws NullPointerException on null.
     */
    private var backgroundOptionTextList: List<Category>? = null
    var clickListener: ItemClickListener? = null
    /**
     * Starts at 0 rather than -1, so the first tap clears item 0's isChecked and redraws it before
     * marking the new item.
     */
    var previousPos: Int = 0

    var currentOption: Category? = null

    override fun getItemCount(): Int {
        return backgroundOptionTextList?.size ?: 0
    }

    override fun onBindViewHolder(backgroundOptionTextViewHolder: BackgroundOptionTextViewHolder, i: Int) {
        currentOption = backgroundOptionTextList?.get(i)

        // bind the item to the layout of the ViewHolder
        backgroundOptionTextViewHolder.itemBackgroundOptionTextBinding.background = currentOption
        backgroundOptionTextViewHolder.itemBackgroundOptionTextBinding.position = i
        backgroundOptionTextViewHolder.itemBackgroundOptionTextBinding.clickListener = clickListener
        backgroundOptionTextViewHolder.itemBackgroundOptionTextBinding.executePendingBindings()
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        i: Int
    ): BackgroundOptionTextViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(viewGroup.context),
            R.layout.item_background_name, viewGroup, false
        ) as ItemBackgroundNameBinding
        return BackgroundOptionTextViewHolder(binding)
    }

    inner class BackgroundOptionTextViewHolder(val itemBackgroundOptionTextBinding: ItemBackgroundNameBinding) :
        RecyclerView.ViewHolder(
            itemBackgroundOptionTextBinding.root
        )


    fun onItemClicked(pos: Int) {
            /**
             * Clearing the old row before storing pos keeps one checked category; for example,
             * tapping 1 then 4 unchecks 1 and checks 4.
             */
            if(pos <= backgroundOptionTextList?.size!!){
                backgroundOptionTextList?.get(previousPos)?.isChecked = false
                notifyItemChanged(previousPos)
                previousPos = pos
                backgroundOptionTextList?.get(pos)?.isChecked = true
                notifyItemChanged(pos)
            }
    }

    fun setBackgroundOptionText(backgroundOptions: List<Category>?) {
        backgroundOptionTextList = backgroundOptions
        // previousPos is not reset here, so the next tap clears whatever index was selected in the
        // earlier list.
        notifyDataSetChanged()
    }

    fun setListener(itemClickListener: ItemClickListener) {
        this.clickListener = itemClickListener
    }
}
