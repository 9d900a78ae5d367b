/*
 * Turns a picked photo into an editable cut-out: the image is segmented with the Huawei ML Kit
 * analyzer, and the cropped foreground is published through LiveData. Filters and
 * brightness/contrast edits read that cut-out, or smoothingBitmap when it is set, and write their
 * result to filteredBitmap. Saving draws profileLayout into a bitmap, saves it, then opens the
 * share screen, possibly after an AdMob interstitial. loadInterstititial must run before a save
 * for an ad to show, and profileLayout and coordinatorLayout must be assigned by the screen before
 * saveBitmap and showSnackBar run.
 */
package com.alvavia.backgrounderaser.ui.profilephoto

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.material.snackbar.Snackbar
import com.huawei.hmf.tasks.Task
import com.huawei.hms.mlsdk.MLAnalyzerFactory
import com.huawei.hms.mlsdk.common.MLFrame
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentation
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentationAnalyzer
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentationSetting
import com.alvavia.backgrounderaser.R
import com.alvavia.backgrounderaser.data.premiumVersion
import com.alvavia.backgrounderaser.ui.share.ShareActivity
import com.alvavia.backgrounderaser.utils.AppUtils
import com.alvavia.backgrounderaser.utils.BitmapUtils
import com.zomato.photofilters.imageprocessors.Filter

import kotlin.KotlinNullPointerException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The constructor Context is used for resources, toasts, ad loading and starting ShareActivity.
 */
class ProfilePhotoViewModel(var context: Context) : ViewModel() {


    var istabchange = false

    /**
     * When non-null, setImageContrast and setImageWhitening start from this instead of
     * originalStickerBitmap.
     */
    var smoothingBitmap: Bitmap? =null


    var whiteningBitmap : Bitmap?=null
    var opacityBitmap : Bitmap?=null

    /**
     * Set to true when segmentation fails or finds no foreground.
     */
    var spinKitObserver = MutableLiveData<Boolean>()

    var opacityObserver = MutableLiveData<Int>()


    /**
     * Non-null only between a successful load and the ad being dismissed or failing to show.
     */
    var mInterstitialAd : InterstitialAd?=null
    var mAdIsLoading : Boolean=false
    /**
     * True after a failed load, which makes Saveandshare skip the ad and go straight to sharing.
     */
    var isAdFailed: Boolean=false
    /**
     * Assigned in init through createAnalyzer, so it is ready before removeBackground can run.
     */
    lateinit var mAnalyzer: MLImageSegmentationAnalyzer


    var saveButtonObserver= MutableLiveData<Int>()



    var lastid : Boolean=false

    var stickerSwitcherObserver = false

    var originalBitmap: Bitmap? = null

    var tempBitmap: Bitmap? = null

    val backButton = MutableLiveData<Int>()

    /**
     * Holds the output of the filter and brightness/contrast steps.
     */
    var filteredBitmap = MutableLiveData<Bitmap>()

    /**
     * The cropped foreground from segmentation and the unedited source for every filter step.
     */
    var originalStickerBitmap = MutableLiveData<Bitmap>()

    var solidBackgroundColorObserver = MutableLiveData<Int>()

    val selectedStickerDrawable = MutableLiveData<Drawable>()

    var profileLayout: ConstraintLayout? = null

    val filteredDrawable = MutableLiveData<Drawable>()

    /**
     * When set, applyZomatoFilter filters this instead of selectedStickerDrawable.value.
     */
    var selectedDrawableSticker: Drawable? = null

    var coordinatorLayout: CoordinatorLayout?=null
    var reSelect= MutableLiveData<Boolean>()

    fun getObserveStickerDrawable(): LiveData<Drawable> {
        return selectedStickerDrawable
    }





