/*
 * Holds the state and the work behind a sticker editor screen. A segmentation analyzer, built when
 * the ViewModel is created, cuts the foreground out of a picked bitmap and publishes it through
 * originalStickerBitmap. Brightness/contrast and photo filters turn the current sticker into
 * filteredBitmap or filteredDrawable. The save calls render editorLayout into a bitmap, compress
 * it through BitmapUtils.processImage and write it as a .webp file under a
 * waaStickers/<identifier> folder. Results leave through LiveData set with setValue, so the
 * writing path runs on the main thread. An interstitial ad is loaded separately and shown on exit,
 * and the activity is finished once the ad is dismissed, fails to show or is absent.
 */
package com.alvavia.backgrounderaser.ui.whatsappstickermaker

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.util.Log
import android.widget.RelativeLayout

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
import com.huawei.hms.mlsdk.MLAnalyzerFactory
import com.huawei.hms.mlsdk.common.MLFrame
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentationAnalyzer
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentationSetting
import com.alvavia.backgrounderaser.R
import com.alvavia.backgrounderaser.ui.text.TextModel
import com.alvavia.backgrounderaser.ui.whatsappstickermaker.models.Sticker
import com.alvavia.backgrounderaser.utils.AppUtils
import com.alvavia.backgrounderaser.utils.BitmapUtils
import com.zomato.photofilters.imageprocessors.Filter

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

import kotlin.KotlinNullPointerException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Takes a Context in its constructor, so it must be created through a factory that supplies one;
 * the context serves resources, assets and toasts.
 */
class WhatsAppStickerViewModel(context_: Context) : ViewModel() {
    /**
     * Set by the load callbacks in loadInterstititial; a non-null value makes showInterstitial
     * show the ad instead of finishing at once.
     */
    var mInterstitialAd: InterstitialAd? = null
    var mAdIsLoading: Boolean = false
    var fontNumber = MutableLiveData<Int>()
    var editorLayout: RelativeLayout? = null
    var originalBitmap: Bitmap? = null
    /**
     * Working copy that applyZomatoFilter filters; after each call it holds a fresh copy of the
     * selected sticker, so the next filter starts from that.
     */
    var bitmap: Bitmap? = null
    /**
     * When non-null, applyZomatoFilter takes its sticker from here instead of
     * selectedStickerDrawablenew; it must be a BitmapDrawable or the cast throws and the filter is
     * skipped.
     */
    var selectedDrawableSticker: Drawable? = null
    /**
     * Last result of background removal or brightness/contrast; removal stores the uncropped
     * foreground here, not the cropped one.
     */
    var opacityBitmap: Bitmap? = null
    /**
     * Cropped cut-out from removeBackground; fallback source for setImageContrast and
     * setImageWhitening when selectedStickerDrawablenew is empty.
     */
    var originalStickerBitmap = MutableLiveData<Bitmap>()
    val selectedStickerDrawable: MutableLiveData<Drawable> =
        MutableLiveData<Drawable>()
    var context: Context
    var saved = MutableLiveData<Boolean>()
    /**
     * File name, not path, of the last tray .png written by saveImagePng; empty until then.
     */
    var trayIconFile: String = ""
    /**
     * Assigned in init through createAnalyzer, so removeBackground can use it without an
     * initialization check.
     */
    private lateinit var mAnalyzer: MLImageSegmentationAnalyzer
    /**
     * Grows by one entry per saveImagePng call and is not cleared in this class.
     */
    var stickernew = ArrayList<Sticker>()
    var text = MutableLiveData<TextModel>()
    var color = MutableLiveData<String>()
    var backgroundcolor = MutableLiveData<String>()
    var opacityText = MutableLiveData<Int>()
    var opacityBk = MutableLiveData<Int>()
    var filteredBitmap = MutableLiveData<Bitmap>()
    var shadowTextcolor = MutableLiveData<String>()
    var shadowSaturation = MutableLiveData<Int>()
    var dyShadow = MutableLiveData<Float>()
    var dxShadow = MutableLiveData<Float>()

