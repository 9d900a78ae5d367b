/*
 * Holds the state and actions behind the magazine cover editor. A chosen cover's entries become
 * styled text clip-arts, and a picked photo is decoded, shrunk and cut out from its background.
 * The cut-out can be brightened, contrasted or filtered before the whole layout is drawn to a
 * bitmap and shared. Results reach the screen through MutableLiveData fields that the activity
 * observes. The selected and previous clip-art live in MagEditorActivity's companion and the
 * clip-art and spinner lists live in Constants, so addItemNameInList must run before
 * addTextClipArt, and resetVariables clears that shared state.
 */
package com.alvavia.backgrounderaser.ui.magazine.mag_editor

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.DisplayMetrics
import android.util.Log
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.drawable.toBitmap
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
import com.alvavia.backgrounderaser.data.isMagazine
import com.alvavia.backgrounderaser.ui.dripeffects.WalpaperList
import com.alvavia.backgrounderaser.ui.editor.fragments.backgroundfragment.model.BottomItems
import com.alvavia.backgrounderaser.ui.editor.fragments.backgroundfragment.model.WallPaper
import com.alvavia.backgrounderaser.ui.magazine.covers.CoversViewModel.Companion.myModel
import com.alvavia.backgrounderaser.ui.magazine.covers.data.Data
import com.alvavia.backgrounderaser.ui.magazine.mag_editor.data.SpinnerModel
import com.alvavia.backgrounderaser.ui.magazine.mag_editor.mag_clipart.MagazineClipArt
import com.alvavia.backgrounderaser.ui.profilephoto.multitouch.MultiTouchListener
import com.alvavia.backgrounderaser.ui.profilephoto.multitouch.OnClickListner
import com.alvavia.backgrounderaser.ui.share.ShareActivity
import com.alvavia.backgrounderaser.ui.text.TextModel
import com.alvavia.backgrounderaser.ui.text.Utility
import com.alvavia.backgrounderaser.utils.AppUtils.currentVersion
import com.alvavia.backgrounderaser.utils.AppUtils.currentapiVersion
import com.alvavia.backgrounderaser.utils.AppUtils.firebaseUserAction
import com.alvavia.backgrounderaser.utils.BitmapUtils
import com.alvavia.backgrounderaser.utils.Constants
import com.zomato.photofilters.imageprocessors.Filter

