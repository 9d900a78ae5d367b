/*
 * Shows remote wallpapers as thumbnails, loading each WallPaper.imageUrl through Glide as a Bitmap
 * into a per-holder CustomTarget. Each bind first cancels the holder's previous load and removes
 * its click listener, then starts a new load. Only when the bitmap arrives does the row become
 * clickable and hand a copy of the bitmap to OnBgClickListener. replaceData swaps the list and
 * redraws all rows.
 */
package com.alvavia.backgrounderaser.ui.editor.newbg.adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.alvavia.backgrounderaser.R
import com.alvavia.backgrounderaser.databinding.ItemBgImagesBinding
import com.alvavia.backgrounderaser.ui.editor.fragments.backgroundfragment.model.WallPaper

class LiveImagesAdapter constructor(
    private var localPicsList: List<WallPaper>,
    var context: Context,
    private var listener: OnBgClickListener
) : RecyclerView.Adapter<LiveImagesAdapter.LiveImageViewHolder>() {
    var bmp: Bitmap? = null


    override fun getItemCount(): Int =
        localPicsList.size

    fun onItemClick(position: Int) {
    }


    override fun onBindViewHolder(localImageViewHolder: LiveImageViewHolder, i: Int) {
        localImageViewHolder.bind(localPicsList[i], i, listener)
    }


    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): LiveImageViewHolder {
        val binding = ItemBgImagesBinding.inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup,
            false
        )
        return LiveImageViewHolder(binding)
    }

    inner class LiveImageViewHolder(var binding: ItemBgImagesBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private var target: CustomTarget<Bitmap>? = null
        fun bind(wallPaper: WallPaper?, position: Int, listener: OnBgClickListener) {
            try {
                // A recycled holder may still have a load running for its old row. Clearing that
                // target keeps the old image from landing here, and dropping the listener keeps a
                // tap on the placeholder from reporting the previous row's bitmap.
                Glide.with(context).clear(target)
                binding.ivBgItem.setOnClickListener(null)
                // The returned target is kept so that the next bind of this holder can clear it.
                target = Glide.with(context).asBitmap().load(wallPaper?.imageUrl)
                    .placeholder(R.drawable.ic_launcher_background)
                    .into(object : CustomTarget<Bitmap>() {
                        // Glide calls this when it releases the bitmap, for example when the
                        // target is cleared on rebind. Showing the placeholder keeps the view from
                        // drawing a bitmap that has been handed back.
                        override fun onLoadCleared(placeholder: Drawable?) {
                            binding.ivBgItem.setImageDrawable(placeholder)
                        }
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            binding.ivBgItem.setImageBitmap(resource)
                            // The click listener is attached only once the bitmap is ready, so the
                            // listener always receives a loaded image: a copy, as Glide takes its
                            // own back when the row is rebound.
                            binding.ivBgItem.setOnClickListener {
                                Log.e("TAG", "bind: itm")
                                // A bitmap with a null config is copied as ARGB_8888, and the copy
                                // is immutable because isMutable is false.
                                listener.onLiveBgClick(position, resource.copy(resource.config ?: Bitmap.Config.ARGB_8888, false))
                                onItemClick(position)
                            }
                        }
                    })
            } catch (e: Exception) {
                // A failure while starting the load is only logged, and the row still receives its
                // position below.
                Log.e("TAG", "bind: LiveBg $e")
            }
            binding.position = position
            binding.executePendingBindings()
        }

    }

    fun replaceData(list: ArrayList<WallPaper>) {
        localPicsList = list
        this.notifyDataSetChanged()
    }

    interface OnBgClickListener {
        fun onLiveBgClick(position: Int, bmp: Bitmap?)
    }
}
