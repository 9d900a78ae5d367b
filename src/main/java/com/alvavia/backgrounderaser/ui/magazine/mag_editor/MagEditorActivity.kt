/*
 * Runs the magazine cover editor: a cover image, a cut-out person photo and movable text clip
 * arts, with a bottom tab bar that switches between fragments. onCreate wires the layout and calls
 * initFunctions, which registers the view-model observers; most work then happens in those
 * observers as the view model publishes covers, stickers, text, opacity, filters and save
 * requests. Clip-art state is shared through Constants (listVOs for the layer spinner,
 * clipArtList, currentTextIndex) and through companion fields, and onDestroy resets it. lastclick
 * records the tab order so that returning from the gallery can restore the earlier tab.
 */
package com.alvavia.backgrounderaser.ui.magazine.mag_editor

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.alvavia.backgrounderaser.R
import com.alvavia.backgrounderaser.data.isMagazine
import com.alvavia.backgrounderaser.data.premiumVersion
import com.alvavia.backgrounderaser.databinding.MagEditorDataBinding
import com.alvavia.backgrounderaser.ui.dripeffects.WalpaperList
import com.alvavia.backgrounderaser.ui.editor.adapter.BottomrecyclerviewAdapter
import com.alvavia.backgrounderaser.ui.editor.fragments.backgroundfragment.model.WallPaper
import com.alvavia.backgrounderaser.ui.magazine.covers.CoversActivity
import com.alvavia.backgrounderaser.ui.magazine.mag_editor.adapter.SpinnerAdapter
import com.alvavia.backgrounderaser.ui.magazine.mag_editor.data.SpinnerModel
import com.alvavia.backgrounderaser.ui.magazine.mag_editor.mag_clipart.MagazineClipArt
import com.alvavia.backgrounderaser.ui.magazine.mag_editor.mag_multitouch.MagMultiTouchListener
import com.alvavia.backgrounderaser.ui.newgallery.GalleryNewActivity
import com.alvavia.backgrounderaser.ui.profilephoto.multitouch.OnClickListner
import com.alvavia.backgrounderaser.ui.text.DialogAddTextBuilder
import com.alvavia.backgrounderaser.ui.text.TextModel
import com.alvavia.backgrounderaser.utils.AppUtils.firebaseUserAction
import com.alvavia.backgrounderaser.utils.AppUtils.makeStatusBarTransparentColorChange
import com.alvavia.backgrounderaser.utils.AppUtils.showToast
import com.alvavia.backgrounderaser.utils.BitmapUtils
import com.alvavia.backgrounderaser.utils.Constants
import com.alvavia.backgrounderaser.utils.KeepStateNavigator

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

