/*
 * Holds the editor screen's working images and publishes each result through LiveData that the
 * screen observes. Background removal runs image segmentation on a bitmap and publishes the
 * cropped foreground as originalStickerBitmap. Filter, contrast, whitening and opacity read from
 * the selected sticker drawable or that foreground and write into filteredBitmap or
 * filteredDrawable, setting replace each time. Contrast and whitening also store their result in
 * opacityBitmap, which setImageAlpha needs to be set before it runs. Saving renders editorLayout
 * into a bitmap, saves it, then either shows an interstitial or opens ShareActivity.
 */
package com.alvavia.backgrounderaser.ui.editor

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import android.widget.RelativeLayout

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
import com.huawei.hms.mlsdk.MLAnalyzerFactory
import com.huawei.hms.mlsdk.common.MLFrame
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentationAnalyzer
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentationSetting
import com.alvavia.backgrounderaser.R
import com.alvavia.backgrounderaser.data.isfirst
import com.alvavia.backgrounderaser.data.premiumVersion
import com.alvavia.backgrounderaser.ui.share.ShareActivity
import com.alvavia.backgrounderaser.ui.text.TextModel
import com.alvavia.backgrounderaser.utils.AppUtils
import com.alvavia.backgrounderaser.utils.BitmapUtils
import com.zomato.photofilters.imageprocessors.Filter

import java.io.InputStream

import kotlin.KotlinNullPointerException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The context supplies assets, resources and toasts, and starts ShareActivity; moveToShare adds
 * FLAG_ACTIVITY_NEW_TASK so that start works even when this context is not an Activity.
 */
class EditorViewModel(var context: Context): ViewModel() {
    var originalBitmap: Bitmap? = null
    var isClick = true
    /**
     * When non-null, this is the source for contrast and whitening, and the filter's second pass
     * uses it when selectedDrawableSticker is null.
     */
    val selectedStickerDrawablenew = MutableLiveData<Drawable>()
    var mInterstitialAd : InterstitialAd? = null
    var mAdIsLoading: Boolean = false
    val premiumClick = MutableLiveData<Boolean>()
    var editorLayout: RelativeLayout? = null
    /**
     * Shared output of applyZomatoFilter's first pass, setImageAlpha, setImageContrast and
     * setImageWhitening, so the last of these calls decides what observers see.
     */
    var filteredBitmap = MutableLiveData<Bitmap?>()
    val filteredDrawable = MutableLiveData<Drawable>()
    val videoAdClick = MutableLiveData<Boolean>()
    val closeSheetClick = MutableLiveData<Boolean>()
    val selectedStickerDrawable = MutableLiveData<Drawable>()
    var backgroundBitmap = MutableLiveData<Bitmap?>()
    var istabchange = false
    /**
     * Base for setImageAlpha, holding the latest contrast or whitening result so opacity is
     * applied on top of that adjustment.
     */
    var opacityBitmap: Bitmap? = null
    var whiteningBitmap: Bitmap? = null
    private lateinit var mAnalyzer: MLImageSegmentationAnalyzer
    /**
     * Cropped foreground from removeBackground; contrast and whitening fall back to it when no
     * sticker drawable is selected.
     */
    var originalStickerBitmap = MutableLiveData<Bitmap?>()
    var solidBackgroundColorObserver= MutableLiveData<Int>()
    var spinKitObserver= MutableLiveData<Boolean>()
    var saveButtonObserver= MutableLiveData<Int>()
    val backButton: MutableLiveData<Int> = MutableLiveData()
    var opacityObserver= MutableLiveData<Int>()
    var tempBitmap: Bitmap? = null
    var selectedDrawableSticker: Drawable? = null
    var firstTimeBackgroundFragmentCheck = true

