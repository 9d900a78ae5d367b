/*
 * Holds the collage screen's shared state as LiveData: the picked pictures and their decoded
 * bitmaps, the lists behind the bottom bars, ratio and background panels, and the values each
 * panel sends back. The fixed lists are built once in init. The two bottom bars are the exception:
 * the screen builds them by calling collageBottomItems and collageBottomItemSelected. Saving draws
 * the collage view into a bitmap and then goes through the interstitial state. There,
 * collageExitCall decides whether closing the ad finishes the screen or opens Share.
 */
package com.alvavia.backgrounderaser.ui.collage.viewmodel

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alvavia.backgrounderaser.R
import com.alvavia.backgrounderaser.data.premiumVersion
import com.alvavia.backgrounderaser.data.remote.BackgroundRemoverRepository
import com.alvavia.backgrounderaser.ui.collage.activity.CollageActivity
import com.alvavia.backgrounderaser.ui.collage.model.MdRatio
import com.alvavia.backgrounderaser.ui.collage.model.ZipBgModel
import com.alvavia.backgrounderaser.ui.editor.fragments.backgroundfragment.model.BottomItems
import com.alvavia.backgrounderaser.ui.newgallery.GalleryNewActivity
import com.alvavia.backgrounderaser.ui.newgallery.model.PictureModel
import com.alvavia.backgrounderaser.ui.share.ShareActivity
import com.alvavia.backgrounderaser.ui.text.TextModel
import com.alvavia.backgrounderaser.utils.AppUtils
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * State of the collage screen, shared by CollageActivity and its fragments. Some members are read
 * both as properties and through Java-style getters (getRatioList(), getNavBack() ...): those
 * properties carry another JVM getter name and the getX() functions return the same objects.
 */
