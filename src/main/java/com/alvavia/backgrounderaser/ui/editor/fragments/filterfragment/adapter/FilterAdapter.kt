/*
 * Shows one filter thumbnail per row through data binding and keeps track of a single selected
 * row. The row count comes from the FilterModel list given to setFilterImages. Each row also reads
 * the Filter at the same position from the list given to setZomatoFilters, so that list must be
 * set before binding and be at least as long as the model list. The click listener is passed into
 * every row's binding, and onItemClick keeps exactly one model marked as selected.
 */
package com.alvavia.backgrounderaser.ui.editor.fragments.filterfragment.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.alvavia.backgrounderaser.R
import com.alvavia.backgrounderaser.databinding.ItemFiltersBinding
import com.alvavia.backgrounderaser.ui.editor.fragments.filterfragment.listeners.ZomatoClickListener
import com.alvavia.backgrounderaser.ui.editor.fragments.filterfragment.model.FilterModel
import com.zomato.photofilters.imageprocessors.Filter

class FilterAdapter :
    RecyclerView.Adapter<FilterAdapter.FilterViewHolder>() {

    private var filtersList: List<FilterModel>? = null
    private var zomatoFilters: List<Filter>? = null
    var zomatoClickListener: ZomatoClickListener? = null

    var currentOption: FilterModel? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder {
        val itemFilterBinding = DataBindingUtil.inflate<ItemFiltersBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_filters,
            parent,
            false
        )

        return FilterViewHolder(itemFilterBinding)
    }

    override fun getItemCount(): Int {
        return filtersList?.size ?: 0
    }

    override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {

        // currentOption ends up holding the model of the last row bound, not the selected one.
        currentOption = filtersList!![position]
        holder.itemFilterBinding.filtermodel = currentOption
        holder.itemFilterBinding.zomatoClick = zomatoClickListener
        holder.itemFilterBinding.pos = position
        holder.itemFilterBinding.filter = zomatoFilters!![position]
        holder.itemFilterBinding.executePendingBindings()

    }

    /**
     * Position of the selected row; -1 means nothing has been selected yet.
     */
    var previousPos: Int = -1
    /**
     * Clicking a new row clears isSelected on the old row, sets it on the new one and redraws only
     * those two rows. For example, going from 2 to 5 rebinds rows 2 and 5, while clicking 5 again
     * changes nothing.
     */
    fun onItemClick(pos: Int) {
        //check if selection is made on current option
        if (previousPos != pos) {
            //check if previous selection was made
            if (previousPos != -1) {
                val model = filtersList?.get(previousPos)
                model?.isSelected = false
                notifyItemChanged(previousPos)
            }
            previousPos = pos
            val model = filtersList?.get(pos)
            model?.isSelected = true
            notifyItemChanged(pos)
        }
    }

    fun setFilterImages(filter: List<FilterModel>?) {
        filtersList = filter
        notifyDataSetChanged()
    }

    inner class FilterViewHolder(val itemFilterBinding: ItemFiltersBinding) :
        RecyclerView.ViewHolder(itemFilterBinding.root)

    fun setUpZomatoListener(clickListener: ZomatoClickListener) {
        this.zomatoClickListener = clickListener
    }

    fun setZomatoFilters(filters: List<Filter>) {
        this.zomatoFilters = filters
    }
}
