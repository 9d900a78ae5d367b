/*
 * Shows drip categories in a RecyclerView and styles each row from its item's isChecked flag. A
 * click moves that flag from the row at previousPos to the clicked row, redraws both rows, and
 * then notifies the listener. When isRequiredInterner is set, a click does this only if a
 * connection is available; otherwise it shows a toast. replaceData and isChecked change the list
 * or its flags from outside and redraw every row.
 */
package com.alvavia.backgrounderaser.ui.dripeffects.drip_background

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.alvavia.backgrounderaser.R
import com.alvavia.backgrounderaser.databinding.ItemDripCategoryBinding
import com.alvavia.backgrounderaser.utils.AppUtils

class DripCategoryAdapter(
    private var categoryList: List<DripCategory>,
    private var listener: OnItemClickListener,
    private val context: Context,
    private val isRequiredInterner: Boolean,
) :
    RecyclerView.Adapter<DripCategoryAdapter.PixabayCategoryViewHolder>() {
    /**
     * Index of the row last selected by a click; it starts at 0 to match a list whose first item
     * arrives checked.
     */
    var previousPos = 0
    /**
     * Set on every bind, so it holds the most recently bound item, which is not necessarily the
     * selected one.
     */
    var currentCategory: DripCategory? = null
    override fun getItemCount(): Int {
        return categoryList.size
    }

    /**
     * Checks the given item without clearing the others or updating previousPos, then redraws all
     * rows.
     */
    fun isChecked(position: Int) {
        categoryList[position].isChecked = true
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holderCategory: PixabayCategoryViewHolder, position: Int) {
        currentCategory = categoryList[position]
        holderCategory.bind(categoryList.get(position), listener, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PixabayCategoryViewHolder {
        val binding = ItemDripCategoryBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return PixabayCategoryViewHolder(binding)
    }

    fun replaceData(list: List<DripCategory>) {
        categoryList = list
        notifyDataSetChanged()
    }


    inner class PixabayCategoryViewHolder(private val binding: ItemDripCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Captured once from the inflated layout so that a recycled row can get its original look
         * back when it is unchecked.
         */
        private val defaultBackground = binding.tvCategory.background
        private val defaultTextColors = binding.tvCategory.textColors

        // Moves the checked state from the previously selected item to the clicked one
        private fun onItemClick(position: Int) {
            // Item 0 is cleared separately because a newly supplied list can arrive with it
            // checked while previousPos points elsewhere.
            if (categoryList[0].isChecked) {
                categoryList[0].isChecked = false
            }
            categoryList[previousPos].isChecked = false
            notifyItemChanged(previousPos)

            previousPos = position
            categoryList[position].isChecked = true
            notifyItemChanged(position)
        }

        fun bind(
            category: DripCategory, listener: OnItemClickListener, position: Int
        ) {
            binding.dripCategory = category
            if (category.isChecked) {
                binding.tvCategory.setBackgroundResource(R.drawable.bg_solid_black_full_border)
                binding.tvCategory.setTextColor(Color.WHITE)
            } else {
                binding.tvCategory.background = defaultBackground
                binding.tvCategory.setTextColor(defaultTextColors)
            }
            // The handler keeps the position from this bind; replaceData and isChecked redraw all
            // rows, which refreshes it.
            binding.clCategory.setOnClickListener {
                if (isRequiredInterner) {
                    if (AppUtils.isInternetAvailable(context)) {
                        onItemClick(position)
                        listener.onItemClick(
                            position, category
                        )
                    } else {
                        AppUtils.showToast(
                            context,
                            context.resources.getString(R.string.please_check_your_internet_connection)
                        )
                    }
                } else {
                    onItemClick(position)
                    listener.onItemClick(
                        position, category
                    )
                }


            }
            // Applies the dripCategory binding now instead of on the next frame, so a recycled row
            // does not briefly show the old item's text.
            binding.executePendingBindings()
        }
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, category: DripCategory)
    }
}
