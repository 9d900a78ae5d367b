/*
 * Runs the editor screen. It decodes the picked image and asks the view model to remove its
 * background, then shows the cut-out as a sticker over a zoomable background image. Taps on the
 * bottom toolbar open navigation destinations or other activities. State shared with fragments and
 * other screens lives in the companion object and in top-level flags from the data package, such
 * as pixaBayBitmap, isShadow and isfirst. onCreate sets up the binding, nav graph, toolbar and
 * sticker listener before initContent registers the LiveData observers. onResume then reconciles
 * state after returning from the shadow screen, the gallery or a background picker.
 */
package com.alvavia.backgrounderaser.ui.editor

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.NavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.alvavia.backgrounderaser.R
import com.alvavia.backgrounderaser.data.bitmap
import com.alvavia.backgrounderaser.data.isEditor
import com.alvavia.backgrounderaser.data.isFirebase
import com.alvavia.backgrounderaser.data.isPixabay
import com.alvavia.backgrounderaser.data.isShadow
import com.alvavia.backgrounderaser.data.isfirst
import com.alvavia.backgrounderaser.data.pixaBayBitmap
import com.alvavia.backgrounderaser.data.premiumVersion
import com.alvavia.backgrounderaser.databinding.ActivityEditorBinding
import com.alvavia.backgrounderaser.imageviewutils.view.imagezoom.ImageViewTouchBase
import com.alvavia.backgrounderaser.ui.editor.adapter.BottomrecyclerviewAdapter
import com.alvavia.backgrounderaser.ui.editor.fragments.RemoveWaterMarkFragment
import com.alvavia.backgrounderaser.ui.editor.fragments.backgroundfragment.model.BottomItems
import com.alvavia.backgrounderaser.ui.editor.newbg.BgFragment
import com.alvavia.backgrounderaser.ui.newgallery.GalleryNewActivity
import com.alvavia.backgrounderaser.ui.shadow.ShadowActivity
import com.alvavia.backgrounderaser.ui.text.DialogAddTextBuilder
import com.alvavia.backgrounderaser.ui.text.TextModel
import com.alvavia.backgrounderaser.ui.text.customview.WhatsAppClipArt as ClipArt
import com.alvavia.backgrounderaser.utils.AppUtils
import com.alvavia.backgrounderaser.utils.BitmapUtils
import com.alvavia.backgrounderaser.utils.KeepStateNavigator
import com.xiaopo.flying.sticker.DrawableSticker
import com.xiaopo.flying.sticker.Sticker
import com.xiaopo.flying.sticker.StickerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Text clip art reports taps and double taps through ClipArt.CallbackListener. Saving in the text
 * dialog comes back through DialogAddTextBuilder.Callback as onSaveClicked, which pushes a
 * TextModel into mViewModel.text for the observer in initContent.
 */
