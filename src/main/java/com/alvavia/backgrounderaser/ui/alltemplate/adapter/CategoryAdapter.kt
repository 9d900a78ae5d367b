/*
 * Shows a list of Category items in a RecyclerView through data binding and tracks which one is
 * selected. setBackgroundOptionText replaces the list and redraws every row. Each bound row gets
 * its Category and a click handler. The handler reports the tapped position and Category to
 * clickListener, then recomputes every item's isChecked flag and redraws so the bindings show the
 * new selection.
 */
package com.alvavia.backgrounderaser.ui.alltemplate.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.alvavia.backgrounderaser.R
import com.alvavia.backgrounderaser.databinding.ItemCategoryBinding
import com.alvavia.backgrounderaser.listeners.CategorieClicklistner
import com.alvavia.backgrounderaser.ui.editor.fragments.backgroundfragment.model.Category

class CategoryAdapter : RecyclerView.Adapter<CategoryAdapter.BackgroundOptionTextViewHolder>() {

    /**
     * Null until setBackgroundOptionText is called, so getItemCount returns 0 and no rows are
     * bound before that.
     */
    private var backgroundOptionTextList: List<Category>? = null
    var clickListener: CategorieClicklistner? = null
    var previousPos = 0
    /**
     * Replaces the whole list, and notifyDataSetChanged rebinds every visible row against it.
     */
    fun setBackgroundOptionText(backgroundOptions : List<Category>){
        this.backgroundOptionTextList=backgroundOptions
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        var size=0
        backgroundOptionTextList?.let {
            size=it.size
        }
        return size
    }

    override fun onBindViewHolder(
            holder: BackgroundOptionTextViewHolder,
            position: Int
    ) {
        val currentOption = backgroundOptionTextList?.get(position)

        holder.itemBackgroundOptionTextBinding.background = currentOption

        // The listener is called before the flags change, so it still sees the old isChecked
        // values.
        holder.itemBackgroundOptionTextBinding.mainitem.setOnClickListener {
            currentOption?.let { option -> clickListener?.itemclick(position, option) }
            // Matches on categoryId rather than position. For example, tapping an item with id 5
            // sets isChecked true on every item whose id is 5 and false on all others.
            backgroundOptionTextList?.forEach {
                it.isChecked = currentOption?.categoryId == it.categoryId
            }
            // A full redraw is needed because the previously checked row also changed and must be
            // rebound.
            notifyDataSetChanged()
        }

        // Applies the binding now, so a recycled row does not show its previous Category for a
        // frame.
        holder.itemBackgroundOptionTextBinding.executePendingBindings()

    }

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): BackgroundOptionTextViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val binding: ItemCategoryBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
                R.layout.item_category,
                parent,
                false
        )
        return BackgroundOptionTextViewHolder(binding)
    }

    inner class BackgroundOptionTextViewHolder : RecyclerView.ViewHolder {
        val itemBackgroundOptionTextBinding: ItemCategoryBinding

        constructor(itemBackgroundOptionTextBinding: ItemCategoryBinding) : super(itemBackgroundOptionTextBinding.root) {
            this.itemBackgroundOptionTextBinding = itemBackgroundOptionTextBinding
        }
    }

    fun setListener(itemClickListener: CategorieClicklistner) {
        clickListener=itemClickListener
    }
}