    /**
     * Preferred source for contrast and whitening, and the fallback source for filters; both paths
     * cast it to BitmapDrawable.
     */
    val selectedStickerDrawablenew: MutableLiveData<Drawable> =
        MutableLiveData<Drawable>()

    val filteredDrawable: MutableLiveData<Drawable> = MutableLiveData<Drawable>()

    /**
     * Set to true by applyZomatoFilter, setImageContrast and setImageWhitening, even when the
     * filter throws; nothing in this class resets it.
     */
    var replace = false

    /**
     * Rebuilt from the sticker source on each contrast or whitening call, so repeated adjustments
     * replace each other rather than stacking.
     */
    var whiteningBitmap: Bitmap? = null

    var opacityObserver = MutableLiveData<Int>()

    /**
     * Receives one Sticker per saveStickerPng call, named after the .webp file just written.
     */
    var NewSticker= MutableLiveData<Sticker>()

    init {
        context = context_
        // Runs at construction so the analyzer exists before any removeBackground call.
        createAnalyzer()
    }

    /**
     * Stores the analyzer in mAnalyzer and also returns it; calling it again replaces the stored
     * analyzer.
     */
    private fun createAnalyzer(): MLImageSegmentationAnalyzer {
        val setting = MLImageSegmentationSetting.Factory()
            .setExact(true)
            .setAnalyzerType(0)
            .setScene(2)
            .create()
        mAnalyzer = MLAnalyzerFactory.getInstance().getImageSegmentationAnalyzer(setting)
        return mAnalyzer
    }


    /**
     * Scales the longer side to maxSize and keeps the aspect ratio: 1000x500 with maxSize 512
     * gives ratio 2, so 512x256; 500x1000 gives 256x512; a square image takes the else branch and
     * becomes maxSize by maxSize.
     */
    private fun getResizedBitmap(image: Bitmap, maxSize: Int): Bitmap {
        var width = image.width
        var height = image.height
        val bitmapRatio = width.toFloat() / height.toFloat()
        if (bitmapRatio > 1) {
            width = maxSize
            height = (width / bitmapRatio).toInt()
        } else {
            height = maxSize
            width = (height * bitmapRatio).toInt()
        }
        return Bitmap.createScaledBitmap(image, width, height, true)
    }

    fun Bitmap.setBrightnessContrast(
        brightness: Float = 0f,
        contrast: Float = 1f
    ): Bitmap {
        // A mutable ARGB_8888 copy is needed because Canvas can only draw into a mutable bitmap;
        // the receiver bitmap is left as it was.
        val ret = copy(Bitmap.Config.ARGB_8888, true)
        val paint = Paint()
        // Row by row, each colour channel becomes contrast times that channel plus brightness on
        // the 0–255 scale, and alpha passes through unchanged. For example, red 100 with contrast
        // 1.5 and brightness 20 becomes 170, and results past 255 are clamped.
        val cm = ColorMatrix(
            floatArrayOf(
                contrast,
                0f,
                0f,
                0f,
                brightness,
                0f,
                contrast,
                0f,
                0f,
                brightness,
                0f,
                0f,
                contrast,
                0f,
                brightness,
                0f,
                0f,
                0f,
                1f,
                0f
            )
        )
        paint.colorFilter = ColorMatrixColorFilter(cm)
        Canvas(ret).drawBitmap(this, 0f, 0f, paint)
        return ret
    }