    private fun createAnalyzer():MLImageSegmentationAnalyzer{


        val setting: MLImageSegmentationSetting = MLImageSegmentationSetting.Factory()
            .setExact(true)
            .setAnalyzerType(0)
            .setScene(2)
            .create()

        val mAnalyzer = MLAnalyzerFactory.getInstance().getImageSegmentationAnalyzer(setting)
        // The local shadows the field, so this assignment is what initializes the lateinit
        // property.
        this.mAnalyzer=mAnalyzer
        return mAnalyzer
    }

    init {

        createAnalyzer()
    }

    suspend fun Saveandshare(bitmap: Bitmap?  ,activity: ProfilePhotoActivity) {

        // Saving and navigation run on the main thread. A failed ad load or a premium user goes
        // straight to sharing. A non-premium user with a loaded ad sees the ad, and sharing then
        // happens from the ad callbacks.
        withContext(Dispatchers.Main) {
            try {
                BitmapUtils.shareBitmap = bitmap
                BitmapUtils.saveImage(bitmap, context, activity)
                if(isAdFailed==true) {
                    moveToShare()

                }else if (!premiumVersion) {
                    withContext(Dispatchers.Main) {
                        if (mInterstitialAd != null) {
                            showInterstitial(activity)
                        }else{
                            moveToShare()
                        }
                    }
                } else {
                    moveToShare()

                }
            } catch (e: Exception) {
                // Failures are only printed, and the user gets no message here.
                e.printStackTrace()

            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }

    }


    fun applyZomatoFilter(filter: Filter?,pos:Int) {
        try {


            AppUtils.firebaseUserAction("ProfileFilters_fragment","Zomatofilter_item${pos}")

            // The filter gets a mutable ARGB_8888 copy, so originalStickerBitmap keeps its
            // unfiltered pixels and can be filtered again. A null filter sets the value to null.
            filteredBitmap.value = filter?.processFilter(originalStickerBitmap.value?.copy(Bitmap.Config.ARGB_8888, true))
            // A selected sticker is filtered too. The cast to BitmapDrawable throws
            // ClassCastException for any other drawable type, and that exception is caught below.
            if (selectedStickerDrawable.value != null) {
                val bitmap = selectedDrawableSticker?.let {
                    (it as BitmapDrawable).toBitmap().copy(Bitmap.Config.ARGB_8888, true)
                } ?: (selectedStickerDrawable.value as BitmapDrawable).toBitmap()
                    .copy(Bitmap.Config.ARGB_8888, true)

                filteredDrawable.value =
                    BitmapDrawable(context.resources,filter?.processFilter(bitmap)?.copy(Bitmap.Config.ARGB_8888, true))
            }
        }catch (e:Exception)
        {
            e.printStackTrace()
        }

    }


    /**
     * Only logs the click and pushes value into saveButtonObserver; whatever observes that
     * LiveData does the actual work.
     */
    fun loadBitmapFromView(value: Int) {
        AppUtils.firebaseUserAction("ProfileSaveBtnClicked", "ButtonClicked")
        saveButtonObserver.value = value
    }



    fun loadInterstititial() {
        // An ad is requested only when currentVersion is non-null and differs from
        // currentapiVersion. Otherwise mInterstitialAd stays null, and Saveandshare shares without
        // an ad.
        if(AppUtils.currentVersion!=null){
            if(AppUtils.currentVersion!= AppUtils.currentapiVersion){
                val adUnitId = context.getResources().getString(R.string.admob_full_screen_ad_id)

            var adRequest = AdRequest.Builder().build()
        InterstitialAd.load(context,adUnitId, adRequest, object : InterstitialAdLoadCallback() {
            // Clearing the ad and setting isAdFailed makes the next save skip the ad.
            override fun onAdFailedToLoad(adError: LoadAdError) {
                mInterstitialAd = null
                mAdIsLoading = false
                isAdFailed=true





                val error =
                    "domain: ${adError.domain}, code: ${adError.code}, " + "message: ${adError.message}"
                AppUtils.firebaseUserAction("Profile_Ad_failed_toload", "admob_Interstitial")
            }

            // Storing the ad and resetting isAdFailed lets the next non-premium save show it.
            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                AppUtils.firebaseUserAction("Profile_Ad_loaded", "admob_Interstitial")
                mInterstitialAd = interstitialAd
                mAdIsLoading = false
                isAdFailed=false
                Log.e("adloaded", "Profile_Ad_loaded")

            }
        })}}
    }