class MagEditorActivity : AppCompatActivity(), OnClickListner,
    MagazineClipArt.CallbackListener,
    DialogAddTextBuilder.Callback, AdapterView.OnItemSelectedListener {
    /**
     * Supplied by Koin and bound to the layout; its LiveData fields drive almost every UI change
     * below.
     */
    private val magazineViewModel: MagEditorViewModel by viewModel()
    var binding: MagEditorDataBinding? = null
    var navController: NavController? = null
    private var multiTouchListener: MagMultiTouchListener? = null
    /**
     * Set by the gallery tab (position 1), so onResume knows it is returning from the gallery and
     * must restore the earlier tab.
     */
    var isplus = false
    lateinit var adapterbottom: BottomrecyclerviewAdapter
    /**
     * Every bottom-tab selection in order; navigationControl seeds it with 0 and back-press clears
     * it.
     */
    var lastclick: ArrayList<Int> = arrayListOf()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        makeStatusBarTransparentColorChange(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mag_editor)
        firebaseUserAction("MagazineActivityOnCreate", "MagazineActivity")
        binding?.lifecycleOwner = this
        binding?.viewModel = magazineViewModel
        // The view model works on the frame directly, and saving does as well.
        magazineViewModel.magazineLayout = binding?.constraintFrame
        imageView = binding?.imageView
        // A bitmap handed over in the shared BitmapUtils field is shown as the cover straight
        // away; it is cleared again in onDestroy.
        BitmapUtils.shareBitmap?.let {
            Glide.with(this)
                .load(it)
                .into(findViewById<ImageView>(R.id.imageView))
        }
        initFunctions()
        binding?.root
        // When the view model asks for a new person photo, this screen is replaced by the gallery
        // rather than stacked under it.
        magazineViewModel.reSelect.observe(this) {
            showToast(this, resources.getString(R.string.select_person_image))
            startNewGallery("key_for_magazine")
            finish()
        }
    }

    /**
     * Rebuilds one text clip art per middle entry of Constants.listVOs, skipping index 0 and the
     * last two entries. With 6 entries the range is 1..3 and three clip arts are added; with 3 or
     * fewer the range is empty and the placeholder is simply left cleared.
     */
    fun addingClipArtOnObj() {
        binding?.textPlaceHolder?.removeAllViews() // Clear existing views first
        for (index in 1..Constants.listVOs.size - 3) {
            val textClipArt = magazineViewModel.addTextClipArt(this, index)
            binding?.textPlaceHolder?.addView(textClipArt)
        }
    }


    /**
     * A new SpinnerAdapter is built on each call, so the layer list always matches the current
     * listVOs. Picking an entry deselects the active clip art before the view model picks the
     * border to show.
     */
    private fun adjustTheSpinnerList() {
        val adapter = SpinnerAdapter(this, 0, Constants.listVOs) { its ->
            its?.let {
                currentClipArt?.disableAll()
                Constants.checkCurrentClipArt = false
                magazineViewModel.compareTextForBorder(it)
            }
        }

        binding?.spin?.adapter = adapter
    }


    override fun onResume() {
        super.onResume()
        binding?.ivSave?.isClickable = true
        // Restores the tab that was active before the gallery tab. Example: lastclick [0, 2, 1]
        // selects tab 2 and leaves [0, 2]. This needs at least two entries, which holds because
        // navigationControl adds 0 and the gallery tap adds 1.
        if (isplus) {
            isplus = false
            adapterbottom.setSelection(lastclick[lastclick.size - 2])
            adapterbottom.notifyItemChanged(lastclick[lastclick.size - 2])
            adapterbottom.notifyDataSetChanged()
            lastclick.removeLast()
        }
    }

    /**
     * The frame's touch listener returns true for every event. Dragging of the cut-out image is
     * handled by the view model on cutImage.
     */
    private fun multiTouchPhotoWorking() {
        // Consume all touches on the frame
        binding?.constraintFrame?.setOnTouchListener { _, _ ->
            true
        }
        binding?.cutImage?.let {
            magazineViewModel.multiTouchHandling(it)
        }
    }


    private fun setBtnClickListener() {
        binding?.back?.setOnClickListener {
            backPressFunction()
        }
        // Swallow clicks while the loading overlay is shown
        binding?.loading?.setOnClickListener {}

    }

    /**
     * Registers every view-model observer. Each observer runs on the main thread while this
     * activity is at least started.
     */
    private fun viewModelObservers() {
        magazineViewModel.touchShowTextFragment.observe(this) { check ->
            if (check) {
                // The text fragment opens only when currentTextIndex lies inside listVOs and
                // neither that entry nor the last entry is already selected. It is then recorded
                // as tab 3 and the bottom bar is hidden, the same as tapping tab 3.
                if (Constants.listVOs.size > Constants.currentTextIndex && Constants.listVOs.isNotEmpty() && !Constants.listVOs[Constants.currentTextIndex].isSelected) {
                    if (!Constants.listVOs[Constants.listVOs.size - 1].isSelected) {
                        lastclick.add(3)
                        navController?.navigate(R.id.action_global_textFragment2)
                        bottomgone = true
                        findViewById<RecyclerView>(R.id.bottomrecyclerview)?.visibility = View.GONE
                        firebaseUserAction("MagazineTextFragment", "TextFragment")
                    }
                }
            } else {
                // A false value undoes the text mode only if it is active: it goes back to the
                // template fragment and marks tab 0.
                if (bottomgone) {
                    bottomgone = false
                    navController?.navigate(R.id.magazineTemplateFragment)
                    lastclick.add(0)
                    adapterbottom.setSelection(0)
                    adapterbottom.notifyItemChanged(0)
                    adapterbottom.notifyDataSetChanged()
                    findViewById<RecyclerView>(R.id.bottomrecyclerview)?.visibility = View.VISIBLE
                }
            }
        }
        magazineViewModel.layersBtn.observe(this) {
            adjustTheSpinnerList()
            // Opens the rebuilt spinner's dropdown at once, so the layers button acts as a direct
            // layer picker.
            binding?.spin?.performClick()
        }
        // A cover chosen in the template fragment: loading stays visible until
        // loadBackImageWithGlide finishes the cover image.
        magazineViewModel.magClickPositionMld?.observe(this) { pos ->
            binding?.loading?.visibility = View.VISIBLE
            magazineViewModel.addItemNameInList(pos)
            loadBackImageWithGlide(pos)
            adjustTheSpinnerList()
        }

        checkPhoneModel.observe(this) {
            if (it) {
                val str = resources.getString(R.string.your_device_is_not_supported_gallery)
                showToast(this, str)
            }
        }

        magazineViewModel.originalStickerBitmap.observe(this) {
            // The one-second delay runs in lifecycleScope, so it is cancelled if the activity is
            // destroyed first. After it, the cut-out is shown, the text clip arts are rebuilt and
            // the loading overlay is hidden.
            lifecycleScope.launch {
                delay(1000)
                binding?.mainLayout?.visibility = View.VISIBLE
                binding?.cutImage?.setImageBitmap(it)
                addingClipArtOnObj()
                binding?.loading?.visibility = View.GONE
            }
        }

        magazineViewModel.saveButtonObserver.observe(this, {
            try {

                // Clicking the frame runs its click listener, which hides text tools and borders,
                // so they are not part of the saved bitmap.
                binding?.constraintFrame?.performClick()
                magazineViewModel.saveBitmap(this)
                // Blocks repeat saves; onResume makes the button clickable again.
                binding?.ivSave?.isClickable = false
                firebaseUserAction("btn_save", "MagEditor_Activity")

            } catch (e: Exception) {
                e.printStackTrace()
                showToast(this, resources.getString(R.string.image_not_saved_Please_try_again))
            }


        })
        magazineViewModel.textModel.observe(this) {
            if (it != null) {
                previousViewClipArt?.disableAll()
                if (!it.text.isNullOrEmpty()) {

                    // In edit mode the same text goes to three places. clipArtList is indexed one
                    // lower than listVOs for the same layer, so currentTextIndex 2 updates
                    // clipArtList[1] and listVOs[2].
                    if (it.isEditold) {
                        currentClipArt?.text = it.text
                        (Constants.clipArtList[Constants.currentTextIndex - 1] as? MagazineClipArt)?.text =
                            it.text
                        Constants.listVOs[Constants.currentTextIndex].text = it.text
                    } else {
                        currentClipArt?.let {
                            previousViewClipArt = it
                        }
                        // A new layer is added to clipArtList and inserted into listVOs just
                        // before the last two entries. Example: with 5 entries it goes in at index
                        // 3, and the old entries 3 and 4 move to 4 and 5.
                        currentClipArt = MagazineClipArt(this, it.text!!)

                        Constants.clipArtList.add(currentClipArt)
                        Constants.listVOs.add(
                            Constants.listVOs.size - 2,
                            SpinnerModel(currentClipArt?.text, false)
                        );
                        var params = RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.WRAP_CONTENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT
                        )

                        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
                        // These fixed sizes replace the WRAP_CONTENT values above, so each new
                        // text starts as a 400 by 300 pixel box centred in the placeholder.
                        params.height = 300
                        params.width = 400
                        binding?.textPlaceHolder?.addView(currentClipArt, params)

                    }
                }
            }
        }
        magazineViewModel.opacityObserver.observe(this) {
            firebaseUserAction("MagazineOpacitySet", "OpacitySetting")
            // ImageView.setImageAlpha takes 0 (transparent) to 255 (opaque).
            binding?.cutImage?.imageAlpha = it
        }

        magazineViewModel.filteredBitmap.observe(this) {
            firebaseUserAction("ProfileFilterSet", "FilterSetting")
            it?.let {
                binding?.cutImage?.let { it1 -> Glide.with(this).load(it).into(it1) }
            }
        }
    }

    /**
     * Handles a photo picked through the gallery tab: it is decoded from the file path, shrunk
     * when large, then sent for background removal.
     */
    private fun photoPlus() {
        BitmapUtils.selectedImagePlus.observe(this) {
            binding?.loading?.visibility = View.VISIBLE
            var bitmap = BitmapFactory.decodeFile(it)
            bitmap?.let {
                // Only images 2000 pixels or more on either side go through resizeByWidth with
                // 1000. A 1999 x 1999 image is kept as it is.
                if (bitmap.width >= 2000 || bitmap.height >= 2000) {
                    bitmap = magazineViewModel.resizeByWidth(bitmap, 1000)
                }
                magazineViewModel.resizedBitmap = bitmap
            }
            // This runs even when decoding returns null; resizedBitmap then keeps its earlier
            // value.
            magazineViewModel.removeBackground(magazineViewModel.resizedBitmap)
        }
    }

    private fun initFunctions() {
        // Catching Throwable also covers the UnsatisfiedLinkError thrown when the library cannot
        // be loaded, so the editor still opens.
        try {
            System.loadLibrary("NativeImageProcessor")
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        // A shared flag in the data package, set for as long as this editor is in use.
        isMagazine = true
        magazineViewModel.convertPathToBitmap()
        // The bottom adapter has to exist before the observers run, because they call
        // adapterbottom directly.
        initBottomRecycler()
        navigationControl()
        if (!premiumVersion) {
            magazineViewModel.loadInterstititial()
        }
        val index = CoversActivity.magazineClickPosition
        // A cover already chosen on the covers screen gets its name added to the layer list here.
        // The loading overlay is shown until a later observer hides it.
        if (index != null) {
            binding?.loading?.visibility = View.VISIBLE
            magazineViewModel.addItemNameInList(index)
            adjustTheSpinnerList()
        }

        viewModelObservers()
        setBtnClickListener()
        multiTouchWorking()
        multiTouchPhotoWorking()
        photoPlus()
    }


    /**
     * These fields outlive any one activity instance, so the view model, the clip arts and later
     * instances all see the same values; onDestroy clears the ones it owns.
     */
    companion object {
        /**
         * The clip art being edited now. Text edits, deselection and back-press act on it.
         */
        var currentClipArt: MagazineClipArt? = null
        /**
         * When it becomes true, this screen shows an unsupported-device toast.
         */
        var checkPhoneModel = MutableLiveData(false)
        /**
         * The clip art that was current before the latest new text was added. Its controls are
         * turned off when the next text arrives.
         */
        var previousViewClipArt: MagazineClipArt? = null
        // The cover view of the open editor; saving shows the captured page in it.
        var imageView: ImageView? = null

    }

    private fun navigationControl() {
        navController = findNavController(R.id.nav_host_fragment_magazine)
        // Tab 0, the template fragment, is the starting tab. This also gives onResume the earlier
        // entry it reads.
        lastclick.add(0)
        (this.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_magazine))?.childFragmentManager?.let {
            val navigator = KeepStateNavigator(
                this,
                it,
                R.id.nav_host_fragment_magazine
            )
            // The custom navigator is registered before setGraph, so it is already available when
            // the graph is inflated.
            navController?.navigatorProvider?.addNavigator(navigator)
        }
        navController?.setGraph(R.navigation.magazine_navigation)
    }

    /**
     * True while the text fragment is open and the bottom bar is hidden; back-press and
     * deselection use it to return to the template tab.
     */
    var bottomgone = false
    /**
     * Back-press has three outcomes. It leaves text mode if that is active; otherwise it shows a
     * loaded interstitial with the exit flag set; otherwise it clears the tab history and closes
     * the activity.
     */
    private fun backPressFunction() {
        if (bottomgone) {
            bottomgone = false
            navController?.navigate(R.id.magazineTemplateFragment)
            lastclick.add(0)
            adapterbottom.setSelection(0)
            adapterbottom.notifyItemChanged(0)
            adapterbottom.notifyDataSetChanged()
            if (currentClipArt != null) {
                currentClipArt!!.disableAll()
            }
            findViewById<RecyclerView>(R.id.bottomrecyclerview)?.visibility = View.VISIBLE
        } else if (magazineViewModel.mInterstitialAd != null) {
            magazineViewModel.magActivityExit = true
            magazineViewModel.showInterstitial(this)
        } else {
            lastclick.clear()
            super.onBackPressed()
        }
    }

    override fun onBackPressed() {
        backPressFunction()
    }


    private fun initBottomRecycler() {
        findViewById<RecyclerView>(R.id.bottomrecyclerview)?.hasFixedSize()
        findViewById<RecyclerView>(R.id.bottomrecyclerview)?.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // Each tap is recorded in lastclick before acting. Position 1 opens the gallery activity
        // instead of a fragment, and position 3 also hides the bar. Positions outside 0 to 5 do
        // nothing.
        adapterbottom =
            BottomrecyclerviewAdapter(magazineViewModel.addingBottomItems(this)) { position: Int ->
                when (position) {
                    0 -> {
                        lastclick.add(0)
                        navController?.navigate(R.id.action_global_magazineTemplateFragment)
                        firebaseUserAction("MagazineTemplateFragment", "TemplateFragment")
                    }
                    1 -> {
                        isplus = true
                        lastclick.add(1)
                        startGallery()
                        firebaseUserAction("MagazineStartGallery", "GalleryActivity")
                    }
                    2 -> {
                        lastclick.add(2)
                        navController?.navigate(R.id.action_global_filterFragment4)
                        firebaseUserAction("MagazineFilterFragment", "FilterFragment")
                    }
                    3 -> {
                        lastclick.add(3)
                        navController?.navigate(R.id.action_global_textFragment2)
                        bottomgone = true
                        findViewById<RecyclerView>(R.id.bottomrecyclerview)?.visibility = View.GONE
                        firebaseUserAction("MagazineTextFragment", "TextFragment")
                    }
                    4 -> {
                        lastclick.add(4)
                        navController?.navigate(R.id.action_global_editFragment4)
                        firebaseUserAction("MagazineEditFragment", "EditFragment")
                    }
                    5 -> {
                        lastclick.add(5)
                        navController?.navigate(R.id.action_global_opacityFragment4)
                        firebaseUserAction("MagazineOpacityFragment", "OpacityFragment")
                    }
                }
            }
        findViewById<RecyclerView>(R.id.bottomrecyclerview)?.adapter = adapterbottom
    }

    /**
     * The extra tells the gallery that the photo is being added to this editor, not that a new
     * edit is starting.
     */
    private fun startGallery() {
        val intent = Intent(this, GalleryNewActivity::class.java)
        intent.putExtra("key_for_add_photo", true)
        startActivity(intent)
    }

    private fun startNewGallery(str: String) {
        val intent = Intent(this, GalleryNewActivity::class.java)
        intent.putExtra(str, true)
        startActivity(intent)
    }

    /**
     * Clicking the empty frame or the cover deselects all text. Both listeners also set
     * touchShowTextFragment to false, which leaves text mode when it is active.
     */
    fun multiTouchWorking() {
        firebaseUserAction("MagazineActivityMultitouch", "MagazineActivity")
        multiTouchListener = com.alvavia.backgrounderaser.ui.magazine.mag_editor.mag_multitouch.MagMultiTouchListener()
        // Consumes every touch on the main layout.
        binding?.mainLayout?.setOnTouchListener { v, event ->
            true
        }
        binding?.constraintFrame?.setOnClickListener { v ->
            magazineViewModel.showToolAndBorderOfText(false)
            currentClipArt?.disableAll()
            Constants.checkCurrentClipArt = false
            magazineViewModel.touchShowTextFragment.value = false
        }
        binding?.imageView?.setOnClickListener { v ->
            magazineViewModel.showToolAndBorderOfText(false)
            currentClipArt?.disableAll()
            Constants.checkCurrentClipArt = false
            magazineViewModel.touchShowTextFragment.value = false
        }
        multiTouchListener?.ontobclck(this)

    }

    /**
     * The activity is passed as the dialog's Callback, so the edited text comes back through
     * onSaveClicked.
     */
    override fun onClipArtDoubleTapped(clipArt: MagazineClipArt?) {


        val dialogAddTextBuilder =
            DialogAddTextBuilder(this, this, clipArt?.text).build()
        dialogAddTextBuilder.show()
    }

    override fun dripitem(item: WalpaperList, position: Int) {
    }

    override fun itemClick(item: WallPaper, position: Int) {
    }

    /**
     * Deselects text and points currentTextIndex at the last listVOs entry, so the current layer
     * is no longer a text entry.
     */
    override fun onclick(click: Boolean) {
        firebaseUserAction("onclick", "MagazineActivity")
        magazineViewModel.showToolAndBorderOfText(false)
        currentClipArt?.disableAll()
        Constants.checkCurrentClipArt = false
        Constants.currentTextIndex = Constants.listVOs.size - 1
        magazineViewModel.cutImageBorderVisibility.value = false

    }

    override fun onSaveClicked(text: String?, isEditOldText: Boolean) {
        firebaseUserAction("onSaveClicked", "MagazineActivity")
        // Text is trimmed of spaces and control characters first. Null, empty or whitespace-only
        // input is dropped, and anything else goes to the textModel observer, which edits or adds
        // depending on isEditOldText.
        if (!TextUtils.isEmpty(text?.trim { it <= ' ' })) {

            magazineViewModel.textModel.value = TextModel(text, isEditOldText)

        }

    }

    override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
    }

    override fun onNothingSelected(p0: AdapterView<*>?) {
    }

    /**
     * The view model handles the touched clip art; the flag records that a text clip art is
     * selected.
     */
    override fun onClipArtTouched(currentView: MagazineClipArt?) {
        magazineViewModel.onClipArtTouch(currentView)
        Constants.checkCurrentClipArt = true
    }

    /**
     * Static and shared fields would otherwise carry this session's bitmaps, paths and view into
     * the next editor. Clearing imageView drops the static reference to this activity's view.
     */
    override fun onDestroy() {
        magazineViewModel.resetVariables()
        Constants.checkCurrentClipArt = false
        BitmapUtils.selectedImagePlus.value = null
        BitmapUtils.selectedImagePath = null
        BitmapUtils.shareBitmap = null
        imageView = null
        super.onDestroy()
    }

    /**
     * Loads the cover at pos from the view model's URL list as a bitmap. Clip arts are rebuilt and
     * loading is hidden only when the cover came through magClickPositionMld, not for a cover
     * chosen on the covers screen.
     */
    private fun loadBackImageWithGlide(pos: Int) {
        Glide.with(this)
            .asBitmap()
            .load(magazineViewModel.addCoverUrlInList()[pos])
            .into(object : CustomTarget<Bitmap>() {
                override fun onLoadCleared(placeholder: Drawable?) {}

                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    binding?.imageView?.setImageBitmap(resource)
                    if (magazineViewModel.magClickPositionMld?.value != null) {
                        addingClipArtOnObj()
                        binding?.loading?.visibility = View.GONE
                    }
                }
            })
    }


}
