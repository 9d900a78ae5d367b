/*
 * Backs a RecyclerView of wallpaper thumbnails by binding each WallPaper, its position and the
 * shared BackgroundClickListener into an ItemBackgroundImagesBinding row. The list arrives through
 * setBackgroundImages and the listener through setListener or the public field. Set the listener
 * before rows are bound, or those rows get null. A tap is routed to onItemClicked, which moves the
 * selection by clearing isSelected on previousPos and setting it on the new position. It then
 * fetches the tapped wallpaper's image as a Bitmap with Glide and reports either the bitmap or the
 * failure back through the listener.
 */
package com.alvavia.backgrounderaser.ui.editor.fragments.backgroundfragment.adapter

import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.alvavia.backgrounderaser.R
import com.alvavia.backgrounderaser.data.categoryname
import com.alvavia.backgrounderaser.databinding.ItemBackgroundImagesBinding
import com.alvavia.backgrounderaser.listeners.BackgroundClickListener
import com.alvavia.backgrounderaser.ui.editor.fragments.backgroundfragment.model.WallPaper
import com.alvavia.backgrounderaser.utils.AppUtils

class BackgroundImagesAdapter() :
    RecyclerView.Adapter<BackgroundImagesAdapter.BackgroundImageViewHolder>() {
    /**
     * Null until setBackgroundImages is called, so getItemCount reports 0 rows until then.
     */
    private var backgroundOptionTextList: List<WallPaper>? = null
    var clickListener: BackgroundClickListener? = null
    /**
     * Index of the selected wallpaper, or -1 when nothing is selected; while it is -1,
     * onItemClicked has no old row to clear.
     */
    var previousPos: Int = -1
    var bitmap: Bitmap? = null
    var isFirstTime=true
    lateinit var context: Context

    /**
     * Overwritten on every bind, so it holds the most recently bound item rather than the tapped
     * one; onItemClicked only checks it for a non-null imageUrl.
     */
    var currentOption: WallPaper? = null
    /**
     * Likewise the binding of the row bound last; onItemClicked uses its ImageView only to scope
     * the Glide request.
     */
    var databinding: ItemBackgroundImagesBinding? = null
    var isClicked = false
    override fun getItemCount(): Int {
        val integer = backgroundOptionTextList?.size ?: 0
        return integer
    }

    override fun onBindViewHolder(backgroundOptionTextViewHolder: BackgroundImageViewHolder, i: Int) {
        currentOption = backgroundOptionTextList?.get(i)
        // bind the item to the layout of the ViewHolder
        backgroundOptionTextViewHolder.itemBackgroundImagesBinding.backgroundimage = currentOption
        backgroundOptionTextViewHolder.itemBackgroundImagesBinding.itemClickListener = clickListener
        backgroundOptionTextViewHolder.itemBackgroundImagesBinding.pos = i
        databinding = backgroundOptionTextViewHolder.itemBackgroundImagesBinding
        // Applies the bindings at once instead of on the next frame, so a recycled row shows its
        // new item immediately.
        backgroundOptionTextViewHolder.itemBackgroundImagesBinding.executePendingBindings()
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        i: Int
    ): BackgroundImageViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(viewGroup.context),
            R.layout.item_background_images, viewGroup, false
        ) as ItemBackgroundImagesBinding
        context = viewGroup.context
        return BackgroundImageViewHolder(
            binding
        )
    }

    inner class BackgroundImageViewHolder(val itemBackgroundImagesBinding: ItemBackgroundImagesBinding) :
        RecyclerView.ViewHolder(
            itemBackgroundImagesBinding.root
        )


    fun onItemClicked(pos: Int) {
        isClicked = true
        try {
            // An old row is cleared only when a previous selection exists; on the first tap
            // nothing is unselected.
            when (previousPos != -1) {
                true -> {
                    // Both branches do the same work: clear the old row's flag, redraw that row
                    // and log the pick, e.g. category "Nature" and pos 3 give "Nature+item3".
                    when (previousPos <= pos) {
                        true -> {
                            backgroundOptionTextList?.get(previousPos)?.isSelected = false
                            notifyItemChanged(previousPos)
                            AppUtils.firebaseUserAction(
                                "background_Selected",
                                categoryname + "+item" + pos
                            )
                            Log.e("message", categoryname + "+item" + pos)
                        }
                        else -> {
                            backgroundOptionTextList?.get(previousPos)?.isSelected = false
                            notifyItemChanged(previousPos)
                            AppUtils.firebaseUserAction(
                                "background_Selected",
                                categoryname + "+item" + pos
                            )
                            Log.e("message", categoryname + "+item" + pos)
                        }
                    }
                }
                false -> {}
            }
            // The new index is stored before the new row is flagged, so the next tap clears this
            // one; tapping 2 then 5 unflags row 2 and flags row 5.
            previousPos = pos
            backgroundOptionTextList?.get(pos)?.isSelected = true
            notifyItemChanged(pos)

            // The guard tests the last bound item, while the URL loaded below comes from the
            // tapped position pos.
            if(currentOption!=null && currentOption?.imageUrl!=null){
               // submit() fetches the decoded Bitmap without showing it in the view; the result
               // reaches the caller only through the listener callbacks below.
               databinding?.ivBackground?.let { it1 ->
                   Glide.with(it1)
                       .asBitmap()
                       .load(   backgroundOptionTextList?.get(pos)?.imageUrl)
                       .listener(object : RequestListener<Bitmap> {
                           override fun onLoadFailed(
                               e: GlideException?,
                               model: Any?,
                               target: Target<Bitmap>,
                               isFirstResource: Boolean
                           ): Boolean {
                               Log.i("bitmap", "Failed")
                               clickListener?.onBitmapNotFound()
                               // Returning false lets Glide continue its default handling after
                               // the callback has run.
                               return false
                           }

                           override fun onResourceReady(
                               resource: Bitmap?,
                               model: Any?,
                               target: Target<Bitmap>?,
                               dataSource: DataSource?,
                               isFirstResource: Boolean
                           ): Boolean {
                               Log.i("bitmap", resource?.height.toString())
                               clickListener?.onBitmapRecieved(resource)
                               return false
                           }
                       }).submit()
               }
            }
        }catch (ex:java.lang.IndexOutOfBoundsException){
        // An index past the list's end from get(previousPos) or get(pos) ends the tap here with
        // only a log entry, and the image load is skipped.
        Log.i("background_image_exp",ex.toString())
        }
    }

    /**
     * previousPos is reset, so after a swap nothing in the new list counts as selected.
     */
    fun setBackgroundImages(backgroundOptions: List<WallPaper>?) {
        backgroundOptionTextList = backgroundOptions
        previousPos = -1
        // Rebinds every row against the new list.
        notifyDataSetChanged()
    }

    fun setListener(itemClickListener: BackgroundClickListener?) {
        this.clickListener = itemClickListener
    }
}
