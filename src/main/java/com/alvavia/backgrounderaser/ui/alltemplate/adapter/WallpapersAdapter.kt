/*
 * Shows a thumbnail for each WallPaper in the list given at construction, loaded with Glide. A tap
 * hands that WallPaper to the WallpaperClick callback. The adapter never notifies itself of
 * changes, so a caller that changes list must call the notify methods.
 */
package com.alvavia.backgrounderaser.ui.alltemplate.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.alvavia.backgrounderaser.R
import com.alvavia.backgrounderaser.listeners.WallpaperClick
import com.alvavia.backgrounderaser.ui.editor.fragments.backgroundfragment.model.WallPaper

class WallpapersAdapter(
        var context: Context,
        var list: List<WallPaper>,
        var wallpaperitem: WallpaperClick
):RecyclerView.Adapter<WallpapersAdapter.Viewholder>() {

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: Viewholder, position: Int) {
        var item =list[position]
        // Glide loads asynchronously and ties the request to the given context's lifecycle.
        Glide.with(context).load(item.wallpaperThumbnailImg).into(holder.image)
        holder.image.setOnClickListener {
            // Passes the whole WallPaper object rather than its position.
            wallpaperitem.getWallpaper(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Viewholder {
        var view = LayoutInflater.from(parent.context).inflate(R.layout.all,parent,false)
        return Viewholder(view)

    }
    inner class Viewholder(itemview: View):RecyclerView.ViewHolder(itemview){
        /**
         * The image view is looked up once per holder in the layout R.layout.all and reused on
         * every rebind.
         */
        val image=itemview.findViewById<ImageView>(R.id.folderPic)

    }


}
