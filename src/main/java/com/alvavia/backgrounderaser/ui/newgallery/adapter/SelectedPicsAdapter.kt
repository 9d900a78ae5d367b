/*
 * Shows the chosen pictures in a list by binding each path to imageUrl, and reports taps on a
 * row's cross button to RemoveItemListener with that row's model and index. The adapter removes
 * nothing itself, so the caller must update its list and pass it to replaceImagesData for the row
 * to go away.
 */
package com.alvavia.backgrounderaser.ui.newgallery.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alvavia.backgrounderaser.databinding.ItemSelectedPicsBinding
import com.alvavia.backgrounderaser.ui.newgallery.model.PictureModel

class SelectedPicsAdapter(
    private var imagesList: ArrayList<PictureModel>,
    private var listener: RemoveItemListener,
) : RecyclerView.Adapter<SelectedPicsAdapter.SelectedPicsViewHolder>() {

    override fun getItemCount(): Int {
        return imagesList.size
    }

    override fun onBindViewHolder(holder: SelectedPicsViewHolder, position: Int) {

        // The holder is passed to itself so that removeItemlistener can reach its binding.
        holder.setView(position, holder)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectedPicsViewHolder {
        val root =
            ItemSelectedPicsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SelectedPicsViewHolder(root)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun replaceImagesData(arrayList: ArrayList<PictureModel>) {
        imagesList = arrayList
        notifyDataSetChanged()
    }

    inner class SelectedPicsViewHolder(private var binding: ItemSelectedPicsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun setView(position: Int, holder: SelectedPicsViewHolder) {
            val model = imagesList[position]
            binding.imageUrl = model.picturePath
            // The cross handler is attached again on each bind, so it carries the model and index
            // of the current binding.
            removeItemlistener(holder, model, position)
        }

        private fun removeItemlistener(holder: SelectedPicsViewHolder, pictureModel: PictureModel,position: Int) {
            // Here holder is always the same holder that owns this code, so holder.binding is this
            // row's binding.
            holder.binding.ivCross.setOnClickListener {
                listener.onItemRemove(pictureModel,position)
            }
        }

    }

    interface RemoveItemListener {
        fun onItemRemove(pictureModel: PictureModel,position: Int)
    }
}