import kotlin.math.roundToInt

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MagEditorViewModel(context: Context) : ViewModel(), OnClickListner {
    /**
     * Kept for the model's whole life; moveToShare, loadInterstititial and getScreenResolution all
     * work through it.
     */
    var context: Context = context
    /**
     * Set by convertPathToBitmap to the decoded photo, or to its 1000-pixel-wide copy when either
     * side is at least 2000 pixels.
     */
    var resizedBitmap: Bitmap? = null
    var textModel = MutableLiveData<TextModel>()
    var magClickPositionMld = MutableLiveData<Int>()
    var cutImageBorderVisibility = MutableLiveData<Boolean>()

    /**
     * The latest cut-out or adjusted image: removeBackground sets it to the segmented foreground
     * and setImageWhitening to the brightened result.
     */
    var opacityBitmap: Bitmap? = null
    /**
     * Entries of the cover chosen in addItemNameInList; addTextClipArt and the four screen-size
     * helpers index into it by position.
     */
    var currentMagazine: List<Data>? = null
    var layersBtn = MutableLiveData<Boolean>()
    var mInterstitialAd: InterstitialAd? = null
    var mAdIsLoading = false
    /**
     * When true, dismissing the interstitial closes the editor instead of opening the share
     * screen.
     */
    var magActivityExit = false

    private var multiTouchListener: MultiTouchListener? = null
    /**
     * Assigned by createAnalyzer from init, so removeBackground can use it from the first call.
     */
    private lateinit var mAnalyzer: MLImageSegmentationAnalyzer
    /**
     * Set true when an ad fails to load and back to false when one loads.
     */
    var isAdFailed = false
    var bitmap: Bitmap? = null
    var touchShowTextFragment = MutableLiveData<Boolean>()
    /**
     * Receives the segmented foreground from removeBackground; the adjustment methods fall back to
     * it when no sticker drawable is set.
     */
    var originalStickerBitmap = MutableLiveData<Bitmap>()
    val selectedStickerDrawablenew = MutableLiveData<Drawable>()
    var saveButtonObserver = MutableLiveData<Int>()
    var opacityObserver = MutableLiveData<Int>()
    var filteredBitmap = MutableLiveData<Bitmap>()

    /**
     * The view drawn into a bitmap by saveBitmap; while it is null, saving does nothing.
     */
    var magazineLayout: ConstraintLayout? = null
    /**
     * Turned true by both image-adjust methods once they build a new working bitmap.
     */
    var replace: Boolean = false
    /**
     * Mutable copy of the sticker that the adjustment methods work on, so the source bitmap is
     * left as it was.
     */
    var whiteningBitmap: Bitmap? = null
    /**
     * Posted true when storing the segmentation result raises a NullPointerException.
     */
    var reSelect = MutableLiveData<Boolean>()

    init {
        createAnalyzer()
    }

    /**
     * Switches to the main thread because it sets the bitmap on MagEditorActivity's ImageView
     * before passing the same bitmap and activity on to saveAndShareImage.
     */
    @SuppressLint("SuspiciousIndentation")
    internal suspend fun Saveandshare(bitmap: Bitmap, editorActivity: MagEditorActivity) {
        withContext(Dispatchers.Main) {

            MagEditorActivity.imageView!!.setImageBitmap(bitmap)

            saveAndShareImage(bitmap, editorActivity)
        }
    }

    /**
     * Runs on the main thread, where view drawing must happen, and sizes the bitmap to the
     * layout's current width and height; when magazineLayout is null no bitmap is made and
     * Saveandshare is never called.
     */
    fun saveBitmap(editorActivity: MagEditorActivity) {
        var layoutBitmap: Bitmap? = null
        CoroutineScope(Dispatchers.Main).launch {
            // Render the magazine layout into a bitmap and hand it over for sharing
            magazineLayout?.let { layout ->
                layoutBitmap = Bitmap.createBitmap(layout.width, layout.height, Bitmap.Config.ARGB_8888)
                layout.draw(Canvas(layoutBitmap!!))
            }
            layoutBitmap?.let { Saveandshare(it, editorActivity) }
        }
    }

    /**
     * Gives the view a fresh MultiTouchListener and registers this model as its click callback, so
     * a tap on the view reaches onclick below.
     */
    fun multiTouchHandling(view: ImageView) {
        multiTouchListener = MultiTouchListener()
        multiTouchListener?.ontobclck(this)
        view.setOnTouchListener(multiTouchListener)
    }

    /**
     * Masks the configuration's screen-layout bits down to the size value; extra-large and
     * undefined sizes fall into the last branch.
     */
    private fun checkScreenCategory(context: Context): String {
        val screenSize = context.resources.configuration.screenLayout and
                Configuration.SCREENLAYOUT_SIZE_MASK
        when (screenSize) {
            Configuration.SCREENLAYOUT_SIZE_SMALL -> return "Small screen"
            Configuration.SCREENLAYOUT_SIZE_NORMAL -> return "Normal screen"
            Configuration.SCREENLAYOUT_SIZE_LARGE -> return "Large screen"
            else -> return "Screen size is neither large, normal or small"
        }
    }

    /**
     * Returns the display's pixel count, width times height; a 1080 x 1920 screen gives 2073600.
     * addTextClipArt uses it to choose which set of cover coordinates applies.
     */
    private fun getScreenResolution(context: Context): Int {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay
        val metrics = DisplayMetrics()
        display.getMetrics(metrics)
        val width = metrics.widthPixels
        val height = metrics.heightPixels
        return width * height
    }

    /**
     * Places a clip-art with the small-screen fields of entry i (sx, sy, swidth, sheight). x and y
     * are set only for fields that are present, and if either size is missing the layout params
     * become null. A null clip-art passes through and is returned as null.
     */
    private fun smallScreenDevices(i: Int, clipArt: MagazineClipArt?): MagazineClipArt? {
        currentMagazine?.get(i)?.sy?.let { clipArt?.y = it.toFloat() }
        currentMagazine?.get(i)?.sx?.let { clipArt?.x = it.toFloat() }
        val swidth = currentMagazine?.get(i)?.swidth
        val sheight = currentMagazine?.get(i)?.sheight
        val params = if (swidth != null && sheight != null) RelativeLayout.LayoutParams(swidth, sheight) else null
        clipArt?.layoutParams = params
        return clipArt

    }

    /**
     * Same placement as smallScreenDevices, but from the m-prefixed fields.
     */
    private fun mediumScreenDevices(i: Int, clipArt: MagazineClipArt?): MagazineClipArt? {
        currentMagazine?.get(i)?.my?.let { clipArt?.y = it.toFloat() }
        currentMagazine?.get(i)?.mx?.let { clipArt?.x = it.toFloat() }
        val mwidth = currentMagazine?.get(i)?.mwidth
        val mheight = currentMagazine?.get(i)?.mheight
        val params = if (mwidth != null && mheight != null) RelativeLayout.LayoutParams(mwidth, mheight) else null
        clipArt?.layoutParams = params
        return clipArt
    }

    /**
     * Same placement, from the unprefixed x, y, width and height fields.
     */
    private fun largeScreenDevices(i: Int, clipArt: MagazineClipArt?): MagazineClipArt? {
        currentMagazine?.get(i)?.y?.let { clipArt?.y = it.toFloat() }
        currentMagazine?.get(i)?.x?.let { clipArt?.x = it.toFloat() }
        val width = currentMagazine?.get(i)?.width
        val height = currentMagazine?.get(i)?.height
        val params = if (width != null && height != null) RelativeLayout.LayoutParams(width, height) else null
        clipArt?.layoutParams = params
        return clipArt
    }

    /**
     * Same placement, from the x-prefixed fields.
     */
    private fun xLargeScreenDevices(i: Int, clipArt: MagazineClipArt?): MagazineClipArt? {
        currentMagazine?.get(i)?.xy?.let { clipArt?.y = it.toFloat() }
        currentMagazine?.get(i)?.xx?.let { clipArt?.x = it.toFloat() }
        val xwidth = currentMagazine?.get(i)?.xwidth
        val xheight = currentMagazine?.get(i)?.xheight
        val params = if (xwidth != null && xheight != null) RelativeLayout.LayoutParams(xwidth, xheight) else null
        clipArt?.layoutParams = params
        return clipArt
    }


    /**
     * Runs from init and stores the analyzer in mAnalyzer as well as returning it; the init block
     * ignores the returned value.
     */
    private fun createAnalyzer(): MLImageSegmentationAnalyzer {
        // Create an analyzer from a customized MLImageSegmentationSetting.
        val setting = MLImageSegmentationSetting.Factory()
            .setExact(true)
            .setAnalyzerType(0)
            .setScene(2)
            .create()
        mAnalyzer = MLAnalyzerFactory.getInstance().getImageSegmentationAnalyzer(setting)
        return mAnalyzer
    }

    /**
     * Showing acts only when a current clip-art exists. Hiding also forgets the previous clip-art
     * and clears the current one, so the next touch starts with no selection.
     */
    private fun showTextMode(isShow: Boolean) {
        if (isShow) {
            if (MagEditorActivity.currentClipArt != null) {
                showToolAndBorderOfText(true)
                MagEditorActivity.currentClipArt?.visibleAll()
            }
        } else {
            MagEditorActivity.previousViewClipArt = null
            if (MagEditorActivity.currentClipArt != null) {
                showToolAndBorderOfText(false)
                MagEditorActivity.currentClipArt?.disableAll()
                MagEditorActivity.currentClipArt = null
            }
        }
    }

    /**
     * When showing, the previous clip-art is disabled only if it is a different view from the
     * current one, and then the current one is made visible. When hiding, only the current
     * clip-art is disabled.
     */
    fun showToolAndBorderOfText(isShow: Boolean) {
        if (isShow) {
            if (MagEditorActivity.previousViewClipArt != null) {
                if (MagEditorActivity.previousViewClipArt !== MagEditorActivity.currentClipArt) {
                    MagEditorActivity.previousViewClipArt?.disableAll()
                }
            }
            MagEditorActivity.currentClipArt?.visibleAll()
        } else {
            if (MagEditorActivity.currentClipArt != null) {
                MagEditorActivity.currentClipArt?.disableAll()
            }
        }
    }

    /**
     * Selects each clip-art whose text equals the given string; if several match, the last becomes
     * current and the one before it becomes previous. Null entries, which addTextClipArt adds for
     * entries with empty text, are skipped.
     */
    fun compareTextForBorder(text: String) {
        for (i in Constants.clipArtList.indices) {
            val art = Constants.clipArtList[i]
            val art1 = art as MagazineClipArt? ?: continue
            if (text == art1.text) {
                MagEditorActivity.previousViewClipArt = MagEditorActivity.currentClipArt
                MagEditorActivity.currentClipArt = Constants.clipArtList[i] as MagazineClipArt?
                showTextMode(true)
                Constants.checkCurrentClipArt = true
            }
        }
    }

    /**
     * Callback from the MultiTouchListener set in multiTouchHandling: closes the text panel, hides
     * the current clip-art's tools and clears the selection flag, while the clip-art itself stays
     * current.
     */
    override fun onclick(click: Boolean) {
        touchShowTextFragment.value = false
        showToolAndBorderOfText(false)
        Constants.checkCurrentClipArt = false
        MagEditorActivity.currentClipArt?.disableAll()
    }

    /**
     * Required by OnClickListner; does nothing in this model.
     */
    override fun itemClick(item: WallPaper, position: Int) {

    }

    /**
     * Required by OnClickListner; does nothing in this model.
     */
    override fun dripitem(item: WalpaperList, position: Int) {

    }

    /**
     * On an IO coroutine, decodes BitmapUtils.selectedImagePath and shrinks it when either side is
     * 2000 pixels or more, then starts segmentation. A 4000 x 3000 photo becomes 1000 x 750, while
     * a 1500 x 1800 photo is used as is.
     */
    fun convertPathToBitmap() {
        viewModelScope.launch(Dispatchers.IO) {
            BitmapUtils.selectedImagePath?.let { path ->
                BitmapFactory.decodeFile(path)?.let { bitmap ->
                    resizedBitmap = when {
                        bitmap.width >= 2000 || bitmap.height >= 2000 -> {
                            resizeByWidth(bitmap, 1000)
                        }
                        else -> {
                            bitmap
                        }
                    }
                }
            }
            // removeBackground ignores a null bitmap, so a missing path or a failed decode on the
            // first call ends the work here.
            removeBackground(resizedBitmap)
        }
    }

    /**
     * Keeps the aspect ratio by deriving the height from the width: a 3000 x 6000 bitmap gives a
     * ratio of 0.5 and a height of 2000 at width 1000. Filtering is turned off for the scale.
     */
    fun resizeByWidth(bitmap: Bitmap, width: Int): Bitmap {
        val ratio = bitmap.width.toFloat() / bitmap.height
        val height = (width / ratio).roundToInt()
        return Bitmap.createScaledBitmap(bitmap, width, height, false)
    }

    /**
     * Sends the bitmap to the segmentation analyzer asynchronously. On success with a foreground,
     * the cut-out is stored in BitmapUtils.selectedBitmap and opacityBitmap and then posted to
     * originalStickerBitmap for the activity. A missing foreground posts nothing, a null bitmap
     * sends nothing, and a failure is only logged.
     */
    fun removeBackground(bitmap: Bitmap?) {
        if (bitmap != null) {
            val frame = MLFrame.fromBitmap(bitmap)
            mAnalyzer.asyncAnalyseFrame(frame).addOnSuccessListener { segmentationSparseArray ->
                if (segmentationSparseArray.foreground != null) {
                    try {
                        BitmapUtils.selectedBitmap = segmentationSparseArray.foreground
                        opacityBitmap = segmentationSparseArray.foreground
                    } catch (e: KotlinNullPointerException) {
                        BitmapUtils.selectedBitmap = segmentationSparseArray.foreground
                        Log.e("testing", "error")
                    } catch (e: java.lang.NullPointerException) {
                        reSelect.value = true
                        Log.e("tag-exception", "error $e")
                    }

                    // Posts whatever selectedBitmap holds after the assignments above.
                    BitmapUtils.selectedBitmap?.let {
                        originalStickerBitmap.value = it
                    }
                }

            }.addOnFailureListener {
                Log.i("huawei_error", it.toString())
            }

        }
    }

    /**
     * Records the save click and posts value to saveButtonObserver; this method draws nothing
     * itself.
     */
    fun loadBitmapFromView(value: Int) {
        firebaseUserAction("MagazineSaveBtnClicked", "ButtonClicked")
        saveButtonObserver.value = value
    }

    /**
     * Builds a colour matrix that multiplies red, green and blue by contrast and adds brightness,
     * leaving alpha alone. It then draws this bitmap through that matrix onto a mutable ARGB_8888
     * copy. With contrast 1.2 and brightness 10, a channel of 100 becomes 130, and results are
     * clamped to 0..255. The defaults of 0 and 1 leave colours unchanged.
     */
    fun Bitmap.setBrightnessContrast(
        brightness: Float = 0f,
        contrast: Float = 1f,
    ): Bitmap {
        // initialize the matrix
        var newBitmap = copy(Bitmap.Config.ARGB_8888, true)
        val paint = Paint()

        val matrix = ColorMatrix(
            floatArrayOf(
                contrast, 0f, 0f, 0f, brightness,
                0f, contrast, 0f, 0f, brightness,
                0f, 0f, contrast, 0f, brightness,
                0f, 0f, 0f, 1f, 0f
            )
        )

        paint.colorFilter = ColorMatrixColorFilter(matrix)

        val canvas = Canvas(newBitmap)
        canvas.drawBitmap(this, 0f, 0f, paint)
        return newBitmap
    }


    /**
     * Builds the text clip-art for entry position of currentMagazine and adds it to
     * Constants.clipArtList, so addItemNameInList must have set currentMagazine first. An entry
     * with null or empty text yields no clip-art. Each styling step then does nothing, and null is
     * still added to the list and returned.
     */
    fun addTextClipArt(context: Context, position: Int): MagazineClipArt? {
        var clipArt: MagazineClipArt? = null
        if (currentMagazine != null && currentMagazine?.get(position)?.text != null && currentMagazine?.get(
                position
            )?.text?.isNotEmpty() == true
        ) {
            clipArt = MagazineClipArt(context, currentMagazine?.get(position)?.text)
        }
        clipArt?.disableAll()

        // The colour string is passed to setColorText exactly as stored.
        if (currentMagazine?.get(position)?.color != null && currentMagazine?.get(position)?.color?.isNotEmpty() == true) {
            val color: String? = currentMagazine?.get(position)?.color
            color?.let {
                clipArt?.setColorText(it)
            }
        }

        // The stored spacing is a string that must parse as a float, for example "0.1".
        if (currentMagazine?.get(position)?.letterSpacing != null) {
            val letterSpacing: String? = currentMagazine?.get(position)?.letterSpacing
            val spacing = letterSpacing!!.toFloat()
            clipArt?.currentTextView?.letterSpacing = spacing
        }

        // The background colour is stored without the hash, so "FF0000" becomes "#FF0000".
        if (currentMagazine?.get(position)?.background != null && currentMagazine?.get(position)?.background?.isNotEmpty() == true) {
            val background: String? = currentMagazine?.get(position)?.background
            Utility.setColorForView(clipArt?.currentTextView, "#$background")
        }

        // Keeps the text view's current typeface and applies the stored style number, falling back
        // to NORMAL.
        if (currentMagazine?.get(position)?.textStyle != null) {
            val textStyle: Int? = currentMagazine?.get(position)?.textStyle
            clipArt?.currentTextView?.let {
                val currentTypeface = it.typeface
                it.setTypeface(currentTypeface, textStyle ?: Typeface.NORMAL);
            }
        }

        // Rotation is applied to the clip-art's group rather than to the text view.
        if (currentMagazine?.get(position)?.rotation != null) {
            val rotation: Float? = currentMagazine?.get(position)?.rotation?.toFloat()
            clipArt?.layGroup?.rotation = rotation ?: 0F
        }
        val resolution = context.let { getScreenResolution(it) }

        // Picks the coordinate set by pixel count: under 500000 uses small, 500001 to 991599
        // medium, over 2200000 extra large, and anything else large. A 720 x 1280 screen (921600)
        // is medium, 1080 x 1920 (2073600) large and 1440 x 2560 (3686400) extra large.
        if (resolution < 500000) {
            // Mobile has small screen
            Constants.clipArtList.add(smallScreenDevices(position, clipArt))
        } else if (resolution in 500001..991599) {
            Constants.clipArtList.add(mediumScreenDevices(position, clipArt))
        } else if (resolution > 2200000) {
            Constants.clipArtList.add(xLargeScreenDevices(position, clipArt))
        } else {
            Constants.clipArtList.add(largeScreenDevices(position, clipArt))
        }

        return clipArt
    }

    /**
     * Collects the first entry's url from each of cover0 through cover9 in that order, skipping
     * covers whose model, list or url is null. If one is skipped, later urls shift down, so a list
     * index then differs from the cover number that addItemNameInList expects.
     */
    fun addCoverUrlInList(): List<String> {
        val list = ArrayList<String>()
        myModel?.magazineCovers?.cover0?.get(0)?.url?.let { list.add(it) }
        myModel?.magazineCovers?.cover1?.get(0)?.url?.let { list.add(it) }
        myModel?.magazineCovers?.cover2?.get(0)?.url?.let { list.add(it) }
        myModel?.magazineCovers?.cover3?.get(0)?.url?.let { list.add(it) }
        myModel?.magazineCovers?.cover4?.get(0)?.url?.let { list.add(it) }
        myModel?.magazineCovers?.cover5?.get(0)?.url?.let { list.add(it) }
        myModel?.magazineCovers?.cover6?.get(0)?.url?.let { list.add(it) }
        myModel?.magazineCovers?.cover7?.get(0)?.url?.let { list.add(it) }
        myModel?.magazineCovers?.cover8?.get(0)?.url?.let { list.add(it) }
        myModel?.magazineCovers?.cover9?.get(0)?.url?.let { list.add(it) }
        return list
    }

    /**
     * Selects cover0 to cover9 by position and rebuilds Constants.listVOs with one SpinnerModel
     * for each entry that has text. Any other position keeps the cover chosen before.
     * currentMagazine must be non-null here, and every entry with text must carry a lock.
     */
    fun addItemNameInList(position: Int) {
        when (position) {
            0 -> {
                currentMagazine = myModel?.magazineCovers?.cover0
            }
            1 -> {
                currentMagazine = myModel?.magazineCovers?.cover1
            }
            2 -> {
                currentMagazine = myModel?.magazineCovers?.cover2
            }
            3 -> {
                currentMagazine = myModel?.magazineCovers?.cover3
            }
            4 -> {
                currentMagazine = myModel?.magazineCovers?.cover4
            }
            5 -> {
                currentMagazine = myModel?.magazineCovers?.cover5
            }
            6 -> {
                currentMagazine = myModel?.magazineCovers?.cover6
            }
            7 -> {
                currentMagazine = myModel?.magazineCovers?.cover7
            }
            8 -> {
                currentMagazine = myModel?.magazineCovers?.cover8
            }
            9 -> {
                currentMagazine = myModel?.magazineCovers?.cover9
            }
        }
        // Both shared lists are emptied before rebuilding, so entries and clip-arts from an
        // earlier cover do not remain and addTextClipArt starts fresh.
        Constants.listVOs.clear()
        Constants.clipArtList.clear()
        for (i in 0 until (currentMagazine?.size!!)) {
            if (currentMagazine?.get(i)?.text != null) {
                val model = SpinnerModel(
                    currentMagazine?.get(i)?.text,
                    currentMagazine?.get(i)?.lock!!
                )
                Constants.listVOs.add(model)
            }
        }
    }

    /**
     * Requests an interstitial only when currentVersion is set and differs from currentapiVersion.
     * On load the callbacks store the ad in mInterstitialAd, which showInterstitial checks; on
     * failure they clear it and set isAdFailed.
     */
    fun loadInterstititial() {
        if (currentVersion != null && currentVersion!! != currentapiVersion) {
            val adRequest = AdRequest.Builder().build()

            InterstitialAd.load(
                context, context?.resources?.getString(R.string.admob_full_screen_ad_id),
                adRequest,
                object : InterstitialAdLoadCallback() {
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        // Handle the error.

                        mInterstitialAd = null
                        mAdIsLoading = false
                        isAdFailed = true

                        val error =
                            "domain: ${adError.domain}, code: ${adError.code}, " + "message: ${adError.message}"
                        firebaseUserAction("Profile_Ad_failed_toload", "admob_Interstitial")
                    }


                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        firebaseUserAction("Profile_Ad_loaded", "admob_Interstitial")
                        mInterstitialAd = interstitialAd
                        mAdIsLoading = false
                        isAdFailed = false
                        Log.e("adloaded", "Magazine_Ad_loaded")
                    }

                }
            )
        }
    }

    /**
     * After the ad is dismissed it is dropped, and unless magActivityExit asks to close the
     * editor, the share screen opens and a new ad is requested. A failed show also drops the ad
     * and opens sharing, but requests no new ad.
     */
    fun showInterstitial(editorActivity: MagEditorActivity) {
        // Show the ad if it's ready, otherwise go straight to sharing.
        if (mInterstitialAd != null) {
            mInterstitialAd?.show(editorActivity)
            mInterstitialAd?.fullScreenContentCallback =
                object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        if (magActivityExit) {
                            editorActivity.finish()
                        } else {
                            mInterstitialAd = null
                            moveToShare()
                            loadInterstititial()
                        }

                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        // Called when fullscreen content failed to show.

                        firebaseUserAction(
                            "Magazine_Ad_failed_toShow",
                            "admob_Interstitial"
                        )
                        mInterstitialAd = null
                        moveToShare()
                    }

                    override fun onAdShowedFullScreenContent() {
                        // Called when fullscreen content is shown.
                        firebaseUserAction("Magazine_Ad_shown", "admob_Interstitial")
                    }
                }
        } else {
            moveToShare()
        }
    }

    /**
     * Opens ShareActivity with extras naming this editor as the caller. FLAG_ACTIVITY_NEW_TASK is
     * needed because context may not be an Activity, and starting an activity from a non-Activity
     * context requires a new task.
     */
    fun moveToShare() {
        val i = Intent(context, ShareActivity::class.java)
        i.putExtra("share_activity", true)
        i.putExtra("previousActivty", "Magazine_activity")
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context?.startActivity(i)
    }

    /**
     * Runs applyZomatoFilterItem on an IO coroutine so filtering stays off the main thread; the
     * catch surrounds only the launch call.
     */
    fun applyZomatoFilter(filter: Filter, pos: Int) {
        try {

            viewModelScope.launch(Dispatchers.IO) {
                applyZomatoFilterItem(pos, filter)
            }


        } catch (exception: Exception) {
            exception.printStackTrace()
        }


    }


    /**
     * Builds the six bottom toolbar items with ids 0 to 5 in display order: templates, replace,
     * filters, text, adjust and opacity. Each takes a label and two drawables, and only templates
     * passes true as its last argument.
     */
    fun addingBottomItems(context: Context): ArrayList<BottomItems> {
        val arrayList = arrayListOf<BottomItems>()
        arrayList.add(
            BottomItems(
                0,
                context.resources.getString(R.string.templates),
                R.drawable.ic_template_icon,
                R.drawable.ic_template_icon_new,
                true
            )
        )
        arrayList.add(
            BottomItems(
                1,
                context.resources.getString(R.string.replace),
                R.drawable.ic_replace_icon,
                R.drawable.ic_replace_icon_new,
                false
            )
        )
        arrayList.add(
            BottomItems(
                2,
                context.resources.getString(R.string.filters),
                R.drawable.filters_icon,
                R.drawable.ic_filters_icon_new,
                false
            )
        )
        arrayList.add(
            BottomItems(
                3,
                context.resources.getString(R.string.text),
                R.drawable.ic_text,
                R.drawable.ic_text_new_,
                false
            )
        )
        arrayList.add(
            BottomItems(
                4,
                context.resources.getString(R.string.adjust),
                R.drawable.ic_fillter_icon,
                R.drawable.ic_fillter_two,
                false
            )
        )
        arrayList.add(
            BottomItems(
                5,
                context.resources.getString(R.string.opacity),
                R.drawable.ic_opacity_icon,
                R.drawable.ic_opacity_two,
                false
            )
        )
        return arrayList
    }

    /**
     * Logs the click and posts true to layersBtn for the activity to act on.
     */
    fun clickLayerBtn() {
        firebaseUserAction("MagazineLayerBtnClicked", "ButtonClicked")
        layersBtn.value = true
    }

    /**
     * Moves the selection to the touched clip-art: the old previous is disabled, the old current
     * becomes previous and the touched view becomes current. The spinner entry with the same text
     * then sets Constants.currentTextIndex. Only indexes 1 to size minus 2 are compared, and with
     * no match the old index stays. Tools show only when neither that entry nor the last entry is
     * selected.
     */
    fun onClipArtTouch(currentView: MagazineClipArt?) {
        firebaseUserAction("onClipArtTouched", "MagazineActivity")
        if (MagEditorActivity.previousViewClipArt != null) {
            MagEditorActivity.previousViewClipArt?.disableAll()
        }
        MagEditorActivity.previousViewClipArt = MagEditorActivity.currentClipArt
        MagEditorActivity.currentClipArt = currentView
        for (i in 1 until Constants.listVOs.size - 1) {
            if (currentView?.text == (Constants.listVOs[i] as SpinnerModel).text) {
                Constants.currentTextIndex = i
            }
        }
        // Posted once currentTextIndex names the touched text, because the observer checks that
        // entry's lock before it opens the text panel.
        touchShowTextFragment.value = true
        if (!(Constants.listVOs[Constants.currentTextIndex] as SpinnerModel).isSelected && !(Constants
                .listVOs[Constants.listVOs.size - 1] as SpinnerModel).isSelected
        ) {

            showTextMode(true)
        }
    }

    /**
     * Copies the sticker, preferring selectedStickerDrawablenew, which must be a BitmapDrawable,
     * over originalStickerBitmap, which must then be set. The copy is brightened by
     * BitmapUtils.imageBrightness on the main thread and posted to filteredBitmap. It is also kept
     * in opacityBitmap, so later steps that read opacityBitmap see the adjusted image.
     */
    fun setImageWhitening(whiteningValue: Float = 1f, brightness: Float = 0f) {
        Log.i("image_smoothing", whiteningValue.toString())
        whiteningBitmap = when {
            selectedStickerDrawablenew.value != null -> {
                val bitmapDrawable: BitmapDrawable =
                    selectedStickerDrawablenew.value as BitmapDrawable
                Bitmap.createBitmap(
                    bitmapDrawable.toBitmap().copy(
                        Bitmap.Config.ARGB_8888,
                        true
                    )
                )


            }
            else -> {
                Bitmap.createBitmap(
                    originalStickerBitmap.value!!.copy(
                        Bitmap.Config.ARGB_8888,
                        true
                    )
                )


            }
        }

        replace = true


        viewModelScope.launch(Dispatchers.Main) {

            filteredBitmap.value =
                BitmapUtils.imageBrightness(whiteningBitmap!!, whiteningValue)

            opacityBitmap = filteredBitmap.value
        }
    }

    /**
     * Builds the same mutable copy as setImageWhitening, then hands both values to
     * setImageContrastTask on the main thread.
     */
    fun setImageContrast(whiteningValue: Float = 1f, brightness: Float = 0f) {
        whiteningBitmap = when {
            selectedStickerDrawablenew.value != null -> {
                val bitmapDrawable: BitmapDrawable =
                    selectedStickerDrawablenew.value as BitmapDrawable
                Bitmap.createBitmap(
                    bitmapDrawable.toBitmap().copy(
                        Bitmap.Config.ARGB_8888,
                        true
                    )
                )


            }
            else -> {
                Bitmap.createBitmap(
                    originalStickerBitmap.value!!.copy(
                        Bitmap.Config.ARGB_8888,
                        true
                    )
                )


            }
        }

        replace = true


        viewModelScope.launch(Dispatchers.Main) {

            setImageContrastTask(whiteningValue, brightness)
        }
    }

    /**
     * Clears the state shared outside this model: the magazine flag, both Constants lists, the
     * current text index and the activity's phone-model flag.
     */
    fun resetVariables() {
        isMagazine = false
        Constants.listVOs.clear()
        Constants.clipArtList.clear()
        Constants.currentTextIndex = 0
        MagEditorActivity.checkPhoneModel.value = false
    }
}
