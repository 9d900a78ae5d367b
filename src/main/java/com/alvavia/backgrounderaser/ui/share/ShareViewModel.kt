/*
 * Loads an image path into a bitmap with Glide and passes it to shareImage, which turns it into a
 * URI through AppUtils and sends it to the share target picked by position. shareOptionList
 * supplies the seven options in the same order as the positions shareImage handles, so a row's
 * index selects its target. The click handlers only write positions into MutableLiveData fields,
 * and the observing screen acts on them. myworkImagesList passes the repository's image list
 * straight through.
 */
package com.alvavia.backgrounderaser.ui.share

import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.alvavia.backgrounderaser.R
import com.alvavia.backgrounderaser.ui.mywork.MyWorkRepository
import com.alvavia.backgrounderaser.ui.mywork.model.MyWorkModel
import com.alvavia.backgrounderaser.ui.share.model.ShareModel
import com.alvavia.backgrounderaser.utils.AppUtils

class ShareViewModel(var context: Context, var myWorkRepository: MyWorkRepository) : ViewModel() {


    /**
     * Backing field for shareOptionList, refilled with a new list each time that getter is read.
     */
    private val shareIconsList = MutableLiveData<List<ShareModel>>()

    /**
     * Written by startHomeScreen; observers receive the value passed in.
     */
    val startHomeActivity = MutableLiveData<Int>()
    /**
     * Written by onBackPressed with its pos, which is 0 unless a caller gives another value.
     */
    val backButton = MutableLiveData<Int>()

    val btnBackwardSlider = MutableLiveData<Int>()
    val btnForwardSlider = MutableLiveData<Int>()


    /**
     * A null path does nothing. submit() starts an asynchronous load, so sharing happens later in
     * onResourceReady, after this method has returned, with pos forwarded unchanged.
     */
    fun getBitmap(imagePath: String?, pos: Int) {
        if (imagePath != null) {
            Glide.with(context)
                .asBitmap()
                .load(imagePath)
                .listener(object : RequestListener<Bitmap> {
                    override fun onLoadFailed(
                        e: GlideException?, model: Any?, target: Target<Bitmap>?, isFirstResource: Boolean
                    ): Boolean {
                        // Returning false leaves failure handling to Glide, so a failed load
                        // shares nothing and tells the caller nothing.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Bitmap?,
                        model: Any?,
                        target: Target<Bitmap>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Only a non-null bitmap is shared.
                        if (resource != null) {
                            shareImage(pos, resource)
                        }
                        // Returning false lets Glide still deliver the bitmap to its target.
                        return false
                    }
                }).submit()
        }

    }

    /**
     * Reads the repository's LiveData on each access.
     */
    val myworkImagesList: LiveData<List<MyWorkModel>>
        get() = myWorkRepository.imagesList

    /**
     * Each read sets a new list of seven entries, where index 0 is WhatsApp and index 6 is the
     * generic share. Setting value on a MutableLiveData must happen on the main thread.
     */
    val shareOptionList: LiveData<List<ShareModel>> get() {

        shareIconsList.value =
            listOf(
                ShareModel(imageSrc = R.mipmap.ic_what_app, name = R.string.share_whatsapp),
                ShareModel(imageSrc = R.mipmap.ic_fb, name = R.string.share_facebook),
                ShareModel(imageSrc = R.mipmap.ic_insta, name = R.string.share_instagram),
                ShareModel(imageSrc = R.mipmap.ic_snapchat, name = R.string.share_snapchat),
                ShareModel(imageSrc = R.mipmap.ic_pinterest, name = R.string.share_pinterest),
                ShareModel(imageSrc = R.mipmap.ic_twitter, name = R.string.share_twitter),
                ShareModel(imageSrc = R.mipmap.other_button, name = R.string.share_more)
            )
        return shareIconsList
    }

    /**
     * The view argument is unused. LiveData notifies observers on every set, even when the value
     * repeats.
     */
    fun onBackPressed(view: View, pos:Int=0) {
        backButton.value = pos
    }

    /**
     * Sets btnBackwardSlider to pos, which defaults to 0.
     */
    fun onsliderBackward(view: View, pos:Int=0) {
        btnBackwardSlider.value = pos
    }

    /**
     * Sets btnForwardSlider to pos, which defaults to 0.
     */
    fun onsliderForward(view: View, pos:Int=0) {
        btnForwardSlider.value = pos
    }




    /**
     * The position picks the share target in the same order as shareOptionList. A null URI, a
     * null position or a position outside 0..6 shares nothing.
     */
    fun shareImage(pos:Int?, bitmap: Bitmap){
        // The URI is made before pos is checked, so the bitmap is converted even when no target
        // will match.
        val imageUri=AppUtils.getImageUri(context, bitmap)
        if (imageUri != null) {
            if (pos != null) {
                try {
                    // A position outside 0..6 matches no branch, and nothing is shared.
                    when (pos) {

                        0 -> {
                            AppUtils.shareImage(context, imageUri, "whatsapp")
                        }

                        1 -> {
                            // Position 1 also calls AppUtils.firebaseCrashLaytics with "Facebook"
                            // before sharing.
                            AppUtils.firebaseCrashLaytics(
                                "Facebook"
                            )
                            AppUtils.shareImage(context, imageUri, "facebook")
                        }

                        2 -> {
                            AppUtils.shareImage(context, imageUri, "instagram")
                        }
                        3 -> {
                            AppUtils.shareImage(context, imageUri, "snapchat")
                        }
                        4 -> {
                            AppUtils.shareImage(context, imageUri, "pinterest")
                        }
                        5 -> {
                            AppUtils.shareImage(context, imageUri, "twitter")
                        }
                        6 -> {
                            AppUtils.shareImage(context, imageUri, "other")
                        }
                    }

                } catch (e: Exception) {
                    // An exception from the AppUtils calls is logged and swallowed, so the caller
                    // sees no failure.
                    Log.e("TAG", "shareImage: $e",)
                }
            }
        }

    }

    /**
     * Forwards i to the observers of startHomeActivity.
     */
    fun startHomeScreen(view: View, i: Int) {
        Log.i("working", "clicked")
        startHomeActivity.value = i
    }


}