class EditorActivity : AppCompatActivity(), ClipArt.CallbackListener,
        DialogAddTextBuilder.Callback {

    /**
     * Assigned in initBottomRecycler during onCreate. onBackPressed and onResume both touch it, so
     * it must exist before either runs.
     */
    lateinit var adapterbottom: BottomrecyclerviewAdapter
    /**
     * Obtained through Koin's viewModel delegate. The view model is the hub that fragments post
     * events to and that this activity observes.
     */
    val mViewModel: EditorViewModel by viewModel()
    /**
     * Holds the sticker most recently added, clicked or touched down in the sticker listener. It
     * is lateinit and is never set before a sticker event arrives.
     */
    lateinit var sticker: Sticker
    /**
     * Decoded bitmap that removeBg and photoPlus hand to mViewModel.removeBackground. It is null
     * when decoding produced nothing, and then no removal is requested.
     */
    private var selectedUriBmp: Bitmap? = null
    var navController: NavController? = null
    lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>
    /**
     * Read from the launching intent in initContent and 0 when the extra is missing. removeBg
     * checks for 1, but either value leads to the same removeBackground call.
     */
    var activity_check = -1

    /**
     * Guards toolbar tab 3 against repeated taps while ShadowActivity is being opened. It is set
     * when the launch happens and reset in onResume and whenever a sticker is added.
     */
    var gotoShadow = true
    /**
     * Same repeated-tap guard for toolbar tab 1, which opens the gallery. onResume clears it.
     */
    var gotoPlus = false
    /**
     * Tells onResume that it is returning from the shadow launch. onResume then restores the
     * toolbar selection to the tab used before tab 3.
     */
    var shadow = false
    /**
     * Tells onResume that it is returning from the add-photo gallery. onResume then restores the
     * previous toolbar selection.
     */
    var isplus = false

    /**
     * Set once a save has been started from saveButtonObserver.
     */
    var isNotSave = false
    /**
     * Height of the last background bitmap applied. Layout params are reset to match the parent
     * only when a new bitmap's height differs from it.
     */
    var prevheight = 0
    /**
     * True while the text tool has hidden the bottom toolbar. The next back press then returns to
     * the background tab instead of leaving the screen.
     */
    var bottomgone = false
    /**
     * While true, the bkImageView layout-change listener recomputes the canvas size.
     * changeLayoutParams clears it, so editorLayout is resized once per new background until
     * something sets it again.
     */
    var layoutChangeCheck = true
    /**
     * canvasWidth and canvasHeight are the background bitmap's size multiplied by the image view's
     * current scale. changeLayoutParams uses them to size the editing layer.
     */
    var canvasWidth = 0f
    var canvasHeight = 0f
    /**
     * Size of the current background bitmap, taken from backgroundBitmap or from pixaBayBitmap in
     * onResume.
     */
    var bitmapWidth = 0
    var bitmapHeight = 0
    /**
     * The layout listener only resizes editorLayout after this becomes true. onResume sets it when
     * returning from the shadow tool or when a pixaBayBitmap exists.
     */
    var canvasCheck = false
    /**
     * True while a solid colour is the background. It stops the layout listener from shrinking
     * editorLayout back to the old bitmap's size.
     */
    var colorCheck = false
    private var selectedUri = ""
    /**
     * Null until a rewarded ad has loaded. It is cleared again on load failure, on dismissal and
     * on a failed show, so the onload observer shows an ad only when one is ready.
     */
    var mrewardedAd: RewardedAd? = null

    /**
     * Requests a rewarded ad and stores the result asynchronously in mrewardedAd. Nothing waits
     * for it, so a click that arrives before loading finishes finds mrewardedAd still null and
     * shows nothing.
     */
    private fun loadAd() {
        val adRequest = AdRequest.Builder().build()
        RewardedAd.load(
                this,
                "ca-app-pub-0000000000000000/0000000000",
                adRequest,
                object : RewardedAdLoadCallback() {
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        mrewardedAd = null
                        Log.e("failed", adError.toString())
                    }

                    override fun onAdLoaded(rewardedAd: RewardedAd) {
                        mrewardedAd = rewardedAd
                    }
                }
        )
    }

    /**
     * Connects the watermark bottom sheet to view model events: closing, asking for a video ad,
     * and the premium click, which has an empty handler.
     */
    private fun observeWatermarkLiveData() {
        mViewModel.closeSheetClick.observe(this) {
            // Undoes what the watermark click in initContent does: the sheet collapses and the
            // bottom fragment container becomes visible again.
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            editorBinding?.clBottomFragment?.visibility = View.VISIBLE
        }
        mViewModel.videoAdClick.observe(this) {

            // Setting onload to true triggers the observer registered in onCreate, which shows
            // mrewardedAd if it has loaded.
            onload.value = true
            BgFragment.ondismiss.observe(this@EditorActivity) {

                // After the ad flow reports a dismissal, a new ad is requested, because
                // mrewardedAd was nulled when the previous one closed. An open sheet is collapsed
                // at the same time.
                if (it) {
                    loadAd()
                    if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                        editorBinding?.clBottomFragment?.visibility = View.VISIBLE
                    }
                }
            }
        }
        mViewModel.premiumClick.observe(this) {}
    }

    /**
     * Opens the gallery with a boolean extra set to true under the key passed in s, so the gallery
     * can tell which caller opened it.
     */
    fun startNewGallery(s: String) {
        val i = Intent(this, GalleryNewActivity::class.java)
        i.putExtra(s, true)
        startActivity(i)
    }

    /**
     * Gives editorLayout the exact canvas size and centres it in its parent. For example, a
     * 1000×800 bitmap shown at scale 0.5 becomes a 500×400 layer. Clearing layoutChangeCheck stops
     * later layout passes from repeating the resize.
     */
    fun changeLayoutParams() {
        val params = RelativeLayout.LayoutParams(
                canvasWidth.toInt(), canvasHeight.toInt()
        )
        params.addRule(
                RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE
        )
        editorBinding?.editorLayout?.layoutParams = params
        layoutChangeCheck = false
    }

    /**
     * Builds the eight toolbar entries with ids 0 to 7, each with a normal icon, a selected icon
     * and an initial selected flag. Only the background entry starts selected. The click callback
     * below matches the same numbers.
     */
    fun initBottomRecycler() {
        val list: MutableList<BottomItems> = mutableListOf()
        list.add(
                BottomItems(
                        0,
                        resources.getString(R.string._background),
                        R.drawable.ic_bg,
                        R.drawable.ic_bg_selected,
                        true
                )
        )
        list.add(
                BottomItems(
                        1,
                        resources.getString(R.string.add_photo),
                        R.drawable.ic_add_photo,
                        R.drawable.ic_add_photo_select,
                        false
                )
        )
        list.add(
                BottomItems(
                        2,
                        resources.getString(R.string.filters),
                        R.drawable.ic_filters,
                        R.drawable.ic_filters_selected,
                        false
                )
        )
        list.add(
                BottomItems(
                        3,
                        resources.getString(R.string.shadow),
                        R.drawable.ic_shadow_icon,
                        R.drawable.ic_shadow_two,
                        false
                )
        )
        list.add(
                BottomItems(
                        4,
                        resources.getString(R.string.sticker),
                        R.drawable.ic_sticker_icon,
                        R.drawable.ic_sticker_two,
                        false
                )
        )
        list.add(
                BottomItems(
                        5,
                        resources.getString(R.string.adjust),
                        R.drawable.ic_adjust,
                        R.drawable.ic_adjust_selected,
                        false
                )
        )
        list.add(
                BottomItems(
                        6,
                        resources.getString(R.string.opacity),
                        R.drawable.ic_opacity_icon,
                        R.drawable.ic_opacity_two,
                        false
                )
        )
        list.add(
                BottomItems(
                        7,
                        resources.getString(R.string.text),
                        R.drawable.ic_text,
                        R.drawable.ic_add_text_icon_color,
                        false
                )
        )
        // A horizontal LinearLayoutManager lays the tabs out in one scrolling row.
        editorBinding?.bottomrecyclerview?.hasFixedSize()
        editorBinding?.bottomrecyclerview?.layoutManager =
                LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)

        // Tabs that stay in this activity navigate through the nav graph and push their id onto
        // lastclick. onResume reads that history to restore the selection after tabs 1 and 3 leave
        // the screen.
        adapterbottom = BottomrecyclerviewAdapter(list) {
            when (it) {
                0 -> {
                    navController?.navigate(R.id.action_global_backgroundFragment)
                    lastclick.add(0)
                }
                1 -> {
                    // isReplace tells onResume to run photoPlus once the gallery has put an image
                    // into BitmapUtils.selectedImagePlus.
                    if (!gotoPlus) {
                        gotoPlus = true
                        isplus = true

                        startGallery()

                        lastclick.add(1)
                        BitmapUtils.isReplace = true
                    }
                }
                2 -> {
                    navController?.navigate(R.id.action_global_filterFragment)
                    lastclick.add(2)
                }
                3 -> {
                    // Tab 3 does nothing until gotoShadow is false, which happens after a sticker
                    // is added or on resume. Setting shadow lets onResume undo the tab highlight
                    // on return.
                    if (!gotoShadow) {
                        gotoShadow = true
                        val intent = Intent(this, ShadowActivity::class.java)
                        shadow = true
                        startActivity(intent)
                        lastclick.add(3)
                    }
                }
                4 -> {
                    navController?.navigate(R.id.action_global_stickerFragmentUpdate)
                    lastclick.add(4)
                }
                5 -> {
                    navController?.navigate(R.id.action_global_editFragment)
                    lastclick.add(5)
                }
                6 -> {
                    navController?.navigate(R.id.action_global_opacityFragment)
                    lastclick.add(6)
                }
                7 -> {
                    navController?.navigate(R.id.action_global_textFragment)
                    // The text tool hides the toolbar. bottomgone makes onBackPressed bring it
                    // back and reselect tab 0.
                    editorBinding?.bottomrecyclerview?.visibility = View.GONE
                    lastclick.add(7)
                    bottomgone = true
                }
            }
        }
        editorBinding?.bottomrecyclerview?.adapter = adapterbottom
    }

    /**
     * Makes sure removeBg runs only for the first background bitmap that arrives. Later
     * backgrounds just replace the image.
     */
    private var mainitem = true

    /**
     * Registers every LiveData observer and view listener for the editor on a Main-dispatcher
     * coroutine. Its last step shows the loading overlay, which spinKitObserver later hides.
     */
    fun initContent() {
        CoroutineScope(Dispatchers.Main).launch {
            val bundle: Bundle? = intent.extras

            mViewModel.editorLayout = editorBinding?.editorLayout
            mViewModel.coordinatorLayout = editorBinding?.parentCoordinatorLayout
            // Bundle.getInt returns 0 when the key is absent, and a null bundle also falls back to
            // 0.
            activity_check = bundle?.getInt("activity_check") ?: 0

            editorBinding?.bkImageView?.displayType = ImageViewTouchBase.DisplayType.FIT_TO_SCREEN

            // Dragging is disabled, so the sheet only expands or collapses through the code in
            // this activity.
            bottomSheetBehavior = BottomSheetBehavior.from(findViewById(R.id.bottom_sheet))
            bottomSheetBehavior.isDraggable = false
            bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }
            })

            // Opening the watermark sheet highlights the watermark label and hides the bottom
            // fragment container. It loads RemoveWaterMarkFragment into bottom_frame and hides
            // sticker borders and icons so they do not overlap the sheet.
            editorBinding?.tvWatermark?.setOnClickListener {

                AppUtils.firebaseUserAction("WaterMarkFragment", "RemoveWaterMark_Click")

                editorBinding?.tvWatermark?.setBackgroundResource(R.drawable.watermark_selected_border)
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                editorBinding?.clBottomFragment?.visibility = View.INVISIBLE

                AppUtils.setCurrentFragment(
                        this@EditorActivity,
                        RemoveWaterMarkFragment(),
                        R.id.bottom_frame
                )
                Log.e("TAG", "initContent: bottom sheet")
                Log.e("TAG", "initContent: crossss")
                editorBinding?.stickerView?.showBorder = false
                editorBinding?.stickerView?.showIcons = false
                editorBinding?.stickerView?.updat()
            }

            // The replace flag decides the target. When set, it is consumed and the new bitmap
            // swaps the selected sticker's drawable. Otherwise the bitmap is added as a new
            // sticker.
            mViewModel.filteredBitmap.observe(this@EditorActivity) { bitmap ->

                if (mViewModel.replace) {
                    mViewModel.replace = false

                    val bitmapDrawable = BitmapDrawable(resources, bitmap)
                    val currentStickertobereplaced = editorBinding?.stickerView?.currentSticker
                    currentStickertobereplaced?.setDrawable(bitmapDrawable)
                    editorBinding?.stickerView?.invalidate()
                } else {
                    val bitmapDrawable = BitmapDrawable(resources, bitmap)
                    val sticker = DrawableSticker(bitmapDrawable)
                    editorBinding?.stickerView?.addSticker(sticker)
                }
            }

            // Each emitted drawable becomes an additional sticker.
            mViewModel.observeStickerDrawable.observe(this@EditorActivity) { drawable ->
                val sticker = DrawableSticker(drawable)
                editorBinding?.stickerView?.addSticker(sticker)
            }

            // Always swaps the drawable of the selected sticker, and also clears replace so a
            // later filteredBitmap adds a new sticker.
            mViewModel.filteredDrawable.observe(this@EditorActivity) { drawable ->

                mViewModel.replace = false
                val currentStickertobereplaced = editorBinding?.stickerView?.currentSticker
                currentStickertobereplaced?.setDrawable(drawable)
                editorBinding?.stickerView?.invalidate()
            }

            // The value is a colour resource id. The image is cleared, the colour is painted, and
            // after a 300 ms delay editorLayout is stretched to fill its parent. colorCheck keeps
            // the layout listener from shrinking it back.
            mViewModel.solidBackgroundColorObserver.observe(this@EditorActivity) {
                colorCheck = true
                editorBinding?.bkImageView?.setImageBitmap(null)
                editorBinding?.bkImageView?.setBackgroundColor(
                        ContextCompat.getColor(this@EditorActivity, it)
                )
                lifecycleScope.launch {
                    delay(300)
                    val params = RelativeLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    editorBinding?.editorLayout?.layoutParams = params
                }
            }

            // Empty or null text is ignored. An edit updates the current clip art in place. New
            // text creates another ClipArt and remembers the old one as previousViewClipArt, so
            // showToolAndBorderOfText can switch off its tools.
            mViewModel.text.observe(this@EditorActivity) {
                if (it == null || it.text.isNullOrEmpty()) {
                    return@observe
                }
                if (it.isEditold) {
                    currentClipArt?.text = it.text
                    return@observe
                }
                if (currentClipArt != null) {
                    previousViewClipArt = currentClipArt
                }
                currentClipArt = ClipArt(this@EditorActivity, it.text)
                editorBinding?.editorLayout?.addView(currentClipArt)
            }

            mViewModel.backgroundBitmap.observe(this@EditorActivity) {

                // The background is applied only when AppUtils.checkMemory returns more than 50.0.
                // Otherwise the bitmap is dropped and the event is only logged.
                if (AppUtils.checkMemory(this@EditorActivity) > 50.0) {

                    layoutChangeCheck = true
                    colorCheck = false
                    editorBinding?.bkImageView?.setImageBitmap(it)
                    // The first background that arrives also starts background removal of the
                    // picked image.
                    if (mainitem) {
                        mainitem = false
                        lifecycleScope.launch {
                            removeBg()
                        }
                    }
                    // Kept in the shared pixaBayBitmap so onResume can restore size and image
                    // after another screen returns.
                    pixaBayBitmap = it
                    editorBinding?.bkImageView?.setBackgroundColor(
                            ContextCompat.getColor(
                                    this@EditorActivity,
                                    android.R.color.transparent
                            )
                    )
                    if (it != null) {
                        // Layout params are reset only when the height changes. A second
                        // 1200-pixel-high background after a first 1200-pixel-high one leaves
                        // editorLayout untouched.
                        if (prevheight != it.height) {
                            val params = RelativeLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT
                            )
                            params.addRule(
                                    RelativeLayout.CENTER_IN_PARENT,
                                    RelativeLayout.TRUE
                            )
                            editorBinding?.editorLayout?.layoutParams = params
                            prevheight = it.height
                        }
                        bitmapHeight = it.height
                        bitmapWidth = it.width
                    }
                } else {
                    Log.e(
                            "TAG",
                            "initContent: out of memory"
                    )
                }
            }

            // The last argument of this listener is used as the display scale. With a 1080×1920
            // bitmap at scale 0.5, the canvas becomes 540×960. The resize itself waits for
            // canvasCheck and is skipped for solid colours.
            editorBinding?.bkImageView?.setOnLayoutChangeListener { _, _, _, _, _, scale ->

                if (layoutChangeCheck) {
                    canvasHeight = bitmapHeight * scale
                    canvasWidth = bitmapWidth * scale
                    if (canvasCheck) {
                        if (AppUtils.imageTouchViewError) {
                            mViewModel.showSnackBar()
                        }
                        if (!colorCheck) {
                            lifecycleScope.launch {
                                changeLayoutParams()
                            }
                        }
                    }
                }
            }
            // Tapping the background deselects everything: sticker borders and icons, text tools,
            // and the watermark highlight. An expanded sheet is collapsed.
            editorBinding?.bkImageView?.isclicked?.observe(this@EditorActivity) {
                editorBinding?.stickerView?.showBorder = false
                editorBinding?.stickerView?.showIcons = false
                editorBinding?.stickerView?.updat()
                showToolAndBorderOfText(false)

                editorBinding?.tvWatermark?.setBackgroundColor(Color.parseColor("#00000000"))

                if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    editorBinding?.clBottomFragment?.visibility = View.VISIBLE
                }
            }
            // Any emission hides the loading overlay that initContent shows at its end.
            mViewModel.spinKitObserver.observe(this@EditorActivity) {
                editorBinding?.loading?.loadingitem?.visibility = View.GONE
            }

            // EditorActivityBitmapSticker hides the loading overlay, sizes the canvas to the
            // background and adds the cut-out as a sticker (or sends the user back to the gallery
            // when there is no cut-out).
            mViewModel.originalStickerBitmap.observe(this@EditorActivity) {
                lifecycleScope.launch {
                    EditorActivityBitmapSticker(this@EditorActivity, it).show()
                }
            }

            // The sticker view is locked and the done button is disabled while saving. onResume
            // unlocks and re-enables them. A failure during the save calls shows a toast and
            // leaves the screen as it was.
            mViewModel.saveButtonObserver.observe(this@EditorActivity) {
                if (it != null) {

                    try {
                        val ivDone = editorBinding?.ivDone
                        editorBinding?.stickerView?.setLocked(true)

                        mViewModel.saveBitmap(this@EditorActivity)

                        ivDone?.isClickable = false
                        isNotSave = true
                        currentClipArt?.disableAll()

                        AppUtils.firebaseUserAction("btn_save", "Editor_Activity")
                    } catch (e: Exception) {
                        e.printStackTrace()

                        AppUtils.showToast(this@EditorActivity, resources.getString(R.string.image_not_saved_Please_try_again))
                    }
                }
            }

            observeBackButton()
            observerOpacity()
            // Launched on lifecycleScope, so the overlay is shown after the observers above are in
            // place.
            lifecycleScope.launch {
                editorBinding?.loading?.loadingitem?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * A view model back event marks isfirst and closes the screen directly, without the checks in
     * onBackPressed.
     */
    fun observeBackButton() {
        mViewModel.backButton.observe(this) {
            isfirst = true
            finish()
        }
    }

    /**
     * Applies the emitted value as the selected sticker's drawable alpha, which Drawable takes in
     * the range 0 to 255, then redraws the sticker view.
     */
    fun observerOpacity() {
        mViewModel.opacityObserver.observe(this) {
            editorBinding?.stickerView?.currentSticker?.drawable?.alpha = it
            editorBinding?.stickerView?.updat()
        }
    }

    /**
     * Handles back in a fixed order. Text mode comes first and returns to the background tab. If
     * an interstitial is loaded, it is shown and editorExitCall is flagged. If the sheet is
     * expanded, it collapses. Only after these does the history clear and the default back run.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {

        if (bottomgone) {
            bottomgone = false
            navController?.navigate(R.id.action_global_backgroundFragment)
            lastclick.add(0)
            adapterbottom.setSelection(0)
            adapterbottom.notifyItemChanged(0)
            adapterbottom.notifyDataSetChanged()
            editorBinding?.bottomrecyclerview?.visibility = View.VISIBLE
            return
        }
        if (mViewModel.mInterstitialAd != null) {
            mViewModel.showInterstitial(this@EditorActivity)
            mViewModel.editorExitCall = true
        } else {

            try {
                if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    editorBinding?.clBottomFragment?.visibility = View.VISIBLE
                    return
                }
                lastclick.clear()
                isfirst = true
                Log.e("TAG", "onBackPressed: is first " + isfirst)

                // The interstitial reference is cleared before leaving so it is not shown again
                // for this screen.
                mViewModel.mInterstitialAd = null

                super.onBackPressed()
            } catch (e: Exception) {

                AppUtils.firebaseUserAction("OnbackPress_Exception $e", "EditorActivity")
                super.onBackPressed()
            }
        }
    }

    /**
     * Double-tapping text opens the text dialog prefilled with that clip art's text. Saving
     * returns through onSaveClicked.
     */
    override fun onClipArtDoubleTapped(clipArt: ClipArt?) {
        DialogAddTextBuilder(
                this@EditorActivity,
                this@EditorActivity,
                clipArt?.text
        ).build().show()
    }

    /**
     * The touched clip art becomes current and shows its tools. Whichever was current before
     * becomes previousViewClipArt and has its tools disabled.
     */
    override fun onClipArtTouched(currentView: ClipArt?) {
        previousViewClipArt = currentClipArt
        currentClipArt = currentView
        showTextMode(true)
    }

    /**
     * Sets up the binding before anything else uses the static editorBinding. The nav controller
     * is created before initBottomRecycler, whose clicks navigate, and initContent runs after the
     * sticker listener is attached.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the display on while the editor is open.
        window.addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        editorBinding = DataBindingUtil.setContentView(this, R.layout.activity_editor)
        // Users without premium get a preloaded rewarded ad and a visible watermark label.
        if (!premiumVersion) {
            loadAd()
            editorBinding?.tvWatermark?.visibility = View.VISIBLE
        }

        // The ad is shown only when onload is true and an ad is ready. Earning the reward hides
        // flWatermark. On dismissal, tvWatermark is hidden only if premiumVersion is true at that
        // moment.
        onload.observe(this) {
            if (it && mrewardedAd != null) {
                val fullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        if (premiumVersion) {
                            editorBinding?.tvWatermark?.visibility = View.GONE
                        }
                        mrewardedAd = null
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        // Called when fullscreen content failed to show.
                        mrewardedAd = null
                        Log.e("fragment", adError.toString())
                    }
                }
                mrewardedAd?.fullScreenContentCallback = fullScreenContentCallback

                mrewardedAd?.show(
                        this
                ) {
                    editorBinding?.flWatermark?.visibility = View.GONE
                    Toast.makeText(
                            this,
                            "Congratulation you are successfully unlock this wallpaper",
                            Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
        AppUtils.makeStatusBarTransparentColorChange(this)
        AppUtils.firebaseUserAction("Editor_Activity_Created", "oncreate")
        editorBinding?.lifecycleOwner = this
        isEditor = true
        editorBinding?.viewModel = mViewModel
        // KeepStateNavigator is registered with the navigator provider before setGraph, so the
        // graph can use it when it is inflated.
        this.navController = this.findNavController(R.id.nav_host_fragment)

        // Seeds the tab history with the background tab, which initBottomRecycler marks as
        // selected. This guarantees at least two entries once tab 1 or 3 adds its own.
        lastclick.add(0)

        try {
            // A failure to load the native library is only printed, and the editor carries on.
            System.loadLibrary("NativeImageProcessor")
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        val navHost = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        val keepStateNavigator: KeepStateNavigator = KeepStateNavigator(
                this, navHost.childFragmentManager, R.id.nav_host_fragment
        )
        this.navController!!.navigatorProvider.addNavigator(keepStateNavigator)

        this.navController!!.setGraph(R.navigation.app_navigation)

        // When isFirebase is set, the shared bitmap becomes the background. onPause resets the
        // flag, so this happens only for the launch that set it.
        if (isFirebase) {
            mViewModel.setBackgroundBitmap(bitmap)
        }
        initBottomRecycler()

        editorBinding?.loading?.posterbackdrop?.setOnClickListener { }
        // Each sticker event keeps mViewModel.bitmap, selectedStickerDrawablenew and the sticker
        // field pointing at stickerView.currentSticker, so fragments operate on the selected
        // sticker.
        editorBinding?.stickerView?.setOnStickerOperationListener(
                object : StickerView.OnStickerOperationListener {
                    override fun onStickerAdded(sticker: Sticker) {

                        // The state is updated only if the current sticker has a drawable to
                        // convert. Clearing gotoShadow unlocks toolbar tab 3 once a sticker
                        // exists.
                        val stickerBitmap = editorBinding?.stickerView?.currentSticker?.drawable?.toBitmap()
                        if (stickerBitmap != null) {
                            mViewModel.bitmap = editorBinding?.stickerView?.currentSticker?.drawable?.toBitmap()

                            mViewModel.selectedStickerDrawablenew.value =
                                    editorBinding?.stickerView?.currentSticker?.drawable
                            // firstBitmap is the image ShadowActivity starts from.
                            firstBitmap = editorBinding?.stickerView?.currentSticker?.drawable?.toBitmap()

                            this@EditorActivity.sticker = sticker

                            gotoShadow = false
                        }
                    }

                    // Clicking a sticker re-selects it, refreshes the shared bitmaps and closes
                    // any open watermark sheet.
                    override fun onStickerClicked(sticker: Sticker) {
                        editorBinding?.stickerView?.replace(sticker)
                        editorBinding?.stickerView?.invalidate()
                        mViewModel.bitmap =
                                editorBinding?.stickerView?.currentSticker?.drawable?.toBitmap()
                        // Selecting a sticker also replaces firstBitmap, so the shadow tool works on
                        // the sticker that was last selected.
                        firstBitmap = editorBinding?.stickerView?.currentSticker?.drawable?.toBitmap()
                        mViewModel.selectedStickerDrawablenew.value =
                                editorBinding?.stickerView?.currentSticker?.drawable
                        this@EditorActivity.sticker = sticker

                        editorBinding?.tvWatermark?.setBackgroundColor(Color.parseColor("#00000000"))
                        if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                            editorBinding?.clBottomFragment?.visibility = View.VISIBLE
                        }
                    }

                    override fun onStickerDeleted(sticker: Sticker) {
                    }

                    override fun onStickerDragFinished(sticker: Sticker) {
                    }

                    // Touch-down updates the selection without touching firstBitmap, then calls
                    // Toggle on the sticker view.
                    override fun onStickerTouchedDown(sticker: Sticker) {
                        mViewModel.bitmap = editorBinding?.stickerView?.currentSticker?.drawable?.toBitmap()
                        mViewModel.selectedStickerDrawablenew.value =
                                editorBinding?.stickerView?.currentSticker?.drawable
                        this@EditorActivity.sticker = sticker
                        editorBinding?.stickerView?.Toggle()
                    }

                    override fun onStickerZoomFinished(sticker: Sticker) {
                    }

                    override fun onStickerFlipped(sticker: Sticker) {
                    }

                    override fun onStickerDoubleTapped(sticker: Sticker) {
                    }
                }
        )

        // Only an IllegalStateException from initContent is caught. observeWatermarkLiveData still
        // runs after it.
        try {
            initContent()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
        observeWatermarkLiveData()
    }

    /**
     * Clears the shared bitmaps and flags held outside the activity. The binding and clip art
     * references are cleared only if this instance still owns editorBinding, because a newer
     * EditorActivity may already have replaced it.
     */
    override fun onDestroy() {
        pixaBayBitmap = null
        BitmapUtils.selectedURI = null
        firstBitmap = null

        isEditor = false
        BitmapUtils.selectedImagePlus.value = null
        if (editorBinding?.lifecycleOwner === this) {
            editorBinding = null
            currentClipArt = null
            previousViewClipArt = null
        }

        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()

        // isFirebase is cleared here, so its bitmap is used only during the onCreate that follows
        // the flag being set.
        isFirebase = false
    }

    /**
     * Each return to the screen re-enables the done button, unlocks stickers and reopens the tab 1
     * and tab 3 guards.
     */
    override fun onResume() {
        super.onResume()

        gotoShadow = false
        gotoPlus = false
        editorBinding?.ivDone?.isClickable = true
        editorBinding?.stickerView?.setLocked(false)

        if (shadow) {
            shadow = false

            // Restores the tab chosen before leaving. For example, with lastclick [0, 2, 3], tab 2
            // is reselected and the trailing 3 is removed, leaving [0, 2].
            adapterbottom.setSelection(lastclick[lastclick.size - 2])
            adapterbottom.notifyItemChanged(lastclick[lastclick.size - 2])
            adapterbottom.notifyDataSetChanged()
            lastclick.removeAt(lastclick.size - 1)
        }

        if (isplus) {
            isplus = false
            adapterbottom.setSelection(lastclick[lastclick.size - 2])
            adapterbottom.notifyItemChanged(lastclick[lastclick.size - 2])
            adapterbottom.notifyDataSetChanged()
            lastclick.removeAt(lastclick.size - 1)
        }

        // Returning from ShadowActivity: the current sticker is removed and the shadowed result,
        // which ShadowActivity leaves in BitmapUtils.selectedBitmap, is added in its place.
        if (isShadow) {
            editorBinding?.stickerView?.removeCurrentSticker()
            isShadow = false

            lifecycleScope.launch {
                EditorActivityUserOneLoader(this@EditorActivity).load()
            }
            // canvasCheck lets the layout listener resize editorLayout once the shadowed sticker
            // is back.
            canvasCheck = true
        } else {
            AppUtils.firebaseUserAction("Pixabay Back OnResume", "EditorActivity")
            // A stored background resets the display type and flags, so the next layout pass
            // recomputes the canvas and calls changeLayoutParams.
            if (pixaBayBitmap != null) {
                editorBinding?.bkImageView?.displayType =
                        ImageViewTouchBase.DisplayType.FIT_TO_SCREEN
                layoutChangeCheck = true
                colorCheck = false
                canvasCheck = true
            }
            pixaBayBitmap?.let {
                // isPixabay is one-shot: the stored bitmap is redrawn and the layout is reset to
                // match the parent only on the resume that follows it being set.
                if (isPixabay) {
                    editorBinding?.bkImageView?.setImageBitmap(pixaBayBitmap)

                    val params = RelativeLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    params.addRule(
                            RelativeLayout.CENTER_IN_PARENT,
                            RelativeLayout.TRUE
                    )
                    editorBinding?.editorLayout?.layoutParams = params
                    isPixabay = false
                }

                prevheight = it.height
                bitmapHeight = it.height
                bitmapWidth = it.width
            }
            pixaBayBitmap?.let {
                // Replaces the listener set in initContent with one that takes the size from
                // pixaBayBitmap instead of bitmapWidth and bitmapHeight. The resize rules are the
                // same.
                editorBinding?.bkImageView?.setOnLayoutChangeListener { _, _, _, _, _, scale ->
                    if (layoutChangeCheck) {
                        if (pixaBayBitmap != null) {
                            canvasHeight = pixaBayBitmap!!.height * scale
                            canvasWidth = pixaBayBitmap!!.width * scale
                        }

                        if (canvasCheck) {
                            if (AppUtils.imageTouchViewError) {
                                mViewModel.showSnackBar()
                            }
                            if (!colorCheck) {
                                lifecycleScope.launch {
                                    changeLayoutParams()
                                }
                            }
                        }
                    }
                }
            }
        }

        // isReplace is cleared only after a picked image is found. If the gallery returned
        // nothing, the flag stays set for a later resume.
        if (BitmapUtils.isReplace) {
            if (BitmapUtils.selectedImagePlus.value != null) {

                lifecycleScope.launch {
                    photoPlus()
                }
                BitmapUtils.isReplace = false
            }
        }
    }

    /**
     * The trim drops every character up to the space code, so input made only of spaces or control
     * characters is ignored, as is null.
     */
    override fun onSaveClicked(text: String?, isEditOldText: Boolean) {
        if (TextUtils.isEmpty(text?.trim { it <= ' ' })) {
            return
        }
        val obj = TextModel(text, isEditOldText)
        mViewModel.text.value = obj
    }

    /**
     * The camera path is reset whenever the screen stops.
     */
    override fun onStop() {
        super.onStop()
        BitmapUtils.cameraBitmapPath = ""
    }

    /**
     * Shows the loading overlay and waits for the added photo to be decoded and resized. It then
     * sends the result to removeBackground, whose output comes back through the view model
     * observers.
     */
    suspend fun photoPlus() {
        editorBinding?.loading?.loadingitem?.visibility = View.VISIBLE

        lifecycleScope.async {
            selectedUriBmp = BitmapUtils.selectedImagePlus.value?.let {
                BitmapUtils.createAndResizeBmp(it, this@EditorActivity)
            }
        }.await()
        selectedUriBmp?.let {
            mViewModel.removeBackground(it)
        }
    }

    /**
     * Decodes the image whose URI came in the key_selected_img_uri extra. It waits for the decode
     * and then requests background removal for it.
     */
    suspend fun removeBg() {
        selectedUri = intent.getStringExtra("key_selected_img_uri").toString()
        lifecycleScope.async {
            selectedUriBmp = BitmapUtils.createAndResizeBmp(
                    selectedUri,
                    this@EditorActivity
            )
        }.await()
        if (activity_check == 1) {
            selectedUriBmp?.let {
                mViewModel.removeBackground(it)
            }
        } else {
            selectedUriBmp?.let {
                mViewModel.removeBackground(it)
            }
        }
    }

    /**
     * Opens the gallery in add-photo mode through the key_for_add_photo extra. The listed models
     * get a toast instead.
     */
    fun startGallery() {
        // These device models cannot open the in-app gallery
        if (Build.MODEL != "TECNO KE5" && Build.MODEL != "j3xlte" && Build.MODEL != "j1acevelte" && Build.MODEL != "mlv7") {
            val intent = (Intent(this, GalleryNewActivity::class.java))
            intent.putExtra("key_for_add_photo", true)
            startActivity(intent)
        } else {
            AppUtils.showToast(this, resources.getString(R.string.your_device_is_not_supported_gallery))
        }
    }

    /**
     * Shared static state that fragments and other screens read and write. It outlives a single
     * activity instance until onDestroy clears it.
     */
    companion object {
        /**
         * Static so fragments can reach the editor's views. onDestroy nulls it only from the
         * instance that owns it.
         */
        var editorBinding: ActivityEditorBinding? = null

        var currentClipArt: ClipArt? = null
        var previousViewClipArt: ClipArt? = null
        /**
         * History of toolbar tab ids used. onResume reads the entry before the last to undo the
         * highlight of tabs that leave the screen.
         */
        var lastclick = ArrayList<Int>()
        var firstBitmap: Bitmap? = null
        var onBack = MutableLiveData<Boolean>()

        /**
         * Set to true to request showing the rewarded ad. It is observed in onCreate.
         */
        var onload = MutableLiveData<Boolean>()
        /**
         * Showing displays the current clip art's tools. Hiding forgets the previous clip art,
         * disables the current one and clears it, so nothing text-related stays selected.
         */
        fun showTextMode(isShow: Boolean) {
            if (isShow) {
                if (currentClipArt != null) {
                    showToolAndBorderOfText(true)
                    currentClipArt?.visibleAll()
                }
            } else {
                previousViewClipArt = null
                if (currentClipArt != null) {
                    showToolAndBorderOfText(false)
                    currentClipArt?.disableAll()
                    currentClipArt = null
                }
            }
        }

        /**
         * Keeps at most one clip art with visible tools. When showing, a different previous clip
         * art is disabled first. When hiding, only the current one is disabled.
         */
        fun showToolAndBorderOfText(isShow: Boolean) {
            if (isShow && previousViewClipArt != null && previousViewClipArt != currentClipArt) {
                previousViewClipArt!!.disableAll()
            }
            if (isShow && currentClipArt != null) {
                currentClipArt!!.visibleAll()
            } else if (currentClipArt != null) {
                currentClipArt!!.disableAll()
            }
        }
    }
}
