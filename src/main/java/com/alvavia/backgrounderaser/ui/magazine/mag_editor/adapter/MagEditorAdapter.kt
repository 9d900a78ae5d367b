/*
 * Shows a list of image addresses as thumbnails, loading each with Glide into the item_magazine
 * layout with a placeholder until it arrives, and passes a tapped image's adapter position to
 * onItemClicked.
 */
package com.alvavia.backgrounderaser.ui.magazine.mag_editor.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.alvavia.backgrounderaser.R

class MagEditorAdapter(var list: List<String>, var onItemClicked: (Int) -> Unit) : RecyclerView.Adapter<MagEditorAdapter.MagazinesListVM>() {
    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: MagazinesListVM, position: Int) {
        // The holder keeps no view references, so the image view is looked up again on every bind.
        val img=holder.itemView.findViewById<ImageView>(R.id.magazineImg)
        Glide.with(img.context).load(list[position]).placeholder(R.drawable.place_holder).into(img)
        img.setOnClickListener {
            // The position is the one given to this bind, which is also the index into list.
            onItemClicked.invoke(position)
        }
    }
    inner class MagazinesListVM(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MagazinesListVM {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_magazine, parent, false)
        return MagazinesListVM(view)
    }
}
