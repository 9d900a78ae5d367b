/*
 * Shows paged wallpapers in a RecyclerView through data-bound item views and tracks a single
 * selected item. onBindViewHolder hands each binding its WallPaper, its position and the current
 * click listener. onItemClicked then clears the old selection flag, sets the new one, refreshes
 * both rows, and fetches the chosen image as a Bitmap with Glide, passing it to onBitmapRecieved
 * on the listener. Rows bound before setListener is called keep a null listener, because the
 * listener is copied into the binding only at bind time. The DiffUtil callback matches items by
 * wallpaperId and compares their contents with equals.
 */
package com.alvavia.backgrounderaser.ui.editor.fragments.backgroundfragment.adapter

import android.graphics.Bitmap
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.alvavia.backgrounderaser.R
import com.alvavia.backgrounderaser.databinding.ItemBackgroundImagesApiBinding
import com.alvavia.backgrounderaser.listeners.BackgroundClickListener
import com.alvavia.backgrounderaser.ui.editor.fragments.backgroundfragment.model.WallPaper

class WallPaperAdapter :
    PagingDataAdapter<WallPaper, WallPaperAdapter.BackgroundWallPapersViewHolder>(REVIEW_COMPARATOR) {
    /**
     * Reassigned on every bind, so it holds the item most recently bound, not necessarily the
     * clicked one.
     */
    var currentOption: WallPaper? = null
    var clickListener: BackgroundClickListener? = null
    /**
     * Adapter position of the selected item; -1 means nothing has been selected yet.
     */
    var previousPos = -1
    /**
     * Binding of the most recently bound row; onItemClicked uses its image view as the scope of
     * the Glide request.
     */
    var databinding: ItemBackgroundImagesApiBinding? = null
    var bitmap: Bitmap? = null
    /**
     * Set to true by onItemClicked and not reset anywhere in this class.
     */
    var isClicked: Boolean = false
    override fun onBindViewHolder(holder: BackgroundWallPapersViewHolder, position: Int) {
        currentOption = getItem(position)
        holder.itemBackgroundImagesBinding.backgroundimage = currentOption
        holder.itemBackgroundImagesBinding.itemClickListener = clickListener
        holder.itemBackgroundImagesBinding.pos = position
        databinding = holder.itemBackgroundImagesBinding
        // Applies the new variables at once, so a recycled row shows the new item's data before
        // layout instead of on a later frame.
        holder.itemBackgroundImagesBinding.executePendingBindings()
    }

    inner class BackgroundWallPapersViewHolder(val itemBackgroundImagesBinding: ItemBackgroundImagesApiBinding) :
        RecyclerView.ViewHolder(itemBackgroundImagesBinding.root)

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): BackgroundWallPapersViewHolder {
        var mLayoutInflater: LayoutInflater? = null
        mLayoutInflater = LayoutInflater.from(viewGroup.context)
        /**
         * attachToParent is false because the RecyclerView attaches the item view itself.
         */
        val itemBackgroundImagesBinding: ItemBackgroundImagesApiBinding = DataBindingUtil.inflate(
            mLayoutInflater,
            R.layout.item_background_images_api,
            viewGroup,
            false
        )
        return BackgroundWallPapersViewHolder(itemBackgroundImagesBinding = itemBackgroundImagesBinding)
    }

    // Moves the selection to the clicked item and loads its image as a bitmap for the listener
    fun onItemClicked(pos: Int) {
        isClicked = true
        try {
            // Clears the flag on the old item and rebinds its row, so one item at most is marked
            // selected; for example, clicking 3 and then 5 unflags item 3 and flags item 5.
            if (previousPos != -1) {
                getItem(previousPos)?.isSelected = false
                notifyItemChanged(previousPos)
            }
            previousPos = pos
            getItem(previousPos)?.isSelected = true
            notifyItemChanged(previousPos)
            if (currentOption?.imageUrl != null) {
                // skipMemoryCache makes Glide decode the bitmap again instead of reusing it from
                // its memory cache, and submit() loads it without a view target, so the result
                // arrives only through the listener.
                Glide.with(databinding!!.ivBackground)
                    .asBitmap()
                    .load(getItem(pos)?.imageUrl)
                    .skipMemoryCache(true)
                    .listener(object : RequestListener<Bitmap?> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Bitmap?>,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Returning false keeps Glide's default failure handling, and no
                            // listener callback is made on failure.
                            return false
                        }

                        override fun onResourceReady(
                            resource: Bitmap?,
                            model: Any?,
                            target: Target<Bitmap?>,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            Log.i("bitmap", resource?.height.toString())
                            clickListener?.onBitmapRecieved(resource)
                            // Returning false lets Glide also deliver the bitmap to its target.
                            return false
                        }

                    })
                    .submit()
            }
        } catch (e: IndexOutOfBoundsException) {
            // getItem throws this for a position outside the current paged list, for example a
            // previousPos left over after the list shrank; the click is then only logged.
            Log.i("background_image_exp", e.toString())
        }

    }

    fun setListener(itemClickListener: BackgroundClickListener?) {
        clickListener = itemClickListener
    }

    companion object {
        private val REVIEW_COMPARATOR = object : DiffUtil.ItemCallback<WallPaper>() {
            override fun areItemsTheSame(
                oldRepoItem: WallPaper,
                newRepoItem: WallPaper
            ): Boolean {
                // Identity rests on wallpaperId alone, so a refreshed item with the same id is
                // treated as the same row.
                return oldRepoItem.wallpaperId == newRepoItem.wallpaperId
            }

            override fun areContentsTheSame(
                oldRepoItem: WallPaper,
                newRepoItem: WallPaper
            ): Boolean {
                // Uses WallPaper's equals to decide whether the row needs rebinding.
                return oldRepoItem == newRepoItem
            }
        }

    }
}
