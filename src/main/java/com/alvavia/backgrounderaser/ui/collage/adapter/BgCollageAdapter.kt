/*
 * Shows a list of background strings in a RecyclerView and reports which one the user taps.
 * onCreateViewHolder inflates each row's binding, and onBindViewHolder hands the string at that
 * position to the holder. The holder stores the string in the binding and wires a click on the
 * image to the listener given to the constructor. replaceData swaps in a whole new list.
 */
package com.alvavia.backgrounderaser.ui.collage.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alvavia.backgrounderaser.databinding.ItemBgListBinding

class BgCollageAdapter(
    private var bgCollageList: ArrayList<String>,
    private var listener: OnItemClickListener
) :
    RecyclerView.Adapter<BgCollageAdapter.BgCollageViewHolder>() {

    override fun getItemCount(): Int {
        return bgCollageList.size
    }


    override fun onBindViewHolder(holder: BgCollageViewHolder, position: Int) {
        holder.bind(bgCollageList[position], position)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BgCollageViewHolder {
        val itemBinding = ItemBgListBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return BgCollageViewHolder(itemBinding)
    }

    fun replaceData(list: ArrayList<String>) {
        this.bgCollageList = list
        // Redraws every row, since the new list may differ from the old one in size and in
        // content.
        notifyDataSetChanged()
    }

    inner class BgCollageViewHolder(
        private val binding: ItemBgListBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(bgCollage: String, position: Int) {
            binding.bgUrl = bgCollage
            binding.ivBg.setOnClickListener {
                this@BgCollageAdapter.listener.onItemClick(position, bgCollage)
            }
        }
    }


    interface OnItemClickListener {
        fun onItemClick(position: Int, bgCollage: String)
    }
}
