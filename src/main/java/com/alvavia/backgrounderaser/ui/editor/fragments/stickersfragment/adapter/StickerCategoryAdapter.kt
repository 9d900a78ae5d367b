/*
 * Lists sticker categories as text rows whose background shows the selected one. A tap acts only
 * when AppUtils reports an internet connection. It then selects that category alone, redraws all
 * rows and passes the category to the listener set through setClicklistner. With no connection it
 * shows a toast and changes nothing.
 */
package com.alvavia.backgrounderaser.ui.editor.fragments.stickersfragment.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.alvavia.backgrounderaser.R
import com.alvavia.backgrounderaser.listeners.StickerClicklistner
import com.alvavia.backgrounderaser.ui.editor.fragments.stickersfragment.model.Category
import com.alvavia.backgrounderaser.utils.AppUtils

class StickerCategoryAdapter(
    var stickerlist: List<Category>,
    var context: Context
) : RecyclerView.Adapter<StickerCategoryAdapter.ItemViewHolder>() {
    /**
     * Both views are looked up once per inflated row, so rebinding a recycled row does not search
     * the layout again.
     */
    inner class ItemViewHolder(val itemview: View) : RecyclerView.ViewHolder(itemview) {
        val clck = itemview.findViewById<ConstraintLayout>(R.id.clickitem)
        val text = itemview.findViewById<TextView>(R.id.category)
    }

    private var clicklistner: StickerClicklistner? = null
    override fun getItemCount(): Int {
        return stickerlist.size
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = stickerlist[position]
        holder.text.setText(item.category_name)
        if (item.isSelected) {
            holder.text.setBackgroundResource(R.drawable.bk_background_item_selected)
            holder.text.setTextColor(ContextCompat.getColor(context, R.color.white))
        } else {
            holder.text.setBackgroundResource(R.drawable.bk_background_item_text)
            holder.text.setTextColor(ContextCompat.getColor(context, R.color.white))
        }
        holder.clck.setOnClickListener {
            if (AppUtils.isInternetAvailable(context)) {
                // The loop variable shadows the bound item. An entry stays selected exactly when
                // it equals stickerlist[position], and position is the one captured when this row
                // was bound.
                for (item in stickerlist) {
                    item.isSelected = item == stickerlist[position]
                }
                notifyDataSetChanged()
                // The listener gets the bound category after its flag is set and the redraw is
                // requested.
                clicklistner?.itemclick(item)
            } else {
                AppUtils.showToast(
                    context,
                    holder.itemView.context.getString(R.string.please_check_your_internet_connection)
                )
            }


        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_sticker_name, parent, false)
        return ItemViewHolder(view)
    }

    fun setClicklistner(itemclick: StickerClicklistner) {
        this.clicklistner = itemclick
    }
}
