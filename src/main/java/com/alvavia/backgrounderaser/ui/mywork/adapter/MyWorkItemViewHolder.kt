/*
 * Wraps an ItemMyWorkBinding, using its root as the row view and keeping the binding for the
 * adapter to fill.
 */
package com.alvavia.backgrounderaser.ui.mywork.adapter

import androidx.recyclerview.widget.RecyclerView
import com.alvavia.backgrounderaser.databinding.ItemMyWorkBinding

class MyWorkItemViewHolder(itemView: ItemMyWorkBinding) :

    RecyclerView.ViewHolder(itemView.root) {
    val myWorkBinding = itemView
}