    fun moveToShare() {

        var i = Intent(context,ShareActivity::class.java)
        i.putExtra("share_activity", true)
        i.putExtra("previousActivty","profile_photo_activity")

        // FLAG_ACTIVITY_NEW_TASK lets startActivity work from a Context that is not an Activity.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
        )
        context.startActivity(i)
    }





    fun removeBackground(bitmap: Bitmap) {

        CoroutineScope(Dispatchers.IO).launch {
            // Segment the image; the foreground is cropped to its visible area and published.
            val mFrame = MLFrame.fromBitmap(bitmap)
            val task: Task<MLImageSegmentation> = mAnalyzer.asyncAnalyseFrame(mFrame)

            // Listeners are attached to the returned Task. A result without a foreground is
            // handled like a failure.
            task.addOnSuccessListener { image ->

                        if (image.foreground != null) {
                            try {
                                // Runs in viewModelScope, on the main dispatcher, because
                                // LiveData.value may only be set on the main thread.
                                viewModelScope.launch {

                                    originalStickerBitmap.value =
                                        BitmapUtils.CropBitmapTransparency(image.foreground)




                                }
                            }catch (e:KotlinNullPointerException)
                            {
                                Log.e("tag-exception", "error ${e}")
                            }catch (e:NullPointerException)
                            {
                                reSelect.value=true
                                Log.e("tag-exception", "error ${e}")

                            }
                        } else {

                            // Stops the loading indicator and asks the user to pick another image.
                            spinKitObserver.value=true

                            AppUtils.showToast(context,"Please select again image to remove its background")

                        }

                }
            .addOnFailureListener { capturherror ->
                Log.e("tag-huawei_error", capturherror.toString())
                spinKitObserver.value=true
                AppUtils.showToast(context,"Please select again image to remove its background")

            }

        }}




            fun saveBitmap(activity: ProfilePhotoActivity) {

                // Drawing views must happen on the main thread.
                CoroutineScope(Dispatchers.Main).launch {

                    try {
                        // The bitmap matches the layout's current size. createBitmap throws
                        // IllegalArgumentException when either side is 0, and that lands in the
                        // toast branch below. A null profileLayout leaves bitmap null.
                        val bitmap = profileLayout?.let {
                            Bitmap.createBitmap(
                                it.width,
                                it.height,
                                Bitmap.Config.ARGB_8888
                            )
                        }



                        val canvas = bitmap?.let { Canvas(it) }


                        // Re-applies the layout's own bounds before drawing it into the canvas.
                        profileLayout?.layout(
                            profileLayout!!.left,
                            profileLayout!!.top,
                            profileLayout!!.right,
                            profileLayout!!.bottom
                        )
                        profileLayout?.draw(canvas)

                        // Runs the save and the ad-or-share decision.
                        Saveandshare(bitmap,activity)
                    }catch (e: IllegalStateException) {
                        e.printStackTrace()
                        AppUtils.showToast(
                            context,
                            context.resources.getString(R.string.image_not_saved_Please_try_again)
                        )
                    }catch (e: IllegalArgumentException) {
                        e.printStackTrace()
                        AppUtils.showToast(
                            context,
                            context.resources.getString(R.string.image_not_saved_Please_try_again)
                        )
                    }
                }
            }


    /**
     * The 4x5 color matrix multiplies R, G and B by contrast, adds brightness, and leaves alpha
     * unchanged. For example, contrast 1.2 and brightness 10 turn a channel of 100 into 100*1.2+10
     * = 130, with results clamped to 0..255. The filtered image is drawn over a copy of itself,
     * and the copy is returned.
     */
    fun Bitmap.setBrightnessContrast(brightness: Float = 0F, contrast: Float = 1F): Bitmap {
        val ret = copy(Bitmap.Config.ARGB_8888, true)
        Canvas(ret).drawBitmap(this, 0f, 0f, Paint().apply {
            colorFilter = ColorMatrixColorFilter(ColorMatrix().apply {
                set(
                    floatArrayOf(
                        contrast, 0f, 0f, 0f, brightness,
                        0f, contrast, 0f, 0f, brightness,
                        0f, 0f, contrast, 0f, brightness,
                        0f, 0f, 0f, 1f, 0f
                    )
                )
            })
        })
        return ret
    }

        /**
         * Fractions are truncated by toInt, so 120.9 becomes 120. Assigning layoutParams again
         * makes the view lay out with the new size.
         */
        fun setDimensions(view: View, width: Float, height: Float) {
            val lp: ViewGroup.LayoutParams = view.getLayoutParams()
            lp.width = width.toInt()
            lp.height = height.toInt()
            view.layoutParams = lp
            Log.i("eddddd_____________", "${lp.width} ${lp.height}")

        }



    /**
     * The arguments go in by position, so whiteningValue becomes the brightness offset and
     * brightness becomes the contrast scale.
     */
    fun setImageContrast(whiteningValue:Float=1f,brightness: Float=0f){
        // Each call starts from a fresh copy of the source, so edits don't stack; each slider
        // value is applied to the unedited image.
        whiteningBitmap = smoothingBitmap?.copy(Bitmap.Config.ARGB_8888, true)
            ?.let { Bitmap.createBitmap(it) } ?: originalStickerBitmap.value?.copy(Bitmap.Config.ARGB_8888, true)
            ?.let { Bitmap.createBitmap(it) }

        viewModelScope.launch(Dispatchers.Main) {
            filteredBitmap.value = whiteningBitmap?.setBrightnessContrast(whiteningValue,brightness)
            opacityBitmap = filteredBitmap.value
        }
    }





    /**
     * The body is the same as setImageContrast, with the same argument mapping and the same
     * fresh-copy source.
     */
    fun setImageWhitening(whiteningValue:Float=1f,brightness: Float=0f){
           whiteningBitmap = smoothingBitmap?.copy(Bitmap.Config.ARGB_8888, true)
               ?.let { Bitmap.createBitmap(it) } ?: originalStickerBitmap.value?.copy(Bitmap.Config.ARGB_8888, true)
               ?.let { Bitmap.createBitmap(it) }

        viewModelScope.launch(Dispatchers.Main) {
            filteredBitmap.value = whiteningBitmap?.setBrightnessContrast(whiteningValue,brightness)
            opacityBitmap = filteredBitmap.value
        }
    }


        /**
         * The callback is attached right after show(). Dismissal or a failure to show clears the
         * ad and opens the share screen, so the next save shares directly unless another ad is
         * loaded.
         */
        fun showInterstitial(activity: ProfilePhotoActivity) {


            if (mInterstitialAd != null) {
                mInterstitialAd?.show(activity as Activity)
            }





            mInterstitialAd?.setFullScreenContentCallback(object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    // Called when fullscreen content is dismissed.
                    Log.d("TAG", "Ad was dismissed.")
                    mInterstitialAd = null

                    moveToShare()

                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    // Called when fullscreen content failed to show.
                    Log.d("TAG", "Ad failed to show.")
                    AppUtils.firebaseUserAction("Profile_Ad_failed_toshow", "admob_Interstitial")

                    mInterstitialAd = null
                    moveToShare()


                }

                override fun onAdShowedFullScreenContent() {
                    // Called when fullscreen content is shown.
                    Log.d("TAG", "Ad showed fullscreen content.")
                    AppUtils.firebaseUserAction("Profile_Ad_shown", "admob_Interstitial")

                }


            })
        }






    fun showSnackBar() {

        // coordinatorLayout must be assigned first, or the !! throws NullPointerException.
        Snackbar.make(coordinatorLayout!!,"Please select image again",Snackbar.LENGTH_LONG).show()

    }


}