class CollageViewModel(
    var context: Context,
    val backgroundRemoverRepository: BackgroundRemoverRepository
) : ViewModel() {

    // ------------------------------------------------------------------ pictures

    private val _collagePictureModelList = MutableLiveData<ArrayList<PictureModel>>()
    /**
     * This exposes the same ArrayList instance that was set through collagePicList. Changes made
     * to that list afterwards are visible to observers, but they trigger no new notification.
     */
    val collagePictureModelList: LiveData<ArrayList<PictureModel>>
        get() = _collagePictureModelList

    /** The pictures chosen in the gallery; setting them publishes collagePictureModelList. */
    var collagePicList: ArrayList<PictureModel> = ArrayList()
        set(value) {
            // The field is written before publishing, so an observer that reads collagePicList in
            // its callback sees the new list. LiveData.setValue must run on the main thread, so
            // this setter must too.
            field = value
            _collagePictureModelList.value = value
        }

    val collageBitmapList = MutableLiveData<ArrayList<Bitmap>>()

    /** Decodes the pictures off the main thread and publishes collageBitmapList. */
    fun collageUriToBmp(list: ArrayList<PictureModel>) {
        // Runs on the IO dispatcher inside viewModelScope, so the work is cancelled when the
        // ViewModel is cleared. A fresh empty list is passed as the second argument on every call.
        viewModelScope.launch(Dispatchers.IO) {
            loadCollageBitmaps(list, ArrayList())
        }
    }

    // ------------------------------------------------------------------ bottom bars

    var _bottomItemsList: ArrayList<BottomItems> = ArrayList()
    var _bottomItemsListSelected: ArrayList<BottomItems> = ArrayList()
    var _filterAdjustList: ArrayList<BottomItems> = ArrayList()
    /**
     * The underscore lists are the working copies; these LiveData are what the fragments observe.
     * They hold no value until the matching build function runs.
     */
    val bottomItemsList = MutableLiveData<ArrayList<BottomItems>>()
    val bottomItemsListSelected = MutableLiveData<ArrayList<BottomItems>>()
    val filterAdjustList = MutableLiveData<ArrayList<BottomItems>>()

    /** Main bar, ids 0-6: layouts, ratio, (2 unused), background, border, stickers, text. */
    fun collageBottomItems() {
        val r = context.resources
        // Ids skip 2, so ids and list positions differ after the ratio item: position 2 holds id 3
        // (background) and position 5 holds id 6 (text). Handlers must therefore match on id. Only
        // layouts starts selected.
        _bottomItemsList = arrayListOf(
            BottomItems(0, r.getString(R.string.collage_layouts), R.drawable.ic_collage_layout, R.drawable.ic_collage_layout_selected, true),
            BottomItems(1, r.getString(R.string.collage_ratio), R.drawable.ic_collage_ratio, R.drawable.ic_collage_ratio_selected, false),
            BottomItems(3, r.getString(R.string._background), R.drawable.ic_bg, R.drawable.ic_bg_selected, false),
            BottomItems(4, r.getString(R.string.collage_border), R.drawable.ic_collage_border, R.drawable.ic_collage_border_selected, false),
            BottomItems(5, r.getString(R.string.collage_stickers), R.drawable.ic_sticker_icon, R.drawable.ic_sticker_two, false),
            BottomItems(6, r.getString(R.string.text), R.drawable.ic_add_text_icon, R.drawable.ic_add_text_icon_color, false)
        )
        updateBottomItems()
    }

    /** Selected-piece bar, ids 7-13: filter, crop, flip V/H, rotate, replace, back. */
    fun collageBottomItemSelected() {
        val r = context.resources
        // A new list is built on every call, so selected flags set on the previous list are lost;
        // none starts selected.
        _bottomItemsListSelected = arrayListOf(
            BottomItems(7, r.getString(R.string.filters), R.drawable.ic_filters, R.drawable.ic_filters_selected, false),
            BottomItems(8, r.getString(R.string.collage_crop), R.drawable.ic_collage_crop, R.drawable.ic_collage_crop_selected, false),
            BottomItems(9, r.getString(R.string.collage_flip_vertical), R.drawable.ic_collage_flip_v, R.drawable.ic_collage_flip_v_selected, false),
            BottomItems(10, r.getString(R.string.collage_flip_horizontal), R.drawable.ic_collage_flip_h, R.drawable.ic_collage_flip_h_selected, false),
            BottomItems(11, r.getString(R.string.collage_rotate), R.drawable.ic_collage_rotate, R.drawable.ic_collage_rotate_selected, false),
            BottomItems(12, r.getString(R.string.replace), R.drawable.ic_replace_icon, R.drawable.ic_replace_icon_new, false),
            BottomItems(13, r.getString(R.string.collage_back), R.drawable.ic_collage_back, R.drawable.ic_collage_back_selected, false)
        )
        updateBottomItemSelected()
    }

    /** Adjust list of the filter panel, ids 0-5. */
    private fun collageFilterAdjustItems() {
        val r = context.resources
        // Brightness starts selected. All adjust items share one icon pair and differ only by id
        // and label.
        _filterAdjustList = arrayListOf(
            BottomItems(0, r.getString(R.string.collage_brightness), R.drawable.ic_adjust, R.drawable.ic_adjust_selected, true),
            BottomItems(1, r.getString(R.string.collage_contrast), R.drawable.ic_adjust, R.drawable.ic_adjust_selected, false),
            BottomItems(2, r.getString(R.string.collage_hue), R.drawable.ic_adjust, R.drawable.ic_adjust_selected, false),
            BottomItems(3, r.getString(R.string.collage_saturation), R.drawable.ic_adjust, R.drawable.ic_adjust_selected, false),
            BottomItems(4, r.getString(R.string.collage_sharpen), R.drawable.ic_adjust, R.drawable.ic_adjust_selected, false),
            BottomItems(5, r.getString(R.string.collage_vintage), R.drawable.ic_adjust, R.drawable.ic_adjust_selected, false)
        )
        updateFilterAdjustList()
    }

    // ------------------------------------------------------------------ ratio and background lists

    var _ratioList: ArrayList<MdRatio> = ArrayList()

    /**
     * A Kotlin property named ratioList would get the JVM getter getRatioList(), clashing with the
     * function below. Renaming the getter avoids that platform declaration clash; the same holds
     * for the other renamed getters.
     */
    @get:JvmName("ratioListLiveData")
    val ratioList = MutableLiveData<ArrayList<MdRatio>>()
    fun getRatioList(): MutableLiveData<ArrayList<MdRatio>> = ratioList

    var _zipBgList: ArrayList<ZipBgModel> = ArrayList()

    @get:JvmName("zipBgListLiveData")
    val zipBgList = MutableLiveData<ArrayList<ZipBgModel>>()
    fun getZipBgList(): MutableLiveData<ArrayList<ZipBgModel>> = zipBgList

    private fun collageRatioItems() {
        // No ratio starts selected, so the panel highlights none until one is chosen.
        _ratioList = arrayListOf(
            MdRatio("1:1", false, R.drawable.ic_ratio_1_1),
            MdRatio("4:5", false, R.drawable.ic_ratio_4_5),
            MdRatio("3:4", false, R.drawable.ic_ratio_3_4),
            MdRatio("2:3", false, R.drawable.ic_ratio_2_3),
            MdRatio("9:16", false, R.drawable.ic_ratio_9_16),
            MdRatio("4:3", false, R.drawable.ic_ratio_4_3),
            MdRatio("3:2", false, R.drawable.ic_ratio_3_2),
            MdRatio("16:9", false, R.drawable.ic_ratio_16_9)
        )
        updateRatioList()
    }

    /** Fixed order: 0 gallery, 1 colours, then the downloadable packs (name = pack name). */
    private fun collageZipBgItems() {
        // Each name equals its asset's file name without the extension; for example, flower_1.jpg
        // gives flower_1.
        _zipBgList = arrayListOf(
            ZipBgModel("file:///android_asset/collageBg/gallery.png", "gallery"),
            ZipBgModel("file:///android_asset/collageBg/colors.png", "colors"),
            ZipBgModel("file:///android_asset/collageBg/flower_1.jpg", "flower_1"),
            ZipBgModel("file:///android_asset/collageBg/cool_1.jpg", "cool_1"),
            ZipBgModel("file:///android_asset/collageBg/love_1.jpg", "love_1"),
            ZipBgModel("file:///android_asset/collageBg/trending_1.jpg", "trending_1")
        )
        publishZipBg()
    }

    // ------------------------------------------------------------------ panel values

    val selectedPiecePosition = MutableLiveData<Int>()
    val selectedBmp = MutableLiveData<Bitmap>()
    val collagePosition = MutableLiveData<Int>()

    @get:JvmName("ratioObserverLiveData")
    val ratioObserver = MutableLiveData<String>()
    fun getRatioObserver(): MutableLiveData<String> = ratioObserver

    val borderObserver = MutableLiveData<Int>()
    val radiusObserver = MutableLiveData<Float>()
    val spaceObserver = MutableLiveData<Float>()

    /** A colour resource id. */
    @get:JvmName("colorCodeObserverLiveData")
    val colorCodeObserver = MutableLiveData<Int>()
    fun getColorCodeObserver(): MutableLiveData<Int> = colorCodeObserver

    @get:JvmName("backgroundBmpLiveData")
    val backgroundBmp = MutableLiveData<Bitmap>()
    fun getBackgroundBmp(): MutableLiveData<Bitmap> = backgroundBmp

    val selectedStickerDrawablenew = MutableLiveData<Drawable>()
    val text = MutableLiveData<TextModel>()

    val filterBack = MutableLiveData<Boolean>()
    val tickClick = MutableLiveData<Boolean>()

    @get:JvmName("navBackLiveData")
    val navBack = MutableLiveData<Boolean>()
    fun getNavBack(): MutableLiveData<Boolean> = navBack

    val textBack = MutableLiveData<Boolean>()

    /**
     * Kotlin runs property initializers and init blocks in source order, so this block must stay
     * below the lists and LiveData it fills. If it were placed above, the initializers would
     * afterwards reset the lists to empty, and the LiveData fields would still be null when
     * published.
     */
    init {
        collageFilterAdjustItems()
        collageRatioItems()
        collageZipBgItems()
    }

    // ------------------------------------------------------------------ gallery (replace)

    /** Opens the gallery to pick one picture that replaces the selected piece. */
    fun galleryActivity(activity: Activity, requestCode: Int) {
        val intent = Intent(activity, GalleryNewActivity::class.java)
        // The result comes back to the given activity's onActivityResult with this requestCode.
        intent.putExtra("key_is_replace", true)
        activity.startActivityForResult(intent, requestCode)
    }

    // ------------------------------------------------------------------ save and share

    /**
     * Draws [view] (the collage with its stickers and texts) into a bitmap on a white ground,
     * saves it as a JPEG in the app's picture folder and goes on to Share (through an
     * interstitial when one is loaded).
     */
    suspend fun saveBitmap(activity: CollageActivity, view: View) {
        // A view that is not yet laid out has width or height 0, and createBitmap throws for a
        // zero size, so the user is asked to retry instead.
        if (view.width <= 0 || view.height <= 0) {
            AppUtils.showToast(activity, activity.resources.getString(R.string.image_not_saved_Please_try_again))
            return
        }
        // ARGB_8888 takes 4 bytes per pixel: a 1080 x 1350 collage needs 1080*1350*4 = 5,832,000
        // bytes.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // The white fill comes first so transparent areas come out white in the JPEG, which stores
        // no alpha.
        canvas.drawColor(Color.WHITE)
        view.draw(canvas)
        saveAndShareBitmap(bitmap, this, activity)
    }

    /** Main-thread step after saving: an interstitial for non-premium users when loaded, else Share. */
    fun saveAndShareOnMain(model: CollageViewModel, activity: CollageActivity) {
        // Premium users, and anyone with no ad loaded, go straight to Share. Clearing
        // collageExitCall makes the ad's dismissal open Share rather than finish the screen.
        if (!premiumVersion && model.mInterstitialAd != null) {
            model.collageExitCall = false
            model.showInterstitial(activity)
        } else {
            model.moveToShare()
        }
    }

    fun moveToShare() {
        val intent = Intent(context, ShareActivity::class.java)
        intent.putExtra("share_activity", true)
        intent.putExtra("previousActivty", "collage_activity")
        // context may not be an Activity, and starting an activity from a non-Activity context
        // requires FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    // ------------------------------------------------------------------ interstitial

    var mInterstitialAd: InterstitialAd? = null

    /** True when the ad is shown on leaving the screen (finish after it), false after a save (share). */
    var collageExitCall: Boolean = false

    fun loadInterstititial() {
        // No ad loads while currentVersion is null, and none loads when it equals
        // currentapiVersion. HomeActivity.getdata sets currentVersion from the first template
        // item. While no ad is loaded, mInterstitialAd stays null and every save goes straight to
        // Share.
        if (AppUtils.currentVersion != null && AppUtils.currentVersion != AppUtils.currentapiVersion) {
            val adRequest = AdRequest.Builder().build()
            InterstitialAd.load(
                context,
                context.resources.getString(R.string.admob_full_screen_ad_id),
                adRequest,
                object : InterstitialAdLoadCallback() {
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        // Clearing the reference routes later saves straight to Share instead of
                        // waiting for an ad.
                        mInterstitialAd = null
                        AppUtils.firebaseUserAction("Collage_Ad_failed_toload", "admob_Interstitial")
                    }

                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        mInterstitialAd = interstitialAd
                        AppUtils.firebaseUserAction("Collage_Ad_loaded", "admob_Interstitial")
                    }
                }
            )
        }
    }

    /** Shows the loaded ad; when it closes the screen finishes (exit) or Share opens (save). */
    fun showInterstitial(activity: CollageActivity) {
        // collageExitCall is read when a callback fires, not captured here, so callers must set it
        // before calling this.
        val ad = mInterstitialAd
        if (ad == null) {
            if (collageExitCall) activity.finish() else moveToShare()
            return
        }
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                // The reference is cleared here as well. After a save, a new ad is requested for
                // the next save; on exit none is, since the screen finishes.
                mInterstitialAd = null
                if (collageExitCall) {
                    activity.finish()
                } else {
                    moveToShare()
                    loadInterstititial()
                }
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                Log.d("TAG", "Collage ad failed to show.")
                mInterstitialAd = null
                // A failed show is routed exactly like a dismissal, but no new ad is requested.
                if (collageExitCall) activity.finish() else moveToShare()
            }

            override fun onAdShowedFullScreenContent() {
                // The reference is cleared once the ad shows, so a saveAndShareOnMain call made
                // meanwhile sees null and goes to Share instead of showing this ad again.
                mInterstitialAd = null
            }
        }
        ad.show(activity)
    }
}
