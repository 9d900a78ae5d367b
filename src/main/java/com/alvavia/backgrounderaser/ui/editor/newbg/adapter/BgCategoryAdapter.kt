/*
 * Shows background categories as selectable chips in a RecyclerView and reports taps to an
 * OnItemClickListener. Selection state lives on the Category objects through isChecked. A tap
 * rewrites that flag across the whole list and redraws every row, and bind then styles each chip
 * from its flag. When isRequiredInternet is set, taps on rows from position 2 on go through only
 * while the device is online.
 */
package com.alvavia.backgrounderaser.ui.editor.newbg.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alvavia.backgrounderaser.R
import com.alvavia.backgrounderaser.databinding.ItemBgCategoryBinding
import com.alvavia.backgrounderaser.ui.editor.fragments.backgroundfragment.model.Category
import com.alvavia.backgrounderaser.utils.AppUtils

class BgCategoryAdapter(
    private var categoryList: List<Category>,
    private var listener: OnItemClickListener,
    private val context: Context,
    private val isRequiredInternet: Boolean
) :
    RecyclerView.Adapter<BgCategoryAdapter.BgCategoryViewHolder>() {

    /**
     * Set on every bind, so it holds the row bound most recently, not the tapped one, and it
     * changes as the list scrolls.
     */
    var currentCategory: Category? = null

    override fun getItemCount(): Int = categoryList.size

    override fun onBindViewHolder(holderCategory: BgCategoryViewHolder, position: Int) {
        currentCategory = categoryList[position]
        holderCategory.bind(categoryList[position], listener, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BgCategoryViewHolder {
        val binding = ItemBgCategoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BgCategoryViewHolder(binding)
    }

    inner class BgCategoryViewHolder(
        private var binding: ItemBgCategoryBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Captured once per holder from the inflated layout, so bind can return a recycled chip
         * that was drawn as checked to its unstyled look.
         */
        private val defaultBackground = binding.tvCategory.background
        private val defaultTextColors = binding.tvCategory.textColors

        /**
         * Receives a categoryId, not an adapter position. Each category becomes checked exactly
         * when its categoryId equals the argument, so duplicate ids check several chips and an
         * unmatched id clears them all.
         */
        private fun onItemClick(position: Int) {
            categoryList.forEach {
                it.isChecked = position == it.categoryId.toInt()
            }
            this@BgCategoryAdapter.notifyDataSetChanged()
        }

        fun bind(
            category: Category,
            listener: OnItemClickListener,
            position: Int
        ) {
            binding.bgCategory = category
            if (category.isChecked == true) {
                binding.tvCategory.setBackgroundResource(R.drawable.bg_solid_black_full_border)
                binding.tvCategory.setTextColor(Color.WHITE)
            } else {
                binding.tvCategory.background = defaultBackground
                binding.tvCategory.setTextColor(defaultTextColors)
            }

            binding.clCategory.setOnClickListener {
                // Rows 0 and 1 are never gated. For example, with isRequiredInternet true, an
                // offline tap on row 2 only shows a toast: it neither changes the selection nor
                // calls the listener.
                if (isRequiredInternet && position >= 2) {
                    if (AppUtils.isInternetAvailable(context)) {
                        onItemClick(category.categoryId.toInt())
                        listener.onBgCategoryClick(position, category)
                    } else {
                        AppUtils.showToast(context, "Please connect your internet")
                    }
                } else {
                    onItemClick(category.categoryId.toInt())
                    listener.onBgCategoryClick(position, category)
                }
            }
            binding.executePendingBindings()
        }
    }

    fun replaceData(list: List<Category>) {
        categoryList = list
        this.notifyDataSetChanged()
    }

    interface OnItemClickListener {
        fun onBgCategoryClick(position: Int, category: Category)
    }

}
