/*
 * Turns a picked photo into a transparent-background sticker with the HMS ML image segmentation
 * analyzer, then recolours or filters that sticker and saves the edited layout. Results reach the
 * screen through the MutableLiveData fields. removeBackground publishes the cropped foreground to
 * originalStickerBitmap. applyZomatoFilter, setImageContrast and setImageWhitening read that
 * bitmap, or smoothingBitmap, and publish to filteredBitmap or filteredDrawable. On save,
 * saveBitmap renders profileLayout into a bitmap and Saveandshare stores it, may show an
 * interstitial loaded earlier by loadInterstititial, and ends in moveToShare.
 */
package com.alvavia.backgrounderaser.ui.dripeffects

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
import com.alvavia.backgrounderaser.utils.AppUtils.currentVersion
import com.alvavia.backgrounderaser.utils.AppUtils.currentapiVersion
import com.alvavia.backgrounderaser.utils.AppUtils.firebaseUserAction
import com.alvavia.backgrounderaser.utils.AppUtils.save
import com.alvavia.backgrounderaser.utils.AppUtils.showToast
import com.alvavia.backgrounderaser.utils.BitmapUtils
import com.zomato.photofilters.imageprocessors.Filter

import kotlin.KotlinNullPointerException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The constructor Context supplies resources, toasts and startActivity. mAnalyzer is built in
 * init, so it is ready before removeBackground can run.
 */
class DripEffectsViewModel(var context: Context) : ViewModel() {


    /**
     * Set by the load callback and cleared after the ad is dismissed or fails to show, so each
     * loaded ad is shown at most once; while null, saving goes straight to the share screen.
     */
    var mInterstitialAd: InterstitialAd? = null
    /**
     * Both load callbacks set this to false.
     */
    var mAdIsLoading: Boolean = false

    /**
     * Set to true when segmentation fails or yields no foreground, alongside a toast asking the
     * user to pick again.
     */
    var spinKitObserver = MutableLiveData<Boolean>()
    lateinit var mAnalyzer: MLImageSegmentationAnalyzer
    /**
     * When non-null, applyZomatoFilter filters this drawable in preference to
     * selectedStickerDrawable.value.
     */
    var selectedDrawableSticker: Drawable? = null
    var coordinatorLayout: CoordinatorLayout? = null
    var profileLayout: ConstraintLayout? = null
    var count = 0
    var lastid = false
    var stickerSwitcherObserver = false
    var tempBitmap: Bitmap? = null
    /**
     * When non-null, setImageContrast and setImageWhitening start from this bitmap instead of
     * originalStickerBitmap.
     */
    var smoothingBitmap: Bitmap? = null
    var whiteningBitmap: Bitmap? = null
    var originalBitmap: Bitmap? = null
    /**
     * Mirrors the latest filteredBitmap produced by setImageContrast or setImageWhitening.
     */
    var opacityBitmap: Bitmap? = null
    var istabchange = false
    var opacityObserver = MutableLiveData<Int>()
    /**
     * Carries the value passed to loadBitmapFromView.
     */
    var saveButtonObserver = MutableLiveData<Int>()
    val backButton= MutableLiveData<Int>()
    /**
     * Output of the filter and brightness/contrast methods; it may be set to null when the filter
     * or brightness argument is null.
     */
    var filteredBitmap = MutableLiveData<Bitmap>()

    /**
     * Cropped foreground from removeBackground and the base image for every filter method.
     */
    var originalStickerBitmap = MutableLiveData<Bitmap>()
    var solidBackgroundColorObserver = MutableLiveData<Int>()
    var reSelect = MutableLiveData<Boolean>()

    val selectedStickerDrawable = MutableLiveData<Drawable>()

    /**
     * Exposes the sticker drawable as read-only LiveData.
     */
    fun getObserveStickerDrawable() : LiveData<Drawable>{
        return selectedStickerDrawable
    }

    /**
     * Filtered copy of the selected sticker drawable, built in applyZomatoFilter.
     */
    val filteredDrawable = MutableLiveData<Drawable>()



    init {
        createAnalyzer()
    }


    //Create an analyzer
    private fun createAnalyzer(): MLImageSegmentationAnalyzer {

        // Create an image segmentation analyzer.
        val setting = MLImageSegmentationSetting.Factory()
            .setExact(true)
            .setAnalyzerType(0)
            .setScene(2)
            .create()
        // Assigned to the lateinit field as well as returned, so later calls find it initialised.
        mAnalyzer = MLAnalyzerFactory.getInstance().getImageSegmentationAnalyzer(setting)
        return mAnalyzer
    }