    var text: MutableLiveData<TextModel> = MutableLiveData()
    /**
     * Input of applyZomatoFilter's first pass; that method then overwrites it with a copy of the
     * sticker, so the next call's first pass starts from that sticker.
     */
    var bitmap: Bitmap? = null
    var coordinatorLayout : CoordinatorLayout? = null
/**
 * Decides what happens when the interstitial is dismissed: false opens the share screen and loads
 * a new ad, true finishes the activity.
 */
var editorExitCall = false
    val observeStickerDrawable: LiveData<Drawable>
        get() = selectedStickerDrawable

    /**
     * Set to true by every adjustment method, including on a failed filter; nothing in this class
     * sets it back to false.
     */
    var replace = false

    init{
        createAnalyzer()
    }
    private fun createAnalyzer(): MLImageSegmentationAnalyzer {
        val setting = MLImageSegmentationSetting.Factory()
            .setExact(true)
            .setAnalyzerType(0)
            .setScene(2).create()

        // The analyzer is both returned and stored through also, so the init block can call this
        // only for the side effect and removeBackground can rely on mAnalyzer being assigned.
        return MLAnalyzerFactory.getInstance().getImageSegmentationAnalyzer(setting).also {
            mAnalyzer = it
        }
    }

// Saves the image, then shows an interstitial on every other save for non-premium users before sharing
suspend fun Saveandshare(b: Bitmap?, activity: EditorActivity){
    // Runs the save and the ad or share step on the main thread whatever dispatcher the caller
    // uses, since both start UI.
    withContext(Dispatchers.Main) {
    try {
    BitmapUtils.shareBitmap = b
        BitmapUtils.saveImage(b, context, activity as Activity)
        if (!premiumVersion) {


            // Only the parity of AppUtils.count picks the path, and it is not changed here: count
            // 4 shows the ad, count 5 goes straight to sharing.
            if (AppUtils.count % 2 == 0) {
                withContext(Dispatchers.Main)
                {
                showInterstitial(activity)}
            } else {
                moveToShare()
            }

        }
        else {
            moveToShare()
        }
  }
        catch (e:Exception){
            // Exception is caught first; the Throwable clause catches the rest, such as Errors, so
            // no failure leaves this suspend call.
            e.printStackTrace()
        }
        catch (e:Throwable){
            e.printStackTrace()
        }

}


}

    /**
     * Filters twice: first the current bitmap into filteredBitmap, then a mutable ARGB_8888 copy
     * of the selected sticker into filteredDrawable, preferring selectedDrawableSticker over
     * selectedStickerDrawablenew.
     */
    fun applyZomatoFilter(filter: Filter?, pos: Int) {

        try {
        replace=true
        bitmap = bitmap?.copy(Bitmap.Config.ARGB_8888, true)
        filteredBitmap.value = filter?.processFilter(bitmap)

        if(selectedDrawableSticker==null){
            // A null value or a drawable that is not a BitmapDrawable makes this cast throw, which
            // the catch below absorbs.
            bitmap = (selectedStickerDrawablenew.value as BitmapDrawable).toBitmap().copy( Bitmap.Config.ARGB_8888, true)
        }
        else{
            bitmap = (selectedDrawableSticker as BitmapDrawable).toBitmap().copy(Bitmap.Config.ARGB_8888, true)
        }


            replace=true
        filteredDrawable.value = BitmapDrawable(context.resources, filter?.processFilter(bitmap)?.copy(
                    Bitmap.Config.ARGB_8888, true))
       }
    catch (e:Exception){
        // replace still becomes true when filtering fails, so observers of it cannot tell success
        // from failure.
        replace=true
        e.printStackTrace()
    }
    }

    /**
     * Decodes the asset at "stickers/<str>" and publishes a new BitmapDrawable, which
     * observeStickerDrawable also exposes; a missing asset throws out of this method uncaught.
     */
    fun getSelectedDrawableFromAssets(str: String) {



        val picture: InputStream = context.getAssets().open("stickers/$str")
        val imgDrawable = Drawable.createFromStream(picture, null)
        // The stream can be closed here because the drawable has already been decoded from it.
        picture.close()

        val bitmap: Bitmap = (imgDrawable as BitmapDrawable).toBitmap()
        selectedStickerDrawable.value = BitmapDrawable(context.resources, bitmap)

    }

