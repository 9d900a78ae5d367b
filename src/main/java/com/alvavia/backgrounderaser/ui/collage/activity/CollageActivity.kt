/*
 * Runs the collage editor screen. It reads the picked pictures from the launching intent into the
 * Koin view model and sets up two nested navigation hosts. It then drives two horizontal toolbars:
 * position callbacks on the first open feature screens, and those on the second act on the
 * selected puzzle piece. Which panel is open (crop, filter sheet, text) is kept in flags, and back
 * handling checks them in a fixed order to decide what to close first. onCreate must run init
 * before bottomNavAdapter and listeners, since both use the bottom sheet behavior and nav
 * controller it creates. Text clip arts are tracked in companion state shared by every instance.
 */
package com.alvavia.backgrounderaser.ui.collage.activity

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.alvavia.backgrounderaser.R
import com.alvavia.backgrounderaser.data.premiumVersion
import com.alvavia.backgrounderaser.databinding.ActivityCollageBinding
import com.alvavia.backgrounderaser.ui.collage.adapter.DimensionRatioAdapter
import com.alvavia.backgrounderaser.ui.collage.fragment.CollageFilterFragment
import com.alvavia.backgrounderaser.ui.collage.model.MdRatio
import com.alvavia.backgrounderaser.ui.collage.puzzle.SquarePuzzleView
import com.alvavia.backgrounderaser.ui.collage.viewmodel.CollageViewModel
import com.alvavia.backgrounderaser.ui.editor.adapter.BottomrecyclerviewAdapter
import com.alvavia.backgrounderaser.ui.newgallery.model.PictureModel
import com.alvavia.backgrounderaser.ui.text.DialogAddTextBuilder
import com.alvavia.backgrounderaser.ui.text.TextModel
import com.alvavia.backgrounderaser.ui.text.customview.WhatsAppClipArt as ClipArt
import com.alvavia.backgrounderaser.utils.AdUtils
import com.alvavia.backgrounderaser.utils.AppUtils
import com.alvavia.backgrounderaser.utils.BitmapUtils
import com.alvavia.backgrounderaser.utils.KeepStateNavigator
import com.xiaopo.flying.sticker.StickerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel

class CollageActivity : AppCompatActivity(), ClipArt.CallbackListener, DialogAddTextBuilder.Callback, DimensionRatioAdapter.SelectItemListener {

