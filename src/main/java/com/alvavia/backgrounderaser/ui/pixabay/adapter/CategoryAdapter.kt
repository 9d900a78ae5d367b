/*
 * Shows a list of CategoryModel items in which one at a time is marked checked, drawn with a black
 * border and white text, and reports clicks through OnItemClickListener. onBindViewHolder passes
 * each item to the inner view holder, whose bind styles it from isChecked and sets its click
 * handler. A click first moves the checked flag using the shared previousPos index and
 * categoryList, refreshing both rows, then calls the listener. When isRequiredInternet is true, a
 * click without connectivity only shows a toast and changes nothing.
 */
package com.alvavia.backgrounderaser.ui.pixabay.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.alvavia.backgrounderaser.R
import com.alvavia.backgrounderaser.databinding.ItemPixCategoryBinding
import com.alvavia.backgrounderaser.ui.pixabay.model.CategoryModel
import com.alvavia.backgrounderaser.utils.AppUtils

class CategoryAdapter(
    private var categoryList: List<CategoryModel>,
    private var listener: OnItemClickListener,
    private val context: Context,
    private val isRequiredInternet: Boolean
) : RecyclerView.Adapter<CategoryAdapter.PixabayCategoryViewHolder>() {

    var currentCategory: CategoryModel? = null
    /**
     * Index of the checked item; it starts at 0, so the first click clears item 0's flag.
     */
    var previousPos: Int = 0
    override fun getItemCount(): Int {
        return categoryList.size
    }

    override fun onBindViewHolder(holderCategory: PixabayCategoryViewHolder, position: Int) {
        currentCategory = categoryList[position]
        holderCategory.bind(categoryList[position], listener, position)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PixabayCategoryViewHolder {
        val binding = ItemPixCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PixabayCategoryViewHolder(binding)
    }


    /**
     * Replaces the list and redraws every row, since no per-item change is computed.
     */
    fun replaceData(list: List<CategoryModel>) {
        categoryList = list
        notifyDataSetChanged()
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, category: CategoryModel)
    }

    inner class PixabayCategoryViewHolder(
        private val binding: ItemPixCategoryBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Captured once per holder from the inflated layout, so a recycled holder can restore the
         * unchecked look after it has shown a checked item.
         */
        private val defaultBackground = binding.tvCategory.background
        private val defaultTextColors = binding.tvCategory.textColors

        fun bind(category: CategoryModel, listener: OnItemClickListener, position: Int) {

            binding.pixabayCategory = category
            if (category.isChecked) {
                binding.tvCategory.setBackgroundResource(R.drawable.bg_solid_black_full_border)
                binding.tvCategory.setTextColor(Color.WHITE)
            } else {
                binding.tvCategory.background = defaultBackground
                binding.tvCategory.setTextColor(defaultTextColors)
            }
            binding.clCategory.setOnClickListener {
                // Categories that load online content are only selectable with a connection
                if (isRequiredInternet) {
                    if (AppUtils.isInternetAvailable(context)) {
                        // The checked state is moved before the listener runs, so the category it
                        // receives already has isChecked set.
                        onItemClick(position)
                        listener.onItemClick(position, category)
                    } else {
                        AppUtils.showToast(context, context.resources.getString(R.string.please_check_your_internet_connection))
                    }
                } else {
                    onItemClick(position)
                    listener.onItemClick(position, category)
                }
            }
            binding.executePendingBindings()
        }

        // Moves the checked state from the previously selected item to the given one
        private fun onItemClick(position: Int) {
            // Example: with previousPos 2, a click at 5 clears item 2, checks item 5 and sets
            // previousPos to 5; clicking the checked item again clears and resets the same flag,
            // leaving it checked.
            categoryList[previousPos].isChecked = false
            notifyItemChanged(previousPos)
            previousPos = position
            categoryList[position].isChecked = true
            notifyItemChanged(position)
        }

    }
}
