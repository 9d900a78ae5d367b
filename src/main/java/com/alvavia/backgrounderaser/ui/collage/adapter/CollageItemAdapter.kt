/*
 * Lists puzzle layouts as small previews and reports which layout the user taps. Each row's view
 * holder sets up its puzzle view from the layout at its position: touch off, dark-gray lines, the
 * layout itself, then one piece per area. A click on the preview goes through the holder's private
 * listener function to the OnClickListener given to the constructor, with the bound position and
 * layout. replacePuzzleData swaps the list and rebinds every row.
 */
package com.alvavia.backgrounderaser.ui.collage.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alvavia.backgrounderaser.databinding.ItemCollageBinding
import com.alvavia.backgrounderaser.ui.collage.puzzle.PuzzleLayout

class CollageItemAdapter(
    private var puzzleLayoutList: ArrayList<PuzzleLayout>,
    private val listener: OnClickListener
) :
    RecyclerView.Adapter<CollageItemAdapter.CollageItemViewHolder>() {

    var previousPos: Int = 0
    override fun getItemCount(): Int {
        return puzzleLayoutList.size
    }


    override fun onBindViewHolder(holder: CollageItemViewHolder, position: Int) {
        holder.setView(position)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CollageItemViewHolder {
        val itemBinding = ItemCollageBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return CollageItemViewHolder(itemBinding)
    }

    fun replacePuzzleData(arrayList: ArrayList<PuzzleLayout>) {
        this.puzzleLayoutList = arrayList
        notifyDataSetChanged()
    }

    inner class CollageItemViewHolder(
        private val binding: ItemCollageBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Inside the holder, calls written as listener(position, layout) reach this function, and
         * this function forwards them to the outer class's OnClickListener field.
         */
        private fun listener(position: Int, puzzleLayout: PuzzleLayout) {
            listener.onClick(position, puzzleLayout)
        }

        fun onItemClick(position: Int) {}
        fun setView(position: Int) {
            val puzzleLayout = puzzleLayoutList[position]
            binding.puzzleView.setTouchEnable(false)
            binding.puzzleView.setLineColor(Color.DKGRAY)
            // Set before the loop below, which adds as many pieces as this layout's areaCount; for
            // example, a layout with 3 areas gets 3 addPiece calls.
            binding.puzzleView.setPuzzleLayout(puzzleLayout)

            // one empty piece per area so the preview shows the layout's cells
            repeat(puzzleLayout.areaCount) {
                binding.puzzleView.addPiece()
            }

            binding.puzzleView.setOnClickListener {
                onItemClick(position)
                listener(position, puzzleLayout)
            }
        }

    }


    interface OnClickListener {
        fun onClick(position: Int, model: PuzzleLayout)
    }
}
