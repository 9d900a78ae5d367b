/*
 * Shows image folders in a list by binding each ImageFolder to a row layout and sending row taps,
 * with the folder and its row index, to the OnClickListener passed in. The list is swapped
 * wholesale through replaceFolderData, which redraws every row.
 */
package com.alvavia.backgrounderaser.ui.newgallery.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alvavia.backgrounderaser.databinding.ItemFolderBinding
import com.alvavia.backgrounderaser.ui.newgallery.model.ImageFolder

class FolderAdapter(private var folderList: ArrayList<ImageFolder>, private val listener: OnClickListener) :
    RecyclerView.Adapter<FolderAdapter.FolderItemViewHolder>() {

    override fun getItemCount(): Int {
        return folderList.size
    }

    override fun onBindViewHolder(holder: FolderItemViewHolder, position: Int) {
        holder.setView(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FolderItemViewHolder {
        val root = ItemFolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FolderItemViewHolder(root)
    }

    inner class FolderItemViewHolder(private var binding: ItemFolderBinding) : RecyclerView.ViewHolder(binding.root) {

        private fun listener(position: Int, folderModel: ImageFolder) {
            this@FolderAdapter.listener.onClick(position, folderModel)
        }

        fun setView(position: Int) {
            // The click handler is set again on every bind, so a recycled row reports the folder
            // it now shows, with the index it had when it was bound.
            val folderModel = folderList[position]
            binding.folderModel = folderModel
            binding.root.setOnClickListener {
                listener(position, folderModel)
            }
        }
    }

    interface OnClickListener {
        fun onClick(position: Int, model: ImageFolder)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun replaceFolderData(arrayList: ArrayList<ImageFolder>) {
        // The adapter keeps the caller's list object rather than a copy, so later changes to that
        // list appear on the next notify.
        folderList = arrayList
        notifyDataSetChanged()
    }
}