    /**
     * Compresses the rendered sticker and writes it through saveStickerPng on the main thread,
     * which the setValue there requires.
     */
    suspend fun SaveSticker(bitmap: Bitmap?, activity: WhatsappStickerMakerActivity, identifier: String) = withContext(Dispatchers.Main){
        try {
            // A null bitmap yields a null stream, which is still passed on to saveStickerPng.
            val bytearrayOutputStream = if (bitmap == null) null else BitmapUtils.processImage(
                bitmap, 512, 100000
            )

            this@WhatsAppStickerViewModel.saveStickerPng(bytearrayOutputStream,identifier)

        } catch (e: Exception) {
            e.printStackTrace()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Produces two encodings of the same bitmap, one for the sticker file and one for the tray
     * icon, then hands both to saveImagePng on the main thread.
     */
    suspend fun Saveandshare(bitmap: Bitmap?, activity: WhatsappStickerMakerActivity, identifier: String) = withContext(Dispatchers.Main){
        try {
            val bytearrayOutputStream = if (bitmap == null) null else BitmapUtils.processImage(
                bitmap, 512, 100000
            )


            // Same source bitmap, passed with smaller arguments; this stream becomes the tray
            // .png.
            val bytearrayOutputStream2: ByteArrayOutputStream? =
                if (bitmap != null) BitmapUtils.processImage(
                    bitmap,
                    96,
                    50000
                ) else null

            this@WhatsAppStickerViewModel.saveImagePng(bytearrayOutputStream,identifier,bytearrayOutputStream2)

        } catch (e: Exception) {
            e.printStackTrace()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Publishes two results in order. filteredBitmap is the filter applied to the current working
     * bitmap, and filteredDrawable is the filter applied to a fresh copy of the selected sticker.
     * A null filter publishes null and a drawable wrapping a null bitmap.
     */
    fun applyZomatoFilter(filter: Filter?,pos: Int) {
        try {

            replace = true
            // Copied so the filter works on a mutable bitmap and the previous value is not
            // touched.
            bitmap = bitmap?.copy(Bitmap.Config.ARGB_8888, true)
            filteredBitmap.value = filter?.processFilter(bitmap)

            // Reloads the working bitmap from selectedDrawableSticker if set, else from
            // selectedStickerDrawablenew. A null or non-bitmap drawable throws here, and the catch
            // below then leaves filteredDrawable unchanged.
            bitmap = if (selectedDrawableSticker==null){
                (selectedStickerDrawablenew.value as BitmapDrawable).toBitmap().copy(Bitmap.Config.ARGB_8888, true)
            }else{
                (selectedDrawableSticker as BitmapDrawable).toBitmap().copy(Bitmap.Config.ARGB_8888, true)
            }


            replace = true
            filteredDrawable.setValue(
                BitmapDrawable(
                    context.resources,
                    filter?.processFilter(bitmap)?.copy(Bitmap.Config.ARGB_8888, true)
                )
            )
        } catch (e: Exception) {
            // replace is still set on failure, so observers treat the sticker as modified even
            // when no filter was applied.
            replace = true
            e.printStackTrace()
        }
    }


    /**
     * Loads assets/stickers/<str> and publishes it through selectedStickerDrawable. A missing
     * asset throws from open, and a file that does not decode gives null, which makes the
     * BitmapDrawable cast throw.
     */
    fun getSelectedDrawableFromAssets(str: String) {
        val open: InputStream = context.assets.open("stickers/$str")
        var drawableFromStream: Drawable? = Drawable.createFromStream(open, null)
        open.close()
        val bitmap = (drawableFromStream as BitmapDrawable).toBitmap()
        // Rewrapped with the app resources so the drawable uses the display density.
        drawableFromStream = BitmapDrawable(context.resources, bitmap)
        selectedStickerDrawable.value = drawableFromStream
    }

    fun getObserveStickerDrawable(): LiveData<Drawable> {
        return selectedStickerDrawable
    }

    fun loadInterstititial(activity: WhatsappStickerMakerActivity) {
        // Loads only when AppUtils.currentVersion is set and differs from
        // AppUtils.currentapiVersion; otherwise mInterstitialAd stays as it was and
        // showInterstitial just finishes the activity.
        if (AppUtils.currentVersion != null) {
            if (AppUtils.currentVersion != AppUtils.currentapiVersion) {
                val adUnitIdInter = activity.getString(R.string.admob_full_screen_ad_id)
                val adRequest2 = AdRequest.Builder().build()
                InterstitialAd.load(
                    activity, adUnitIdInter, adRequest2,
                    object : InterstitialAdLoadCallback() {
                        // Clearing the ad here makes a later showInterstitial finish the activity
                        // directly.
                        override fun onAdFailedToLoad(adError: LoadAdError) {
                            mInterstitialAd = null
                            mAdIsLoading = false
                            AppUtils.firebaseUserAction(
                                "WhatsAppSticker_Ad_failed_toload",
                                "admob_Interstitial"
                            )

                            val error =
                                ("domain: " + adError.domain.toString() + ", code: " + adError.code
                                        + ", message: " + adError.message)


                        }

                        override fun onAdLoaded(interstitialAd: InterstitialAd) {
                            AppUtils.firebaseUserAction(
                                "WhatsAppSticker_Ad_loaded",
                                "admob_Interstitial"
                            )
                            mInterstitialAd = interstitialAd
                            mAdIsLoading = false
                            Log.e("adloaded", "WhatsAppSticker_Ad_loaded")

                        }
                    })
            }
        }
    }

    /**
     * Runs segmentation asynchronously. On success with a foreground, the cropped cut-out goes to
     * BitmapUtils.selectedBitmap, originalStickerBitmap and opacityBitmap. Without a foreground it
     * shows a toast, and on failure it only logs.
     */
    fun removeBackground(bitmap: Bitmap?, activity: Activity) {

        val frame = MLFrame.fromBitmap(bitmap)
        // Create a task to process the result returned by the image segmentation analyzer.
        val task = mAnalyzer.asyncAnalyseFrame(frame)
        // Handle the segmentation result asynchronously through the callback.
        task.addOnSuccessListener { image ->
            if (image.foreground != null) {
                viewModelScope.launch {
                    try {
                        // BitmapUtils.selectedBitmap is shared outside this class, so the last
                        // successful cut-out stays there for other screens.
                        BitmapUtils.selectedBitmap = BitmapUtils.CropBitmapTransparency(
                                image.foreground
                            )
                    } catch (e: KotlinNullPointerException) {
                        BitmapUtils.selectedBitmap = image.foreground
                    } catch (e: java.lang.NullPointerException) {
                        AppUtils.showToast(
                            context,
                            context.resources.getString(R.string.please_try_again)
                        )
                        Log.e("tag-exception", "error $e")
                    }
                }

                // Publishes whatever selectedBitmap holds at this moment, which may be a cut-out
                // from an earlier call.
                if (BitmapUtils.selectedBitmap!=null){
                    originalStickerBitmap.setValue(BitmapUtils.selectedBitmap)
                    opacityBitmap = image.foreground
                }


            } else {

                AppUtils.showToast(
                    context,
                    "Please select again image to remove its background"

                )
            }
        }
            .addOnFailureListener { e->
                Log.i("huawei_error",e.toString())
            }



    }

    /**
     * Renders editorLayout at its current size into an ARGB_8888 bitmap and passes it to
     * Saveandshare. If editorLayout is null, Saveandshare receives null.
     */
    fun saveBitmap(activity: WhatsappStickerMakerActivity, identifier: String) {
        CoroutineScope(Dispatchers.Main).launch {
            var bitmapNew: Bitmap? = null
            try {
                bitmapNew = null
                // createBitmap throws IllegalArgumentException for a zero width or height, for
                // example when the layout has not been measured yet; the catch below turns that
                // into a toast.
                val bitmap = if (editorLayout != null) Bitmap.createBitmap(
                    editorLayout!!.width, editorLayout?.height!!, Bitmap.Config.ARGB_8888
                ) else null

                var canvas: Canvas? = null
                if (bitmap != null) {
                    canvas = Canvas(bitmap)
                }
                if (editorLayout != null) {
                    // Re-lays out the view at its own current bounds before drawing, so the canvas
                    // receives up-to-date child positions.
                    editorLayout?.layout(
                        editorLayout?.left!!, editorLayout?.top!!,
                        editorLayout?.right!!, editorLayout?.bottom!!
                    )
                }
                if (editorLayout != null) {
                    editorLayout?.draw(canvas)
                }

                bitmapNew = bitmap
                Saveandshare(bitmapNew, activity,identifier)

            } catch (e: IllegalStateException) {
                e.printStackTrace()
                AppUtils.showToast(context, "Unable to save image, please try again")
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
                AppUtils.showToast(context, "Unable to save image, please try again")
            }

        }

    }
    /**
     * Writes the sticker as <current millis>.webp and the tray icon as <random id>.png into the
     * same identifier folder. It then records the sticker in uries and stickernew, stores the tray
     * name and sets saved to true. Two calls within the same millisecond write to the same .webp
     * name, and the second overwrites the first.
     */
    @Throws(IOException::class)
    fun saveImagePng(byteArrayOutputStream: ByteArrayOutputStream?, identifier: String, trayiconoutputStrem: ByteArrayOutputStream?) {
        val s2 = FileUtils.generateRandomIdentifier() + ".png"

        // From API 29 the folder is <external storage>/Download/waaStickers/<identifier>; below
        // that it is <external storage>/waaStickers/<identifier>.
        val str: String = if (Build.VERSION.SDK_INT >= 29) {
            Environment.getExternalStorageDirectory().path + "/" + Environment.DIRECTORY_DOWNLOADS + "/waaStickers/$identifier"
        } else {
            Environment.getExternalStorageDirectory().path + "//waaStickers/$identifier"
        }
        val file = File(str)
        if (!file.exists()) {
            file.mkdirs()
        }
        val name = System.currentTimeMillis().toString() + ".webp"
        val file2 = File(file, name)

        // The file path is added to this shared list before the bytes are written, so it is listed
        // even if the write below throws.
        com.alvavia.backgrounderaser.data.uries.add(Uri.parse(file2.absolutePath))


        val fileOutputStream2 = FileOutputStream(file2, false)
        fileOutputStream2.write(byteArrayOutputStream?.toByteArray())
        fileOutputStream2.flush()
        fileOutputStream2.close()

        stickernew.add(Sticker(name, null))


        val createFile = File(file, s2)
        val fileOutputStream3 = FileOutputStream(createFile, false)
        fileOutputStream3.write(trayiconoutputStrem?.toByteArray())
        fileOutputStream3.flush()
        fileOutputStream3.close()
        trayIconFile = s2
        // Set only after both files are written; an IOException before this point leaves saved
        // untouched.
        saved.setValue(true)


    }
    /**
     * Same rendering as saveBitmap, but it writes only the sticker file through SaveSticker and
     * reports through NewSticker instead of saved.
     */
    fun saveSticker(activity: WhatsappStickerMakerActivity, identifier: String) {
        CoroutineScope(Dispatchers.Main).launch {
            var bitmapNew: Bitmap? = null
            try {
                bitmapNew = null
                val bitmap = if (editorLayout != null) Bitmap.createBitmap(
                    editorLayout!!.width, editorLayout?.height!!, Bitmap.Config.ARGB_8888
                ) else null
                var canvas: Canvas? = null
                if (bitmap != null) {
                    canvas = Canvas(bitmap)
                }
                if (editorLayout != null) {
                    editorLayout?.layout(
                        editorLayout?.left!!, editorLayout?.top!!,
                        editorLayout?.right!!, editorLayout?.bottom!!
                    )
                }
                if (editorLayout != null) {
                    editorLayout?.draw(canvas)
                }

                bitmapNew = bitmap
                SaveSticker(bitmapNew, activity,identifier)
            } catch (e: IllegalStateException) {
                e.printStackTrace()
                AppUtils.showToast(context, "Unable to save image, please try again")
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
                AppUtils.showToast(context, "Unable to save image, please try again")
            }
        }
    }
    /**
     * Uses the same folder rule and millisecond name as saveImagePng, but writes no tray icon and
     * does not touch uries or stickernew.
     */
    @Throws(IOException::class)
    fun saveStickerPng(byteArrayOutputStream: ByteArrayOutputStream?, identifier: String){

        val str: String = if (Build.VERSION.SDK_INT >= 29) {
            Environment.getExternalStorageDirectory().path + "/" + Environment.DIRECTORY_DOWNLOADS + "/waaStickers/$identifier"
        } else {
            Environment.getExternalStorageDirectory().path + "//waaStickers/$identifier"
        }
        val file = File(str)
        if (!file.exists()) {
            file.mkdirs()
        }
        val name = System.currentTimeMillis().toString() + ".webp"
        val file2 = File(file, name)


        val fileOutputStream2 = FileOutputStream(file2, false)
        fileOutputStream2.write(byteArrayOutputStream?.toByteArray())
        fileOutputStream2.flush()
        fileOutputStream2.close()

        NewSticker.setValue(Sticker(name, null))
    }


    /**
     * whiteningValue is passed as setBrightnessContrast's brightness offset, and brightness as its
     * contrast multiplier. For example, whiteningValue 20 with brightness 1.2 turns red 100 into
     * 140.
     */
    fun setImageContrast(whiteningValue: Float = 1.0F, brightness: Float = 0.0F) {

          // The source is copied on every call, so filteredBitmap always derives from the
          // unadjusted sticker.
          whiteningBitmap = if (selectedStickerDrawablenew.value!=null){
                Bitmap.createBitmap((selectedStickerDrawablenew.value as BitmapDrawable).toBitmap().copy(Bitmap.Config.ARGB_8888, true))
            }else{
                originalStickerBitmap.value?.copy(Bitmap.Config.ARGB_8888, true)?.let { Bitmap.createBitmap(it) }

            }
           replace = true
            // Launched on Main because filteredBitmap.value may only be set on the main thread.
            viewModelScope.launch (Dispatchers.Main){

                // apply brightness and contrast to the working copy
                val lightened = whiteningBitmap?.setBrightnessContrast(whiteningValue, brightness)

                filteredBitmap.value= lightened
                opacityBitmap = filteredBitmap.value

        }

    }

    /**
     * Same as setImageContrast except that a null brightness publishes null to filteredBitmap and
     * opacityBitmap.
     */
    fun setImageWhitening(whiteningValue: Float = 1.0F, brightness: Float? = 0.0F) {

        whiteningBitmap = if (selectedStickerDrawablenew.value!=null){
            Bitmap.createBitmap((selectedStickerDrawablenew.value as BitmapDrawable).toBitmap().copy(Bitmap.Config.ARGB_8888, true))
        }else{
            originalStickerBitmap.value?.copy(Bitmap.Config.ARGB_8888, true)?.let { Bitmap.createBitmap(it) }

        }
        replace = true
        viewModelScope.launch(Dispatchers.Main ) {

            // apply brightness and contrast to the working copy
            val lightened = brightness?.let { whiteningBitmap?.setBrightnessContrast(whiteningValue, it) }

            filteredBitmap.value = lightened
            opacityBitmap =  filteredBitmap.value
        }

    }

    /**
     * Finishes the activity right away when no ad is loaded. Otherwise it shows the ad and
     * finishes on dismissal or show failure; only a failure clears mInterstitialAd.
     */
    fun showInterstitial(activity: WhatsappStickerMakerActivity) {


        // Show the ad if it's ready, otherwise close the activity.
        if (mInterstitialAd != null) {
            mInterstitialAd?.show(activity)



            // The activity finishes when the ad is dismissed, fails to show, or when no ad is
            // loaded.
            mInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    Log.d("TAG", "Ad was dismissed.")
                    activity.finish()

                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    Log.d("TAG", "Ad failed to show.")
                    AppUtils.firebaseUserAction(
                        "WhatsAppSticker_Ad_failed_toshow",
                        "admob_Interstitial"
                    )
                    mInterstitialAd = null
                    activity.finish()

                }

                override fun onAdShowedFullScreenContent() {
                    Log.d("TAG", "Ad showed fullscreen content.")
                    AppUtils.firebaseUserAction("WhatsAppSticker_Ad_shown", "admob_Interstitial")
                }
            }
        } else {

            activity.finish()
        }

    }




}