     /**
      * Runs on Main and branches three ways after saving. Premium goes straight to share.
      * Non-premium with save true shows the interstitial if one is loaded, otherwise goes to
      * share. Non-premium with save false goes to share and sets save to true. So on a non-premium
      * save with save false the ad is skipped, and the next save tries it.
      */
     suspend fun Saveandshare(bitmap: Bitmap?,activity: DripEffectsActivity){
         withContext(Dispatchers.Main){
             try {

                 // Stored in BitmapUtils.shareBitmap before saving and navigating.
                 BitmapUtils.shareBitmap = bitmap
                 BitmapUtils.saveImage(bitmap, context, activity)


                 if (!premiumVersion) {
                     if (save) {
                         withContext(Dispatchers.Main) {
                             if (mInterstitialAd != null) {
                                 save = true
                                 showInterstitial(activity)

                             } else {

                                 moveToShare()

                             }
                         }



                     } else {
                         moveToShare()
                         save = true
                     }
                 }else {
                     moveToShare()
                 }


             }catch (e : java.lang.Exception){
                 e.printStackTrace()
             }catch (e: Throwable){
                 e.printStackTrace()
             }





         }


    }



    /**
     * pos becomes part of the analytics event name, e.g. pos 3 gives "Zomatofilter_item3". The
     * filter receives a mutable ARGB_8888 copy, so the stored original is not passed to it.
     */
    fun applyZomatoFilter(filter: Filter?, pos: Int) {
        try {
            firebaseUserAction("DripFilters_fragment", "Zomatofilter_item" + pos)
            //creating a mutable bitmap

            val bitmap_temp = originalStickerBitmap.value?.copy(Bitmap.Config.ARGB_8888, true)
            filteredBitmap.value = filter?.processFilter(bitmap_temp)
            if (selectedStickerDrawable.value != null) {
                // A drawable that is not a BitmapDrawable makes this cast throw, and a null filter
                // makes filter!! throw; both end in the catch below.
                val drawable = (selectedDrawableSticker
                    ?: selectedStickerDrawable.value) as BitmapDrawable
                val supplyBmp = drawable.toBitmap()
                    .copy(Bitmap.Config.ARGB_8888, true)
                filteredDrawable.value = BitmapDrawable(
                    context.resources,
                    filter!!.processFilter(supplyBmp)
                        ?.copy(Bitmap.Config.ARGB_8888, true)
                )

            }
        }catch (e : Exception){
            e.printStackTrace()
        }

    }





    /**
     * Only logs the click and publishes the value; the observer of saveButtonObserver does the
     * capture.
     */
    fun loadBitmapFromView(value : Int) {
        firebaseUserAction("DripSaveBtnClicked", "ButtonClicked")
        saveButtonObserver.value = value
    }

    fun loadInterstititial(){
        // An ad is requested only when currentVersion is non-null and differs from
        // currentapiVersion; otherwise mInterstitialAd stays null and saves go straight to share.
        if (currentVersion != null) {
            if (currentVersion != currentapiVersion) {
                val full_screen_ad_id =
                    context.resources.getString(R.string.admob_full_screen_ad_id)
                val adRequest = AdRequest.Builder().build()

                InterstitialAd.load(context, full_screen_ad_id, adRequest,
                    object : InterstitialAdLoadCallback() {
                        override fun onAdFailedToLoad(adError: LoadAdError) {
                            mInterstitialAd = null
                            mAdIsLoading = false
                            adError.domain
                            adError.code
                            adError.message
                            firebaseUserAction(
                                "Profile_Ad_failed_toload", "admob_Interstitial"
                            )
                        }

                        override fun onAdLoaded(interstitialAd: InterstitialAd) {
                            firebaseUserAction(
                                "Drip_Ad_loaded",
                                "admob_Interstitial"
                            )
                            mInterstitialAd = interstitialAd
                            mAdIsLoading = false
                            Log.e("adloaded","Drip_Ad_loaded")


                        }
                    })

            }


        }
    }