    fun loadBitmapFromView(value : Int)
    {
        saveButtonObserver.value = value


    }
    fun loadInterstititial(){
        // Ads load only when currentVersion is set and differs from currentapiVersion; otherwise
        // mInterstitialAd stays as it is and showInterstitial goes straight to sharing.
        if(AppUtils.currentVersion!=null) {
            if (AppUtils.currentVersion.equals(AppUtils.currentapiVersion) == false) {
                val admobInterstitialAdID: String =
                    context.resources.getString(R.string.admob_full_screen_ad_id)
                val adRequest = AdRequest.Builder().build()
                InterstitialAd.load(
                    context,
                    admobInterstitialAdID,
                    adRequest,
                    object : InterstitialAdLoadCallback() {
                        override fun onAdFailedToLoad(adError: LoadAdError) {
                            // Clearing the ad here makes the next showInterstitial take the
                            // direct-to-share branch.
                            mInterstitialAd = null
                            mAdIsLoading = false

                            AppUtils.firebaseUserAction(
                                "Editor_Ad_failed_toload",
                                "admob_Interstitial"
                            )

                        }

                        override fun onAdLoaded(interstitialAd: InterstitialAd) {
                            AppUtils.firebaseUserAction(
                                "Editor_Ad_loaded",
                                "admob_Interstitial"
                            )
                            mInterstitialAd = interstitialAd
                            mAdIsLoading = false
                            Log.e("adloaded", "Editor_Ad_loaded")

                        }
                    }
                )

            }
        }

    }


    fun moveToShare(){

        val intent =Intent(context, ShareActivity::class.java)
        // The extras tell ShareActivity it was opened for sharing and came from the editor.
        intent.putExtra("share_activity", true)
        intent.putExtra("previousActivty", "editor_activity")
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }



    override fun onCleared() {
        // Sets the shared isfirst flag back to true whenever this view model is destroyed.
        isfirst=true
        super.onCleared()
        Log.e("TAG", "onCleared: editorview" )


    }

    /**
     * Analysis starts from an IO coroutine and its result arrives through task listeners; LiveData
     * values are set with .value, so the success path hops into viewModelScope to do that on the
     * main thread.
     */
    fun removeBackground(bitmap: Bitmap) {
        CoroutineScope(Dispatchers.IO).launch{
        val frame = MLFrame.fromBitmap(bitmap)
            val task = mAnalyzer.asyncAnalyseFrame(frame)
        task.addOnSuccessListener {imageSegmentationResult->
            if (imageSegmentationResult.foreground != null) {
                        viewModelScope.launch {
                            try {
                            // If cropping throws KotlinNullPointerException, the uncropped
                            // foreground is published instead, so observers still get an image.
                            originalStickerBitmap.value =
                            BitmapUtils.CropBitmapTransparency(imageSegmentationResult.foreground)
                            }
                            catch (e:KotlinNullPointerException){
                                Log.e("TAG", "removeBackground: $e" )
                                originalStickerBitmap.value=imageSegmentationResult.foreground
                            }
                }
            } else {
                // The null-foreground path and the failure listener both set spinKitObserver to
                // true and show the same toast, so observers see one signal for either case.
                spinKitObserver.value = true
                AppUtils.showToast(context,"Please select again image to remove its background")
            }
        }.addOnFailureListener {
            // Recognition failure.
            Log.e("tag-huawei_error",it.toString())
            spinKitObserver.value = true
            AppUtils.showToast(context,"Please select again image to remove its background")

        }
    }
    }

