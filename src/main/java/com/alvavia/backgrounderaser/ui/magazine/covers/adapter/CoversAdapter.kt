/*
 * Shows each string in list as an image that Glide loads into a row inflated from mag_covers_item,
 * and passes a tapped row's position to onItemClicked. RecyclerView inflates rows through
 * onCreateViewHolder and then fills them through onBindViewHolder.
 */
package com.alvavia.backgrounderaser.ui.magazine.covers.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.alvavia.backgrounderaser.R

class CoversAdapter(var list: List<String>,var onItemClicked: (position: Int) -> Unit): RecyclerView.Adapter<CoversAdapter.MagCoversViewHolder>()  {

    /**
     * The holder keeps no view references, so each bind looks up cover_pic again.
     */
    inner class MagCoversViewHolder(itemView: View): RecyclerView.ViewHolder(itemView)
    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: MagCoversViewHolder, @SuppressLint("RecyclerView") position: Int) {

        holder.itemView.apply {
            val coverPic = findViewById<ImageView>(R.id.cover_pic)
            Glide.with(coverPic.context).load(list[position]).placeholder(R.drawable.place_holder).into(coverPic)
            // Each bind replaces the listener, so a recycled row reports the position it was last
            // bound to.
            coverPic.setOnClickListener { onItemClicked(position) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MagCoversViewHolder {

        return MagCoversViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.mag_covers_item,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        // An empty list shows no rows.
        return list.size
    }




}