     /**
      * FLAG_ACTIVITY_NEW_TASK lets startActivity work from a Context that may not be an Activity.
      */
     fun moveToShare() {
        val activityIntent = Intent(context, ShareActivity::class.java)

        // Add extra information to the intent:
        activityIntent.putExtra("share_activity", true)
        activityIntent.putExtra("previousActivty", "profile_photo_activity")
        activityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(activityIntent)


    }


     /**
      * Segments on an IO coroutine with the asynchronous analyzer task. A foreground is cropped by
      * BitmapUtils.CropBitmapTransparency and published to originalStickerBitmap. A missing
      * foreground or a task failure sets spinKitObserver and shows a toast.
      */
     fun removeBackground(bitmap: Bitmap) {


        // Use the analyzer to process an MLFrame object to obtain the segmentation result.
        CoroutineScope(Dispatchers.IO).launch {


            val frame: MLFrame = MLFrame.fromBitmap(bitmap)
            val task: Task<MLImageSegmentation> = mAnalyzer.asyncAnalyseFrame(frame)
            task.addOnSuccessListener { mlImageSegmentation ->

                val b = mlImageSegmentation.foreground
                if (b != null) {

                    try {
                        // viewModelScope runs on the main dispatcher, where LiveData.value may be
                        // assigned.
                        viewModelScope.launch {
                            originalStickerBitmap.value = BitmapUtils.CropBitmapTransparency(b)

                        }
                    } catch (e: KotlinNullPointerException) {
                        Log.e("tag-exception", "error $e")


                    } catch (e: NullPointerException) {

                        reSelect.value = true

                        Log.e("tag-exception", "error $e")

                    }


                } else {
                    spinKitObserver.value = true
                    showToast(context, "Please select again image to remove its background")

                }
            }
                .addOnFailureListener {
                    // Processing failure.

                    Log.e("tag-huawei_error", it.toString())
                    // Same user-facing outcome as an empty foreground.
                    spinKitObserver.value = true
                    showToast(context, "Please select again image to remove its background")
                }


        }


    }





    /**
     * Runs on Main because views are measured and drawn on the UI thread. A layout with zero width
     * or height makes createBitmap throw IllegalArgumentException, which shows the "not saved"
     * toast.
     */
    fun saveBitmap(activity:DripEffectsActivity) {
        CoroutineScope(Dispatchers.Main).launch {
            try {


            // The bitmap takes the layout's current width and height; if profileLayout is null,
            // bitmap and canvas stay null.
            var bitmap = profileLayout?.let { layout -> profileLayout?.let { Bitmap.createBitmap(layout.width, it.height, Bitmap.Config.ARGB_8888) } }
            val canvas = bitmap?.let { Canvas(it) }
            // Lays the view out again at its existing bounds before drawing it onto the canvas.
            profileLayout?.left?.let { left ->
                profileLayout?.top?.let { top ->
                    profileLayout?.right?.let { right ->
                        profileLayout?.bottom?.let { bottom ->
                            profileLayout?.layout(left, top, right, bottom)
                        }
                    }
                }
            }
            profileLayout?.draw(canvas)
                Saveandshare(bitmap,activity)


            } catch (e: java.lang.IllegalStateException) {
                e.printStackTrace()
                var message = context.resources
                    .getString(R.string.image_not_saved_Please_try_again)
                showToast(context, message)

            } catch (e: java.lang.IllegalArgumentException) {
                e.printStackTrace()
                var message = context.resources
                    .getString(R.string.image_not_saved_Please_try_again)
                showToast(context, message)

            }

        }
    }

    /**
     * Publishes the colour; applying it is left to the observer.
     */
    fun setBackgroundSolidColor(color : Int){
        solidBackgroundColorObserver.value = color



    }

     /**
      * Returns a new ARGB_8888 bitmap and leaves the receiver unchanged. The matrix multiplies R,
      * G and B by contrast and adds brightness in 0–255 channel units, and alpha passes through.
      * For example, contrast 1.2 and brightness 10 turn a channel of 100 into 130, with results
      * clamped to 255.
      */
     fun Bitmap.setBrightnessContrast(brightness: Float = 0.0F, contrast: Float = 1.0F): Bitmap {
        val ret = this.copy(Bitmap.Config.ARGB_8888, true)
        val paint = Paint()
        paint.colorFilter = ColorMatrixColorFilter(
            ColorMatrix(
                floatArrayOf(
                    contrast, 0.0F, 0.0F, 0.0F, brightness,
                    0.0F, contrast, 0.0F, 0.0F, brightness,
                    0.0F, 0.0F, contrast, 0.0F, brightness,
                    0.0F, 0.0F, 0.0F, 1.0F, 0.0F
                )
            )
        )
        val canvas = Canvas(ret)
        canvas.drawBitmap(this, 0F, 0F, paint)
        return ret
    }