    /**
     * Passed to the gallery launch for replacing a piece and matched in onActivityResult, so both
     * sides read this one value.
     */
    val GALLERY_REQUEST_CODE = 101
    /**
     * Resolved lazily by Koin on first access; its LiveData fields carry toolbar items, crop
     * ratios, text and back signals into this screen.
     */
    val collageViewModel: CollageViewModel by viewModel()
    /**
     * Both adapters are built in bottomNavAdapter after their observers are registered. Safe calls
     * keep an early emission from failing while they are still null.
     */
    private var bottomAdapter: BottomrecyclerviewAdapter? = null
    private var bottomAdapterSelected: BottomrecyclerviewAdapter? = null
    private var navFeaturesController: NavController? = null
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>
    /**
     * Set by selected-toolbar item 8 and cleared in onBackPressed, which closes the crop panel
     * before anything else.
     */
    private var isCropFragmentShow = false
    private var bundle: Bundle? = null
    /**
     * Holds the last chosen ratio split on ':', e.g. "4:3" gives ["4", "3"].
     */
    var rationArray: List<String> = ArrayList()
    /**
     * Built with this activity as both context and selection listener; it is filled from ratioList
     * in initCropRatioAdapter.
     */
    private val dimensionRatioAdapter = DimensionRatioAdapter(ArrayList(), this, this)
    /**
     * Lazy so the manager is made only when bottomNavAdapter first uses it. Each RecyclerView
     * needs its own layout manager, hence the second one for the selected bar.
     */
    private val linearLayoutManager by lazy { LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false) }
    private val linearLayoutManagerSelected by lazy { LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false) }


    /**
     * Set in onCreate; the getters below that use !! throw if they are read before then.
     */
    var binding: ActivityCollageBinding? = null;
    // Views of the screen and of its collage fragment (fragment_collage_view), looked up by id.
    private val puzzle_view: SquarePuzzleView get() = findViewById(R.id.puzzle_view)
    private val sticker_view: StickerView? get() = findViewById(R.id.sticker_view)
    private val fl_collage: View get() = findViewById(R.id.fl_collage)
    private val bottom_sheet: ConstraintLayout get() = findViewById(R.id.bottom_sheet)
    private val ad_bannar get() = binding!!.adBannar
    private val bottom_rv_collage get() = binding?.bottomRvCollage
    private val bottom_rv_collage_selected get() = binding?.bottomRvCollageSelected
    private val loadingitem_collage get() = binding!!.loadingitemCollage
    private val ic_back get() = binding!!.icBack
    var doubleBackToExitPressedOnce = false
    /**
     * Bitmap decoded in waitforjob for a gallery replacement; it keeps the last result after use.
     */
    var replaceBmp: Bitmap? = null


    /**
     * Main bar positions: 0 layouts, 1 ratio, 3 background frame, 4 spacing, 5 stickers, 6 text;
     * any other position, 2 included, does nothing. Selected bar positions 7 to 13 act on the
     * current piece or leave piece mode.
     */
    private fun bottomNavAdapter() {
        binding?.bottomRvCollage?.layoutManager = linearLayoutManager
        binding?.bottomRvCollageSelected?.layoutManager = linearLayoutManagerSelected
        // Requested before observing. A LiveData observer still gets the latest value once the
        // activity starts.
        collageViewModel.collageBottomItems()
        collageViewModel.collageBottomItemSelected()
        // The observer is registered during onCreate, while the lifecycle is only CREATED.
        // Delivery therefore waits until onStart, by which time both adapters exist.
        collageViewModel.bottomItemsList.observe(this, Observer { data ->
            bottomAdapter?.replaceData(data)

        })
        collageViewModel.bottomItemsListSelected.observe(this, Observer { data ->
            bottomAdapterSelected?.replaceData(data)

        })

        bottomAdapter = BottomrecyclerviewAdapter(ArrayList()) { posotion: Int ->
            when (posotion) {
                0 -> {
                    AppUtils.firebaseUserAction("Layouts Fragment", "CollageActivity")
                    // Drops any piece handling before the layouts screen opens.
                    puzzle_view.clearHandlingPieces()
                    navFeaturesController?.navigate(R.id.action_global_collageLayoutFragment)
                }
                1 -> {
                    AppUtils.firebaseUserAction("Ratio Fragment", "CollageActivity")
                    navFeaturesController?.navigate(R.id.action_global_ratioFragment)
                }
                3 -> {
                    AppUtils.firebaseUserAction("BgFrame Fragment", "CollageActivity")
                    navFeaturesController?.navigate(R.id.action_global_collageZipBgFragment)
                }
                4 -> {
                    AppUtils.firebaseUserAction("Space Fragment", "CollageActivity")
                    navFeaturesController?.navigate(R.id.action_global_borderFragment)

                }
                5 -> {
                    AppUtils.firebaseUserAction("Sticker Fragment", "CollageActivity")
                    navFeaturesController?.navigate(R.id.action_global_stickersCollageFragment)
                }
                6 -> {
                    AppUtils.firebaseUserAction("Text Fragment", "CollageActivity")
                    navFeaturesController?.navigate(R.id.action_global_collageTextFragment)
                    // The text screen hides the main bar, and isTextFragmentShow lets back
                    // handling restore it.
                    binding?.bottomRvCollage?.visibility = View.GONE
                    isTextFragmentShow = true
                }
            }
        }
        binding?.bottomRvCollage?.adapter = bottomAdapter

        bottomAdapterSelected = BottomrecyclerviewAdapter(ArrayList()) { position: Int ->
            when (position) {
                7 -> {
                    AppUtils.firebaseUserAction("Filter Fragment", "CollageActivity")
                    // Each tap toggles the sheet: expanded becomes collapsed, and any other state
                    // becomes expanded. The filter fragment is set into bottom_frame on every tap
                    // either way.
                    if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    } else {
                        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                    AppUtils.setCurrentFragment(this@CollageActivity, CollageFilterFragment(), R.id.bottom_frame)
                    isFilterFragmentShow = true

                }
                8 -> {
                    AppUtils.firebaseUserAction("Crop", "CollageActivity")
                    // The crop image is taken from the puzzle piece at selectedPiecePosition
                    // whenever selectedBmp emits, not from the emitted value. The position must
                    // hold a value, or !! throws.
                    collageViewModel.selectedBmp.observe(this, Observer {
                        binding?.ivCrop?.setImageBitmap(
                                BitmapUtils.drawableToBitmap(
                                        puzzle_view.puzzlePieces[collageViewModel.selectedPiecePosition.value!!]
                                                .drawable
                                )
                        )
                    })
                    // Crop mode swaps panels by visibility; INVISIBLE keeps the main view's layout
                    // space.
                    binding?.clMainView?.visibility = View.INVISIBLE
                    binding?.clCrop?.visibility = View.VISIBLE
                    isCropFragmentShow = true
                    AdUtils.loadBannarAd(ad_bannar, this@CollageActivity)


                }
                9 -> {
                    AppUtils.firebaseUserAction("Flip Vertically", "CollageActivity")
                    puzzle_view.flipVertically()
                }
                10 -> {
                    AppUtils.firebaseUserAction("Flip Horizontally", "CollageActivity")
                    puzzle_view.flipHorizontally()
                }
                11 -> {
                    AppUtils.firebaseUserAction("Rotate", "CollageActivity")
                    // Each tap turns the piece 90 degrees, so four taps make a full turn.
                    puzzle_view.rotate(90f)
                }
                12 -> {

                    // Replacing needs a target piece; the picked image comes back through
                    // onActivityResult.
                    if (puzzle_view.hasPieceSelected()) {
                        collageViewModel.galleryActivity(this@CollageActivity, GALLERY_REQUEST_CODE)
                    } else {

                        val s = this@CollageActivity.resources.getString(R.string.please_select_image_first)
                        AppUtils.showToast(this@CollageActivity, s)
                    }

                }
                13 -> {
                    AppUtils.firebaseUserAction("Back Collage Home Fragment", "CollageActivity")
                    // !! requires the features host to be present in the layout. Its view is shown
                    // again together with the main bar.
                    supportFragmentManager.findFragmentById(R.id.fl_collage_features)!!.view?.visibility = View.VISIBLE
                    puzzle_view.isSelected = false
                    navFeaturesController?.navigate(R.id.action_global_collageLayoutFragment)
                    bottom_rv_collage_selected?.visibility = View.INVISIBLE
                    bottom_rv_collage?.visibility = View.VISIBLE
                    puzzle_view.clearHandlingPieces()
                }

            }

        }
        binding?.bottomRvCollageSelected?.adapter = bottomAdapterSelected
    }

    /**
     * Extras must be present and carry an ArrayList of PictureModel under "key_selected_images".
     * Missing extras throw from !!, and a missing or wrong value fails the cast.
     */
    private fun getBundleData() {
        bundle = intent.extras!!
        collageViewModel.collagePicList = bundle?.getSerializable("key_selected_images") as ArrayList<PictureModel>
    }

    /**
     * Must run before bottomNavAdapter and listeners. They read the lateinit bottomSheetBehavior
     * and use navFeaturesController.
     */
    private fun init() {
        bottomSheetBehavior = BottomSheetBehavior.from(bottom_sheet)
        navFeaturesController = findNavController(R.id.fl_collage_features)
        initNavigation(navFeaturesController!!, R.id.fl_collage_features, R.navigation.collage_feature_nav)
        // The second host, fl_collage_view, gets its own graph and keep-state navigator.
        initNavigation(findNavController(R.id.fl_collage_view), R.id.fl_collage_view, R.navigation.collage_view_nav)

    }

    private fun initCropRatioAdapter() {
        binding?.rvCropRatio?.setHasFixedSize(true)
        binding?.rvCropRatio?.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        collageViewModel.ratioList.observe(this, Observer { data ->
            dimensionRatioAdapter.replaceData(data)
        })
        binding?.rvCropRatio?.adapter = dimensionRatioAdapter
    }

    /**
     * Adds a KeepStateNavigator, bound to the host fragment's child fragment manager, to the
     * controller before setGraph so the graph can use it. The host fragment must exist or !!
     * throws.
     */
    private fun initNavigation(navController: NavController, layoutID: Int, navID: Int) {
        val fragment = supportFragmentManager.findFragmentById(layoutID)
        val fragmentManager = fragment!!.childFragmentManager
        val navigator = KeepStateNavigator(this, fragmentManager, layoutID)
        navController.navigatorProvider.addNavigator(navigator)
        navController.setGraph(navID)
    }

    private fun listeners() {
        // Setting a listener makes the loading overlay clickable, so taps on it go no further.
        loadingitem_collage.setOnClickListener {

        }

        // Selection handling and sticker borders and icons are hidden so they do not appear in the
        // captured fl_collage. Setting filterBack and navBack fires the observers in
        // subscribeLiveData, which collapse the sheet and reset the toolbar. The catch only sees
        // exceptions thrown before the launch; errors inside the coroutine do not reach it.
        binding?.tvSave?.setOnClickListener {
            try {
                puzzle_view?.performClick()
                puzzle_view.clearHandling()
                sticker_view?.setShowBorder(false)
                sticker_view?.setShowIcons(false)
                sticker_view?.updat()

                collageViewModel.filterBack.value = true
                collageViewModel.navBack.value = true
                CoroutineScope(Dispatchers.Main).launch {
                    collageViewModel.saveBitmap(this@CollageActivity, fl_collage)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                val s = resources.getString(R.string.image_not_saved_Please_try_again)
                AppUtils.showToast(this, s)
            }
        }

        // The back arrow checks a selected piece first, and only inside it the filter sheet, then
        // the text screen. Otherwise it exits. The order differs from onBackPressed, which puts
        // crop, filter and text ahead of the piece check.
        ic_back.setOnClickListener {

            Log.e("TAG", "listeners:back ")
            if (puzzle_view.hasPieceSelected()) {

                if (isFilterFragmentShow) {
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    isFilterFragmentShow = false
                } else {
                    showFrameFragment()
                    supportFragmentManager.findFragmentById(R.id.fl_collage_features)?.view?.visibility = View.VISIBLE
                    bottom_rv_collage_selected?.visibility = View.INVISIBLE
                    bottom_rv_collage?.visibility = View.VISIBLE
                    puzzle_view.clearHandlingPieces()
                }

            } else if (isTextFragmentShow) {
                binding?.bottomRvCollage?.visibility = View.VISIBLE
                navFeaturesController?.navigate(R.id.action_global_collageLayoutFragment)
                isTextFragmentShow = false
                bottomAdapter?.setSelection(0)

            } else {

                // With a loaded interstitial, the ad is shown and collageExitCall is marked
                // instead of finishing here.
                if (collageViewModel.mInterstitialAd != null) {
                    collageViewModel.showInterstitial(this)
                    collageViewModel?.collageExitCall = true
                } else {
                    collageViewModel.mInterstitialAd = null
                    super.onBackPressed()
                }

            }

        }
        binding?.ivCropDone?.setOnClickListener {
            // The cropped image replaces the selected piece, and the main view comes back.
            puzzle_view.replace(binding?.ivCrop?.croppedImage, "")
            binding?.clMainView?.visibility = View.VISIBLE
            binding?.clCrop?.visibility = View.INVISIBLE
        }

        // Cancel only swaps the panels back and leaves the piece unchanged.
        binding?.ivCropCancel?.setOnClickListener {
            binding?.clMainView?.visibility = View.VISIBLE
            binding?.clCrop?.visibility = View.INVISIBLE
        }
    }

    /**
     * Returns to the layouts screen with the main bar visible and its first item selected.
     */
    private fun showFrameFragment() {
        binding?.bottomRvCollage?.visibility = View.VISIBLE
        navFeaturesController?.navigate(R.id.action_global_collageLayoutFragment)
        bottomAdapter?.setSelection(0) //default select 1st item

    }

    private fun subscribeLiveData() {
        // Each emission closes the filter sheet and clears its flag.
        collageViewModel.filterBack.observe(this, Observer {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            isFilterFragmentShow = false
            Log.e("TAG", "subscribeLiveData: ")
        })


        collageViewModel.tickClick.observe(this, Observer {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        })
        // Each navBack emission resets to the layouts screen through showFrameFragment.
        collageViewModel.navBack.observe(this, Observer {
            showFrameFragment()
        })
        // Leaving text mode restores the main bar and hides the selected one.
        collageViewModel.textBack.observe(this, Observer {
            binding?.bottomRvCollage?.visibility = View.VISIBLE
            navFeaturesController?.navigate(R.id.action_global_collageLayoutFragment)
            isTextFragmentShow = false
            bottom_rv_collage_selected?.visibility = View.INVISIBLE
            bottom_rv_collage?.visibility = View.VISIBLE
        })
    }

    /**
     * Companion fields are static, so clip art references and panel flags are shared across
     * activity instances and outlive any one of them.
     */
    companion object {
        var currentClipArt: ClipArt? = null
        var previousViewClipArt: ClipArt? = null
        var isFilterFragmentShow = false
        var isTextFragmentShow = false
        /**
         * Passing true shows the current clip art's tools. Passing false forgets the previous clip
         * art, then disables the current one and clears it.
         */
        fun showTextMode(show: Boolean) {
            if (show) {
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

        fun showToolAndBorderOfText(show: Boolean) {
            // Only one clip art shows tools at a time: a different previous one is disabled before
            // the current one is shown.
            if (show && previousViewClipArt != null && previousViewClipArt != currentClipArt) {
                previousViewClipArt!!.disableAll()
            }
            if (show && currentClipArt != null) {
                currentClipArt!!.visibleAll()
            } else if (currentClipArt != null) {
                currentClipArt!!.disableAll()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // On RESULT_OK the data must hold "key_replaced_image_uri", or !! throws inside the
        // coroutine.
        if (requestCode == GALLERY_REQUEST_CODE && resultCode == Activity.RESULT_OK) {

            lifecycleScope.launch {
                waitforjob(data?.getStringExtra("key_replaced_image_uri")!!)
            }

        }
    }

    /**
     * Closes the innermost open state first, in this order: crop panel, filter sheet, text screen,
     * selected piece. Only when none is open does it exit, showing the interstitial instead if one
     * is loaded.
     */
    override fun onBackPressed() {

        if (isCropFragmentShow) {
            binding?.clMainView?.visibility = View.VISIBLE
            binding?.clCrop?.visibility = View.INVISIBLE
            isCropFragmentShow = false
        } else if (isFilterFragmentShow) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            isFilterFragmentShow = false
        } else if (isTextFragmentShow) {
            binding?.bottomRvCollage?.visibility = View.VISIBLE
            navFeaturesController?.navigate(R.id.action_global_collageLayoutFragment)
            isTextFragmentShow = false
            bottomAdapter?.setSelection(0)
        } else if (puzzle_view.hasPieceSelected()) {
            supportFragmentManager.findFragmentById(R.id.fl_collage_features)!!.view?.visibility = View.VISIBLE
            navFeaturesController?.navigate(R.id.action_global_collageLayoutFragment)
            bottom_rv_collage_selected?.visibility = View.INVISIBLE
            bottom_rv_collage?.visibility = View.VISIBLE
            puzzle_view.clearHandlingPieces()
        } else {

            if (collageViewModel.mInterstitialAd != null) {
                collageViewModel.showInterstitial(this)
                collageViewModel?.collageExitCall = true
            } else {
                collageViewModel.mInterstitialAd = null
                super.onBackPressed()
            }
        }
        Log.e("TAG", "onBackPressed: " + puzzle_view.hasPieceSelected())
    }

    /**
     * Binding and lifecycle owner are set first, because every setup step below reads views
     * through the binding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_collage);
        AppUtils?.makeStatusBarTransparentColorChange(this)
        binding?.setLifecycleOwner(this);
        binding?.setViewModel(collageViewModel);
        binding?.executePendingBindings();
        init()
        getBundleData()
        bottomNavAdapter()
        subscribeLiveData()
        listeners()
        initCropRatioAdapter()


        // Ads load only for non-premium use. When none is loaded, back presses fall through to
        // exiting directly.
        if (!premiumVersion) {
            collageViewModel.loadInterstititial()
        }
    }

    /**
     * Opens the text dialog prefilled with the tapped clip art's text; the result arrives in
     * onSaveClicked.
     */
    override fun onClipArtDoubleTapped(clipArt: ClipArt?) {
        val dialog: Dialog = DialogAddTextBuilder(this, this, clipArt?.text).build()
        dialog.show()

    }

    /**
     * The old current clip art becomes the previous one, so showToolAndBorderOfText can disable
     * it.
     */
    override fun onClipArtTouched(currentView: ClipArt) {
        previousViewClipArt = currentClipArt
        currentClipArt = currentView
        showTextMode(true)
    }

    override fun onDestroy() {
        // The banner is destroyed before super while the binding is still reachable.
        binding?.adBannar?.destroy()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Text made only of characters at or below a space is ignored, e.g. "  \n" trims to empty.
     * Otherwise the untrimmed text is posted as a TextModel.
     */
    override fun onSaveClicked(text: String?, isEditOldText: Boolean) {
        val containsStr = text?.trim { it <= ' ' }
        if (TextUtils.isEmpty(containsStr)) {
            return
        }
        val model = TextModel(text, isEditOldText)
        collageViewModel.text.value = model
    }



    override fun onItemSelect(ratio: MdRatio, position: Int) {
        // Splits the "w:h" string on IO, then applies it on Main; e.g. "16:9" gives
        // setAspectRatio(16, 9). A missing or non-numeric part throws inside the coroutine.
        CoroutineScope(Dispatchers.IO).launch {
            rationArray = ratio.ratioDimension!!.split(":")

            withContext(Dispatchers.Main) {
                binding?.ivCrop?.setAspectRatio(rationArray[0].toInt(), rationArray[1].toInt())

            }
        }


    }

    /**
     * The async block switches to Main, so the bitmap is decoded on the main thread. The result is
     * awaited, and the selected piece is replaced only when decoding returned a bitmap.
     */
    suspend fun waitforjob(key: String) {
        val job = lifecycleScope.async {
            withContext(Dispatchers.Main) {
                replaceBmp = BitmapUtils.createAndResizeBmp(key, baseContext)
            }
        }
        job.await()
        if (replaceBmp != null) {
            puzzle_view.replace(replaceBmp, "")
        }

    }

}