    /**
     * Renders editorLayout at its current width and height into an ARGB_8888 bitmap and passes it
     * to Saveandshare; a layout not yet measured has width 0, createBitmap throws
     * IllegalArgumentException and the user gets the not-saved toast.
     */
    fun saveBitmap(activity: EditorActivity) {
        var bitmap: Bitmap? = null
        CoroutineScope(Dispatchers.Main).launch {
        try {


                bitmap = editorLayout?.width?.let { width ->
                    editorLayout?.height?.let { height ->
                        Bitmap.createBitmap(
                            width, height,
                            Bitmap.Config.ARGB_8888
                        )
                    }
                }

        val canvas = bitmap?.let { Canvas(it) }
        // Lays the view out again at its own current bounds before drawing, so children are
        // positioned for exactly the size of the bitmap.
        editorLayout?.left?.let { left ->
            editorLayout?.top?.let { top ->
                editorLayout?.right?.let { right ->
                    editorLayout?.bottom?.let { bottom ->
                        editorLayout?.layout(left, top, right, bottom)
                    }
                }
            }
        }

        editorLayout?.draw(canvas)
        Saveandshare(bitmap, activity)
            }
            catch (e: IllegalStateException) {
                e.printStackTrace()
                AppUtils.showToast(context,context.resources.getString(R.string.image_not_saved_Please_try_again))

            }
            catch (e: IllegalArgumentException) {
                e.printStackTrace()
                AppUtils.showToast(context,context.resources.getString(R.string.image_not_saved_Please_try_again))

            }


    }

}



    fun setBackButton(v: View,item: Int){
        backButton.value = item
    }
    fun setBackgroundBitmap(bitmap: Bitmap?) {
        backgroundBitmap.value = bitmap
    }

    fun setBackgroundSolidColor(colorCode: Int) {
        solidBackgroundColorObserver.value = colorCode
    }


