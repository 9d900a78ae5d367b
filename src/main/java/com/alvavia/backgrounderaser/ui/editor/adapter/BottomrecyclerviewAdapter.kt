/*
 * Shows BottomItems as tappable icon-and-label rows and keeps a single selection in each item's
 * isSelected flag. A tap reports the item's id through onItemClicked, re-marks the list by id and
 * redraws every row so label colors follow. Because selection is stored in the items, it survives
 * rebinding, and setSelection can also set it from outside.
 */
package com.alvavia.backgrounderaser.ui.editor.adapter

import android.graphics.Color
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.alvavia.backgrounderaser.R
import com.alvavia.backgrounderaser.ui.editor.fragments.backgroundfragment.model.BottomItems
import com.alvavia.backgrounderaser.ui.magazine.mag_editor.MagEditorActivity

import java.util.ArrayList

class BottomrecyclerviewAdapter(
    var list: List<BottomItems>,
    var onItemClicked: (Int) -> Unit
) :
    RecyclerView.Adapter<BottomrecyclerviewAdapter.Viewholder>() {
    inner class Viewholder(itemview: View) : RecyclerView.ViewHolder(itemview) {
        val image = itemview.findViewById<ImageView>(R.id.image_view)
        val text = itemview.findViewById<TextView>(R.id.name_item)
        val itemmain = itemview.findViewById<ConstraintLayout>(R.id.item_main)

    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: Viewholder, position: Int) {
        val curr = list[position]
        holder.image.setImageResource(curr.getDrawable1())
        holder.text.setText(curr.name)

        //On a "TECNO KE5", "Add Photo" only raises the phone-model flag and is not selected
        if (Build.MODEL == "TECNO KE5"){
            // The listener is reattached on every bind, so it always captures the item currently
            // at this position.
            holder.itemmain.setOnClickListener {
                if (curr.name == "Add Photo"){
                    MagEditorActivity.checkPhoneModel.value = true
                    return@setOnClickListener
                }else{
                    MagEditorActivity.checkPhoneModel.value = false
                }
                onItemClicked(curr.id)
                // Matches by id, not position, so tapping an item with id 3 highlights every item
                // whose id is 3 and clears all the others.
                for(items in list){
                    items.isSelected = curr.id == items.id
                }
                // A full refresh is needed because the previously selected row, anywhere in the
                // list, must turn back to gray.
                notifyDataSetChanged()
            }
        }else{
            holder.itemmain.setOnClickListener {
                onItemClicked(curr.id)
                for(items in list){
                    items.isSelected = curr.id == items.id
                }
                notifyDataSetChanged()
            }
        }

        // Selection is shown only by the label color; the image is left unchanged.
        if(curr.isSelected){
            holder.text.setTextColor(Color.parseColor("#21D0F6"))
        }
        else {
            holder.text.setTextColor(Color.parseColor("#808080"))
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Viewholder {
        return Viewholder(
            LayoutInflater.from(parent.context).inflate(R.layout.bottom_recyclerview_item,
                parent, false)
        )
    }
    /**
     * Stores the caller's list object itself, so selection flags written later land in the
     * caller's items.
     */
    fun replaceData(list : ArrayList<BottomItems>){
        val newlist = arrayListOf<BottomItems>()
        newlist.addAll(list)
        this.list = list
        notifyDataSetChanged()
    }

    /**
     * Selects without firing onItemClicked; an id that no item has clears every highlight.
     */
    fun setSelection(id : Int) {
        list.forEach {
            curr -> curr.isSelected = curr.id == id
        }
        notifyDataSetChanged()
    }
}
