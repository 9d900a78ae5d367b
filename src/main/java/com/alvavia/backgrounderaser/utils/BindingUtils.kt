/*
 * Data-binding adapters let layout XML set ImageView content through custom attributes. Each
 * adapter is a static method on one object so the binding library can call it, and most hand
 * loading to Glide with the view's context. They differ in what the bound value is: a remote URL,
 * an asset file name, a file path, a Uri or a drawable resource id.
 */
package com.alvavia.backgrounderaser.utils

import android.net.Uri
import android.widget.ImageView

import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.alvavia.backgrounderaser.R

import java.io.File

object BindingUtils {
    /**
     * This adapter applies only when both attributes are bound. A null or empty URL shows a fixed
     * drawable: the gallery icon at position 0 and a transparent one elsewhere. Otherwise Glide
     * loads the URL fitted inside the view, with place_holder shown meanwhile.
     */
    @BindingAdapter("server_image", "position")
    @JvmStatic
    fun loadImageFromServer(view: ImageView, imageUrl: String?, position: Int) {
        if (imageUrl.isNullOrEmpty()) {
            if (position == 0) {
                view.setImageResource(R.drawable.ic_gallery_updated)

            } else {
                view.setImageResource(R.drawable.ic_transparent)
            }
        } else {
            Glide.with(view.context).load(imageUrl).apply(RequestOptions().fitCenter())
                .placeholder(R.drawable.place_holder).into(view)
        }
    }

    @BindingAdapter("my_work_image")
    @JvmStatic
    fun loadMyWorkImages(view: ImageView, imageUrl: String?) {
        Glide.with(view.context).load(imageUrl).apply(RequestOptions().fitCenter())
            .centerCrop()
            .into(view)
    }

    @BindingAdapter("filter_image")
    @JvmStatic
    fun loadFilterImages(view: ImageView, imageUrl: String) {
        Glide.with(view.context).load(Uri.parse("file:///android_asset/filters/$imageUrl"))
            .into(view)
    }

    @BindingAdapter("sticker_image")
    @JvmStatic
    fun loadStickerImages(view: ImageView, imageUrl: String) {
        Glide.with(view.context).load(Uri.parse(imageUrl)).into(view)
    }

    @BindingAdapter("load_image")
    @JvmStatic
    fun loadShareImage(view: ImageView?, imageId: Int) {
        view?.setImageResource(imageId)
    }

    @BindingAdapter("pixabay")
    @JvmStatic
    fun pixabay(view: ImageView, imageUrl: String?) {
        Glide.with(view.context).load(imageUrl).into(view)
    }

    @BindingAdapter("pixabayDownload", "mPosition")
    @JvmStatic
    fun pixabayDownload(view: ImageView, imageUrl: Uri?, position: Int) {
        // Positions above 7 treat the Uri as a local file and load it by path, and path!! throws
        // if the Uri has no path. Lower positions pass the Uri itself to Glide. A null Uri loads
        // nothing and leaves the current image.
        if (position > 7) {
            imageUrl?.let { Glide.with(view.context).load(File(imageUrl.path!!)).centerCrop().into(view) }
        } else {
            imageUrl?.let {
                Glide.with(view.context).load(imageUrl).centerCrop().into(view)
            }
        }

    }

    @BindingAdapter("selectedPics")
    @JvmStatic
    fun selectedImages(imageView: ImageView, imageUrl: String?) {
        // A null path leaves the view's current image unchanged; otherwise the string is read as a
        // local file path.
        imageUrl?.let {
            Glide.with(imageView.context).load(File(imageUrl)).centerCrop().into(imageView)
        }
    }


}