    /**
     * The matrix scales R, G and B by contrast and adds brightness in 0–255 channel units, leaving
     * alpha unchanged; with contrast 1.2 and brightness 10, a channel of 100 becomes 130 and 220
     * becomes 274, clamped to 255.
     */
    fun Bitmap.setBrightnessContrast(brightness :Float = 0.0f,contrast:Float= 1.0f): Bitmap? {
        val bmpMutable = copy(Bitmap.Config.ARGB_8888, true)
        val paint = Paint()

        val cm = ColorMatrix(
            floatArrayOf(
                contrast, 0f, 0f, 0f, brightness,
                0f, contrast, 0f, 0f, brightness,
                0f, 0f, contrast, 0f, brightness,
                0f, 0f, 0f, 1f, 0f
            )
        )
        paint.colorFilter = ColorMatrixColorFilter(cm)
        val canvas = Canvas(bmpMutable)
        // The filtered original is drawn onto its own copy, and that copy is returned while the
        // receiver is left as it was.
        canvas.drawBitmap(this, 0f, 0f, paint)
        return bmpMutable
    }
     fun setDimensions(view: View, width: Float, height: Float) {
        val params = view.layoutParams
        // Float sizes are truncated toward zero, so 120.9 becomes 120 pixels.
        params.width = width.toInt()
        params.height = height.toInt()
        view.layoutParams = params
       Log.i("eddddd_____________","${params.width} ${params.height}")

    }
    /**
     * Always starts from opacityBitmap, so calls do not compound: 128 then 64 leaves alpha 64, not
     * 32; opacityBitmap must be non-null, and in this class only contrast and whitening set it.
     */
    fun setImageAlpha(alphaValue : Int){
        val mutableBitmap = opacityBitmap?.copy(Bitmap.Config.ARGB_8888, true)
        val canvas = Canvas(mutableBitmap!!)
        // DST_IN keeps the existing pixels scaled by the color's alpha: alphaValue 128 gives
        // 0x80000000 and turns an opaque pixel's alpha into 128; the mask keeps the low byte, so
        // 300 acts as 44.
        canvas.drawColor((alphaValue and 0xFF)shl 24, PorterDuff.Mode.DST_IN)
        replace=true
        filteredBitmap.value = mutableBitmap
    }
    /**
     * The arguments pass positionally, so whiteningValue becomes the matrix offset (brightness)
     * and brightness becomes the channel scale (contrast).
     */
    fun setImageContrast( whiteningValue : Float = 1f, brightness:Float=0.0f) {
        if(selectedStickerDrawablenew.value!=null){
           whiteningBitmap= Bitmap.createBitmap( (selectedStickerDrawablenew.value as BitmapDrawable).toBitmap().copy(Bitmap.Config.ARGB_8888, true))
        }
        else {

           // With no sticker drawable selected, this needs removeBackground to have published a
           // foreground, or the !! throws.
           whiteningBitmap = Bitmap.createBitmap(
               originalStickerBitmap.value!!.copy(
                   Bitmap.Config.ARGB_8888,
                   true
               )
           )
       }
        replace=true

        // Dispatchers.Main dispatches rather than running inline, so filteredBitmap and
        // opacityBitmap are not yet updated when this method returns.
        viewModelScope.launch(Dispatchers.Main) {
            filteredBitmap.value= whiteningBitmap?.setBrightnessContrast(whiteningValue, brightness)
            opacityBitmap = filteredBitmap?.value
        }
    }
    /**
     * Only whiteningValue reaches BitmapUtils.imageBrightness; brightness appears in no step here.
     */
    fun setImageWhitening( whiteningValue : Float=1.0f , brightness:Float=0.0f) {
        Log.i("image_smoothing","${whiteningValue}")
        if(selectedStickerDrawablenew.value!=null){
            whiteningBitmap= Bitmap.createBitmap( (selectedStickerDrawablenew.value as BitmapDrawable).toBitmap().copy(Bitmap.Config.ARGB_8888, true))
        }
        else {

            whiteningBitmap = Bitmap.createBitmap(
                originalStickerBitmap.value!!.copy(
                    Bitmap.Config.ARGB_8888,
                    true
                )
            )
        }
        replace=true

        viewModelScope.launch(Dispatchers.Main) {
            filteredBitmap.value= BitmapUtils.imageBrightness(whiteningBitmap!!,whiteningValue)
            opacityBitmap = filteredBitmap?.value
        }

    }
    /**
     * With a loaded ad, dismissal opens sharing and reloads unless editorExitCall is set, in which
     * case it finishes the activity; a failed show shares unless exiting; with no ad, sharing
     * opens even when editorExitCall is true.
     */
    fun showInterstitial(activity: EditorActivity) {
        // Show the ad if it's ready, otherwise go straight to sharing.
        if (mInterstitialAd != null) {
            if (mInterstitialAd != null) {
                mInterstitialAd?.show(activity as Activity)
            }
            if(mInterstitialAd!=null){
                mInterstitialAd!!.fullScreenContentCallback = object: FullScreenContentCallback() {

                    override fun onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        AppUtils.firebaseUserAction(
                            "Editor_Ad_Dismiss",
                            "admob_Interstitial"
                        )
                        Log.d("TAG", "Ad was dismissed.")
                        // A shown ad is dropped, so another interstitial appears only after
                        // loadInterstititial succeeds again.
                        mInterstitialAd = null
                        if(editorExitCall==false){
                          moveToShare()
                            loadInterstititial()
                        }
                        else{
                            activity.finish()
                        }


                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError?) {
                        // Called when fullscreen content failed to show.
                        Log.d("TAG", "Ad failed to show.")
                        AppUtils.firebaseUserAction(
                            "Editor_Ad_failed_toshow",
                            "admob_Interstitial"
                        )
                        mInterstitialAd = null
                        if(editorExitCall==false){
                            moveToShare()
                        }

                    }

                    override fun onAdShowedFullScreenContent() {
                        // Called when fullscreen content is shown.
                        Log.d("TAG", "Ad showed fullscreen content.")
                        AppUtils.firebaseUserAction(
                            "Editor_Ad_shown",
                            "admob_Interstitial"
                        )

                    }
                }
            }


        } else {
          moveToShare()
        }

    }
    fun showSnackBar(){
        // coordinatorLayout must have been assigned before this is called, or the !! throws.
        Snackbar.make(coordinatorLayout!!, "Please select image again", Snackbar.LENGTH_LONG).show()
    }

}
