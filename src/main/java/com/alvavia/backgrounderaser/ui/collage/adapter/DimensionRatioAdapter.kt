/*
 * Lists aspect-ratio choices, keeps the clicked one highlighted, and reports the choice. Binding
 * sizes each row's container to the entry's ratioDimension, shows its dimensionIv icon, and tints
 * that icon by its isSelected flag. A tap first moves the selection with onItemClick, which clears
 * the old entry, marks the new one and redraws both rows. It then passes the entry and position to
 * the SelectItemListener. previousPos is the state that those clicks share.
 */
package com.alvavia.backgrounderaser.ui.collage.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.alvavia.backgrounderaser.R
import com.alvavia.backgrounderaser.databinding.ItemDimentionRatioBinding
import com.alvavia.backgrounderaser.ui.collage.model.MdRatio

class DimensionRatioAdapter(
    private var ratioDimensionList: ArrayList<MdRatio>,
    private val listener: SelectItemListener, private val context: Context
) : RecyclerView.Adapter<DimensionRatioAdapter.RatioDimensionVieHolder>() {

    /**
     * Index of the entry whose isSelected flag the last click set. It starts at 0, so tapping item
     * 3 first unmarks item 0 and marks item 3.
     */
    var previousPos: Int = 0
    override fun getItemCount(): Int {
        return ratioDimensionList.size
    }

    override fun onBindViewHolder(holder: RatioDimensionVieHolder, position: Int) {
        holder.bindViews(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RatioDimensionVieHolder {
        val itemBinding = ItemDimentionRatioBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return RatioDimensionVieHolder(itemBinding)
    }

    fun replaceData(arrayList: ArrayList<MdRatio>) {
        this.ratioDimensionList = arrayList
        notifyDataSetChanged()
    }

    inner class RatioDimensionVieHolder(
        private val binding: ItemDimentionRatioBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bindViews(position: Int) {
            val ratio = ratioDimensionList[position]
            binding.mdDimension = ratio
            // The cast requires clRatio's layout params to be ConstraintLayout params. Reassigning
            // them after changing dimensionRatio applies the new ratio.
            val params = binding.clRatio.layoutParams as ConstraintLayout.LayoutParams
            params.dimensionRatio = ratio.ratioDimension
            binding.clRatio.layoutParams = params
            binding.frameRatio.setImageResource(ratio.dimensionIv)

            if (ratio.isSelected) {
                binding.frameRatio.setColorFilter(context.resources.getColor(R.color.selector))
            } else {
                binding.frameRatio.setColorFilter(context.resources.getColor(R.color.dot_selected))
            }

            itemSelect(ratio = ratio, position = position)
        }


        fun itemSelect(ratio: MdRatio, position: Int) {

            binding.root.setOnClickListener {
                onItemClick(position = position)
                listener.onItemSelect(ratio, position)
            }
        }

        fun onItemClick(position: Int) {
            ratioDimensionList[previousPos].isSelected = false
            // If the same row is tapped again, previousPos equals position, so the flag is cleared
            // and then set again, and the row stays selected.
            notifyItemChanged(previousPos)
            previousPos = position
            ratioDimensionList[position].isSelected = true
            notifyItemChanged(position)
        }
    }

    interface SelectItemListener {
        fun onItemSelect(ratio: MdRatio, position: Int)
    }
}
