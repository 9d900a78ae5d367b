/*
 * Shows a row of BottomItems, each as an icon and a name, and keeps one selection in each item's
 * isSelected flag. A tap first reports the item's id to onItemClicked. It then flags only the
 * items sharing that id and redraws every row. setSelection does the same marking and redraw
 * without calling the callback.
 */
package com.alvavia.backgrounderaser.ui.whatsappstickermaker.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.alvavia.backgrounderaser.R
import com.alvavia.backgrounderaser.ui.editor.fragments.backgroundfragment.model.BottomItems

class CroperAdapter(
    var list: List<BottomItems>,
    var onItemClicked:(Int)-> Unit
): RecyclerView.Adapter<CroperAdapter.Viewholder>(){

    inner class Viewholder(itemview: View):RecyclerView.ViewHolder(itemview){
        val itemmain: ConstraintLayout = itemview.findViewById(R.id.item_main)
        val image: ImageView = itemview.findViewById(R.id.image_view)
        val text: TextView = itemview.findViewById(R.id.name_item)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: CroperAdapter.Viewholder, position: Int) {
        val items = list[position]
        holder.image.setImageResource(items.getDrawable1())
        holder.text.text = items.name

        // Matching is by id rather than by position, so items with the same id all end up
        // selected. The full refresh is what clears the color from the row that was selected
        // before.
        holder.itemmain.setOnClickListener {
            onItemClicked.invoke(items.id)


            for (item in list){
                item.isSelected = items.id == item.id
            }
            notifyDataSetChanged()
        }
        // Both branches set a color on every bind, because a recycled holder would otherwise keep
        // the previous row's color.
        if (items.isSelected){
            holder.text.setTextColor(Color.parseColor("#21D0F6"))
        }else{
            holder.text.setTextColor(Color.parseColor("#808080"))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CroperAdapter.Viewholder {
        return Viewholder(LayoutInflater.from(parent.context).inflate(R.layout.bottom_recyclerview_item,parent,false))
    }

    fun setSelection(id: Int) {
        for (item in list){
            item.isSelected = item.id == id
        }
        notifyDataSetChanged()
    }

}