    /**
     * Floats are truncated, e.g. 120.9 becomes 120.
     */
    fun setDimensions(view: View, width: Float, height: Float) {
        val params = view.layoutParams
        params.width = width.toInt()
        params.height = height.toInt()
        view.layoutParams = params
        Log.i("eddddd_____________", "${params.width} ${params.height}")

    }

     /**
      * Starts from smoothingBitmap when set, else originalStickerBitmap. If both are null, the !!
      * throws, the catch logs it, and nothing is published.
      */
     fun setImageContrast(whiteningValue : Float=1F,brightness : Float =0f) {
        try {
            whiteningBitmap = if (smoothingBitmap!=null) {
                Bitmap.createBitmap(smoothingBitmap!!.copy(Bitmap.Config.ARGB_8888, true))

            } else {
                Bitmap.createBitmap(originalStickerBitmap.value!!.copy(Bitmap.Config.ARGB_8888, true))

            }


            viewModelScope.launch(Dispatchers.Main) {

                // Passed positionally, whiteningValue lands in the brightness slot and brightness
                // in the contrast slot of setBrightnessContrast.
                filteredBitmap.value = whiteningBitmap?.setBrightnessContrast(whiteningValue, brightness)
                opacityBitmap = filteredBitmap.value

            }
        }catch (e : Exception){
            Log.e("TAG", "setImageContrast:Exception $e")
        }

    }

     /**
      * Same source choice and argument order as setImageContrast. A null brightness publishes null
      * to filteredBitmap.
      */
     fun setImageWhitening(whiteningValue : Float=1F,brightness :Float? = 0f) {


        try {
            whiteningBitmap = if (smoothingBitmap!=null) {
                Bitmap.createBitmap(smoothingBitmap!!.copy(Bitmap.Config.ARGB_8888, true))

            } else {
                Bitmap.createBitmap(originalStickerBitmap.value!!.copy(Bitmap.Config.ARGB_8888, true))

            }


            viewModelScope.launch(Dispatchers.Main) {

                filteredBitmap.value = brightness?.let { whiteningBitmap?.setBrightnessContrast(whiteningValue, it) }
                opacityBitmap = filteredBitmap.value

            }
        }catch (e : Exception){
            Log.e("TAG", "setImageWhitening:Exception $e")
        }

    }


    //shows the loaded interstitial, otherwise goes straight to the share screen
    fun showInterstitial(activity:DripEffectsActivity) {
        if (mInterstitialAd != null) {
            mInterstitialAd?.show(activity)
            // The callback is attached right after show. Both dismissal and failure to show clear
            // the ad and open the share screen, so saving ends on ShareActivity either way.
            mInterstitialAd?.setFullScreenContentCallback(object : FullScreenContentCallback() {
                override fun onAdShowedFullScreenContent() {
                    // Called when fullscreen content is shown.
                    Log.d("TAG", "Ad showed fullscreen content.")
                    firebaseUserAction(
                        "Profile_Ad_shown", "admob_Interstitial"
                    )
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    // Called when ad fails to show.
                    Log.d("TAG", "Ad failed to show.")
                    firebaseUserAction(
                        "Profile_Ad_failed_toshow", "admob_Interstitial"
                    )
                    // Don't forget to set the ad reference to null so you
                    // don't show the ad a second time.
                    mInterstitialAd = null

                    moveToShare()
                }

                override fun onAdDismissedFullScreenContent() {
                    // Called when fullscreen content is dismissed.
                    Log.d("TAG", "Ad was dismissed.")

                    // Don't forget to set the ad reference to null so you
                    // don't show the ad a second time.
                    mInterstitialAd = null

                    moveToShare()
                }
            })
        } else {
            moveToShare()
        }
    }

    /**
     * coordinatorLayout must be assigned before this call, or the !! throws.
     */
    fun showSnackBar() {
            val snackbar = Snackbar.make(coordinatorLayout!!,
                "Please select image again",
                Snackbar.LENGTH_LONG
            )
            snackbar.show()


    }




}
