/*
 * Shows local background thumbnails whose first two rows act as actions. A tap on row 0 opens the
 * in-app gallery and a tap on row 1 opens the PixaBay screen. Taps on row 2 and later go to
 * OnBgClickListener with their MdLocalImage. bind installs a click handler on each row, and
 * onBindViewHolder can fire that handler itself once, driven by the shared isFirebase and isfirst
 * flags, so an image is picked without a user tap.
 */
package com.alvavia.backgrounderaser.ui.editor.newbg.adapter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.alvavia.backgrounderaser.R
import com.alvavia.backgrounderaser.data.isFirebase
import com.alvavia.backgrounderaser.data.isReselect
import com.alvavia.backgrounderaser.data.isfirst
import com.alvavia.backgrounderaser.databinding.ItemBgImagesBinding
import com.alvavia.backgrounderaser.ui.editor.newbg.model.MdLocalImage
import com.alvavia.backgrounderaser.ui.newgallery.GalleryNewActivity
import com.alvavia.backgrounderaser.ui.pixabay.activity.PixaBayActivity
import com.alvavia.backgrounderaser.utils.AppUtils

class LocalImagesAdapter(
    private var mdLocalImageList: ArrayList<MdLocalImage>,
    var context: Context,
    private var listener: OnBgClickListener
) :
    RecyclerView.Adapter<LocalImagesAdapter.LocalImageViewHolder>() {

    /**
     * Rows from 2 on match no branch and do nothing here; their work is done by the listener call
     * in bind.
     */
    private fun onItemClick(position: Int) {
        when (position) {
            0 -> {
                startGallery()
                // Only the gallery route is logged, and only after the activity start has been
                // requested.
                AppUtils.firebaseUserAction("local_gallery", "background_selection")
            }
            1 -> {
                startPixaBay()
            }

        }
    }

    private fun startGallery() {
        // On a device whose model string matches exactly, the gallery is not opened and a toast is
        // shown instead.
        if (Build.MODEL == "TECNO KE5") {
            Toast.makeText(context, "Your device is not supported gallery", Toast.LENGTH_SHORT)
                .show()
        } else {
            val intent = Intent(context, GalleryNewActivity::class.java)
            intent.putExtra("key_for_background", true)
            context.startActivity(intent)
        }
    }

    private fun startPixaBay() {
        // Without a connection the PixaBay screen is not started and only a toast appears.
        if (AppUtils.isInternetAvailable(context)) {
            context.startActivity(Intent(context, PixaBayActivity::class.java))
        } else {
            AppUtils.showToast(context, "Please connect your internet")
        }
    }

    override fun getItemCount(): Int =
        mdLocalImageList.size

    override fun onBindViewHolder(localImageViewHolder: LocalImageViewHolder, i: Int) {
        localImageViewHolder.bind(mdLocalImageList[i], i, listener)
        Log.e("TAG", "fiorebsbhgsha : ${isFirebase}")
        // Once, simulate a tap on the item at position 3 to preselect it
        if (isFirebase.not() && isfirst && i == 3) {
            // Clearing isfirst before the click stops later binds of row 3, including rebinds
            // after scrolling or replaceData, from firing it again. The click runs after bind, so
            // it triggers the row's new listener, which calls onBgClick(3, item).
            isfirst = false
            localImageViewHolder.itemView.findViewById<ImageView>(R.id.iv_bg_item)?.performClick()
        }
        if (isReselect && isFirebase.not() && isfirst && i == 3) {
            isfirst = false
            isReselect = false
            localImageViewHolder.itemView.findViewById<ImageView>(R.id.iv_bg_item)?.performClick()
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): LocalImageViewHolder {
        val binding = ItemBgImagesBinding.inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup,
            false
        )
        return LocalImageViewHolder(binding)
    }

    inner class LocalImageViewHolder(private var binding: ItemBgImagesBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            mdLocalImage: MdLocalImage?,
            position: Int,
            listener: OnBgClickListener
        ) {
            // A null image or thumbPath leaves imagePath null. Otherwise the path string is parsed
            // as a Uri for the layout binding.
            binding.imagePath = mdLocalImage?.thumbPath?.let { Uri.parse(it) }
            binding.position = position
            binding.executePendingBindings()
            binding.ivBgItem.setOnClickListener {

                // Both calls run for taps on rows 2 and up, but onItemClick acts only on rows 0
                // and 1, so each tap does exactly one thing.
                if (position >= 2) {
                    listener.onBgClick(position, mdLocalImage)
                }
                onItemClick(position)
            }
        }
    }

    fun replaceData(list: ArrayList<MdLocalImage>) {
        mdLocalImageList = list
        this.notifyDataSetChanged()
    }

    fun setSelection(position: Int) {
        this.notifyDataSetChanged()
    }

    interface OnBgClickListener {
        fun onBgClick(position: Int, mdLocalImage: MdLocalImage?)
    }
}
