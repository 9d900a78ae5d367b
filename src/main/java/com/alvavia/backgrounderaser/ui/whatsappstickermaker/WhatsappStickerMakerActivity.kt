/*
 * Builds stickers on a StickerView and saves them into sticker packs. Bitmaps from the shared crop
 * LiveData, the view model and the gallery screen become DrawableStickers, and text from
 * DialogAddTextBuilder becomes TextStickers. Bottom-bar taps navigate the nav-host fragments, open
 * the gallery, or expand a bottom sheet holding WhatsAppTextFragment. Those fragments reach this
 * screen only through LiveData on whatsViewModel, whose observers (registered in onCreate) change
 * the current sticker. To save, the view model first writes the canvas; then a new StickerPack is
 * built or an existing one is extended, the container is written as JSON, and the pack is inserted
 * through the content resolver as Gson JSON.
 */
package com.alvavia.backgrounderaser.ui.whatsappstickermaker

import android.app.AlertDialog
import android.content.ContentValues
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.os.Bundle
import android.text.InputType
import android.text.Layout
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavigatorProvider
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.alvavia.backgrounderaser.R
import com.alvavia.backgrounderaser.data.getBitmapfromCroped
import com.alvavia.backgrounderaser.data.premiumVersion
import com.alvavia.backgrounderaser.data.isSticker
import com.alvavia.backgrounderaser.data.uries
import com.alvavia.backgrounderaser.ui.editor.adapter.BottomrecyclerviewAdapter
import com.alvavia.backgrounderaser.ui.editor.fragments.backgroundfragment.model.BottomItems
import com.alvavia.backgrounderaser.ui.newgallery.GalleryNewActivity
import com.alvavia.backgrounderaser.ui.text.DialogAddTextBuilder
import com.alvavia.backgrounderaser.ui.text.Font
import com.alvavia.backgrounderaser.ui.text.FontDataSource
import com.alvavia.backgrounderaser.ui.text.TextModel
import com.alvavia.backgrounderaser.ui.text.WhatsAppTextFragment
import com.alvavia.backgrounderaser.ui.text.customview.WhatsAppClipArt
import com.alvavia.backgrounderaser.ui.whatsappstickermaker.models.SelectedPack
import com.alvavia.backgrounderaser.ui.whatsappstickermaker.models.StickerPack
import com.alvavia.backgrounderaser.utils.AppUtils
import com.alvavia.backgrounderaser.utils.BitmapUtils
import com.alvavia.backgrounderaser.utils.Constants
import com.alvavia.backgrounderaser.utils.KeepStateNavigator
import com.xiaopo.flying.sticker.DrawableSticker
import com.xiaopo.flying.sticker.Sticker
import com.xiaopo.flying.sticker.StickerView
import com.xiaopo.flying.sticker.TextSticker

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements the clip-art and both DialogAddTextBuilder callbacks, so text dialogs built with this
 * activity as their callback report edits back here.
 */
class WhatsappStickerMakerActivity : AppCompatActivity(), WhatsAppClipArt.CallbackListener,
    DialogAddTextBuilder.Callback, DialogAddTextBuilder.GetText {
    /**
     * Read from the shared container in onCreate; upDateSticker searches it by identifier and
     * changes the matching pack in place.
     */
    private var stickersPacks: List<StickerPack>? = null
    val whatsViewModel: WhatsAppStickerViewModel by viewModel()

    /**
     * Holds the parsed imageDataVersion of the pack last extended in upDateSticker; a stored "3"
     * becomes 3 and the pack is rewritten with "4".
     */
    var num: Int? = null
    var navController: NavController? = null
    /**
     * Checked and cleared in onResume; while true, the bottom bar selection is restored from
     * listselection.
     */
    var isAddPhotoclick = false
    /**
     * History of tapped bottom-bar ids. After onCreate it is [0, 0]; tapping Add photo makes it
     * [0, 0, 1], and onResume reads index size-2, which holds 0.
     */
    var listselection = arrayListOf<Int>()

    private lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>
    var bottomgone = false
    /**
     * Set when item 5 opens the text sheet; onBackPressed reads it to collapse the sheet instead
     * of leaving the screen.
     */
    var bottomsheetopen = false
    lateinit var adapterbottom: BottomrecyclerviewAdapter

    var adView: AdView? = null
    var isSelected = false
    /**
     * Built in onCreate only when premiumVersion is false.
     */
    lateinit var adRequest: AdRequest


    /**
     * Rows for the pack chooser: index 0 is the create-new entry and each stored pack follows.
     * oPenDialogue treats index 0 as create.
     */
    lateinit var arrayAdapter: ArrayAdapter<SelectedPack>

    /**
     * Each view is looked up on first access, which must happen after setContentView in onCreate.
     */
    private val bottom_sheet by lazy { findViewById<ConstraintLayout>(R.id.bottom_sheet) }
    private val iv_done by lazy { findViewById<TextView>(R.id.iv_done) }
    private val sticker_view by lazy { findViewById<StickerView>(R.id.sticker_view) }
    private val loadingitem by lazy { findViewById<ConstraintLayout>(R.id.loadingitem) }
    private val add_img by lazy { findViewById<ImageView>(R.id.add_img) }
    private val iv_back by lazy { findViewById<TextView>(R.id.iv_back) }
    private val editor_layout by lazy { findViewById<RelativeLayout>(R.id.editor_layout) }
    private val bottomrecyclerview by lazy { findViewById<RecyclerView>(R.id.bottomrecyclerview) }


    companion object {
        /**
         * Kept in the companion so every instance shares it. It points at the text sticker most
         * recently created, clicked or replaced. All text styling observers act on it through safe
         * calls, so they only redraw while it is null.
         */
        var currentStricker: TextSticker? = null
    }


    /**
     * Order matters here: the layout is set before any lazy view is read, the pack container is
     * filled before the chooser adapter is built from it, and the graph is set only after the
     * custom navigator is registered.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_whatsapp_sticker_maker)

        // Starts loading the interstitial early so it can be shown on back or after a save.
        whatsViewModel.loadInterstititial(this)
        // A failure to load the native library is only logged, so the screen still opens.
        try {
            System.loadLibrary("NativeImageProcessor")
        } catch (ex: Throwable) {
            ex.printStackTrace()
        }
        bottomSheetBehavior = BottomSheetBehavior.from(bottom_sheet)
        // Seeds the selection history with the initially selected sticker item.
        listselection.add(0)
        AppUtils.makeStatusBarTransparentColorChange(this)

        adView = findViewById(com.alvavia.photo_background.eraser.effect.R.id.adView)
        // Ads are requested only for non-premium users.
        if (!premiumVersion) {
            adRequest = AdRequest.Builder().build()
            adView?.loadAd(adRequest)
        }

        initBottomRecycler()
        // Global flag raised while this screen exists and lowered again in onDestroy.
        isSticker = true

        // Loads the stored packs and wraps them in the shared container. Both save paths later add
        // to that container and write it back as JSON.
        var stickerPacks =
            StickerPacksManagerNew.getStickerPacks(this)
        StickerPacksManagerNew.stickerPacksContainer = StickerPacksContainer(
            "https://play.google.com/store/apps/details?id=com.alvavia.photo_background.eraser.effect",
            "",
            stickerPacks
        )
        arrayAdapter = ArrayAdapter<SelectedPack>(this, android.R.layout.simple_selectable_list_item)

        // Row 0 is always the create-new choice.
        arrayAdapter.add(SelectedPack(resources.getString(R.string._new), resources.getString(R.string.create_new_sticker_pack)))

        stickersPacks = StickerPacksManagerNew.stickerPacksContainer!!.stickerPacks

        // With no stored packs, the chooser shows only the create row.
        if (stickersPacks != null) {
            for (pack in stickersPacks!!) {
                arrayAdapter.add(SelectedPack(pack.identifier, pack.name))
            }
        }

        iv_done.setOnClickListener {

            AppUtils.firebaseUserAction("saveStickerPack", "stickermakerActivity")

            // Saving needs at least one sticker on the canvas; with none, only a toast is shown.
            if (sticker_view.stickers.size == 0) {
                AppUtils.showToast(this@WhatsappStickerMakerActivity, resources.getString(R.string.please_add_photo_sticker_first))
            } else {
                // The loading view stays visible only until oPenDialogue shows the chooser, which
                // hides it again.
                loadingitem.visibility = View.VISIBLE
                oPenDialogue()

            }

        }

        navController = findNavController(R.id.nav_host_fragment_sticker)

        // The nav host fragment must exist in the layout; the !! throws otherwise.
        val fragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_sticker)!!

        // Setup our custom navigator
        val navigator = KeepStateNavigator(
            this,
            fragment.getChildFragmentManager(),
            R.id.nav_host_fragment_sticker
        )

        // navigator provider maintains the graph of fragments
        val navigatorProvider: NavigatorProvider = navController!!.navigatorProvider

        // this will put our navigator in the navigation provider
        navigatorProvider.addNavigator(navigator)

        // Now when we set the graph it will use
        // our new navigator to generate fragments
        navController!!.setGraph(R.navigation.sticker_navigation)

        // Cropped bitmaps posted on the shared LiveData are forwarded to the view model, whose
        // observer below turns them into stickers. Nulls, such as the one set in onDestroy, are
        // skipped.
        getBitmapfromCroped.observe(this@WhatsappStickerMakerActivity, Observer {
            if (it != null) {
                whatsViewModel.originalStickerBitmap.setValue(it)
            }
        })

        // Opacity slider values are applied to the selected sticker's drawable.
        observerOpacity()
        whatsViewModel.editorLayout = editor_layout



        // Each new original bitmap becomes a fresh DrawableSticker after a 250 ms pause. It runs
        // in lifecycleScope, so the delay is cancelled if the activity is destroyed. The add-photo
        // placeholder is then hidden.
        whatsViewModel.originalStickerBitmap.observe(this@WhatsappStickerMakerActivity, Observer {
            lifecycleScope.launch {
                delay(250)
                val stickerDrawable: Drawable = BitmapDrawable(resources, it)
                val sticker: Sticker = DrawableSticker(stickerDrawable)
                sticker_view?.addSticker(sticker)
                add_img.visibility = View.GONE
            }
        })

        // If an interstitial is loaded it is shown; otherwise the screen closes normally.
        iv_back.setOnClickListener {

            if (whatsViewModel.mInterstitialAd != null) {
                whatsViewModel.showInterstitial(this)
            } else {
                whatsViewModel.mInterstitialAd = null
                super.onBackPressed()

            }

        }


        add_img.setOnClickListener {
            startGallery()
        }



        // Drawables published by the view model are added as new stickers, and the placeholder is
        // hidden.
        whatsViewModel.getObserveStickerDrawable().observe(this, Observer {


            val sticker: Sticker = DrawableSticker(it)
            sticker_view.addSticker(sticker)
            add_img.visibility = View.GONE

        })

        // The image-sticker branches copy the current sticker's drawable and bitmap into the view
        // model, so the view model mirrors whatever is selected on the canvas.
        sticker_view?.setOnStickerOperationListener(object : StickerView.OnStickerOperationListener {
            override fun onStickerAdded(sticker: Sticker) {
                whatsViewModel.bitmap = sticker_view.currentSticker?.drawable?.toBitmap()
                whatsViewModel.selectedStickerDrawablenew.value = sticker_view.currentSticker?.drawable
            }

            // A clicked text sticker becomes the target of text styling. A clicked image sticker
            // is passed to replace and published to the view model.
            override fun onStickerClicked(sticker: Sticker) {
                if (sticker is TextSticker) {
                    currentStricker = sticker
                    Constants.checkCurrentClipArt = true
                    sticker_view.invalidate()


                } else {
                    sticker_view.replace(sticker)
                    sticker_view.invalidate()
                    whatsViewModel.bitmap = sticker_view.currentSticker?.drawable?.toBitmap()

                    whatsViewModel.selectedStickerDrawablenew.value = sticker_view.currentSticker?.drawable
                }
            }

            override fun onStickerDeleted(sticker: Sticker) {
            }

            override fun onStickerDragFinished(sticker: Sticker) {
            }

            // Both branches toggle the view; only image stickers also update the view model's
            // copies.
            override fun onStickerTouchedDown(sticker: Sticker) {
                if (sticker is TextSticker) {
                    sticker_view.Toggle()

                } else {
                    // share the selected sticker's bitmap and drawable with the editing fragments
                    whatsViewModel.bitmap = sticker_view.currentSticker?.drawable?.toBitmap()

                    whatsViewModel.selectedStickerDrawablenew.value = sticker_view.currentSticker?.drawable
                    sticker_view.Toggle()

                }
            }

            override fun onStickerZoomFinished(sticker: Sticker) {
            }

            override fun onStickerFlipped(sticker: Sticker) {
            }

            // A double-tapped text sticker reopens the text dialog prefilled with its text;
            // results return through the DialogAddTextBuilder callbacks implemented below.
            override fun onStickerDoubleTapped(sticker: Sticker) {
                if (sticker is TextSticker) {
                    val dialog = DialogAddTextBuilder(this@WhatsappStickerMakerActivity, sticker.text, this@WhatsappStickerMakerActivity)
                        .build()
                    dialog.show()
                }
            }
        })



        // Swaps the current sticker's drawable in place and clears replace, so the next
        // filteredBitmap emission adds a new sticker.
        whatsViewModel.filteredDrawable.observe(this, Observer {

            whatsViewModel.replace = false

            val currentDrawable = sticker_view.currentSticker
            currentDrawable?.setDrawable(it)
            sticker_view.invalidate()


        })

        // Tapping empty editor space hides the selection border and handles.
        editor_layout.setOnClickListener {
            sticker_view.setShowBorder(false)
            sticker_view.setShowIcons(false)
            sticker_view.updat()

        }

        // The replace flag picks the outcome. When false, the filtered bitmap is added as a new
        // sticker. When true, it becomes the current sticker's drawable and the flag is cleared,
        // so it affects one emission only.
        whatsViewModel.filteredBitmap.observe(this@WhatsappStickerMakerActivity, Observer {


            if (!whatsViewModel.replace) {
                val stickerDrawable: Drawable = BitmapDrawable(resources, it)
                val sticker: Sticker = DrawableSticker(stickerDrawable)
                sticker_view.addSticker(sticker)
            } else {
                whatsViewModel.replace = false

                val stickerDrawable: Drawable = BitmapDrawable(resources, it)

                val currentDrawable = sticker_view.currentSticker
                currentDrawable?.setDrawable(stickerDrawable)
                sticker_view.invalidate()
            }
        })


        // The chosen text colour is applied to currentStricker, followed by a redraw.
        whatsViewModel.color.observe(this@WhatsappStickerMakerActivity, Observer { color ->
            currentStricker?.setTextColor(color)
            sticker_view.updat()

            whatsViewModel.opacityText.observe(this@WhatsappStickerMakerActivity) {
                currentStricker?.setAlpha(it)
                sticker_view.updat()
            }

        })


        // The colour arrives as hex digits without the leading #, so "FF0000" becomes "#FF0000".
        // It is applied to the text sticker's background drawable together with the current
        // background opacity.
        whatsViewModel.backgroundcolor.observe(this) {
            if (it == null) return@observe
            setColorForView(currentStricker?.drawable, "#$it", whatsViewModel.opacityBk.value)
            sticker_view.updat()
        }

        whatsViewModel.opacityText.observe(this@WhatsappStickerMakerActivity) {
            currentStricker?.setAlpha(it)
            sticker_view.updat()
        }
        // A new background opacity reapplies the last chosen colour with that alpha. If no colour
        // has been chosen yet, the view is only redrawn.
        whatsViewModel.opacityBk.observe(this@WhatsappStickerMakerActivity) {
            if (whatsViewModel.backgroundcolor.value != null) {
                setColorForView(currentStricker?.drawable, "#${whatsViewModel.backgroundcolor.value}", it)
            }
            sticker_view.updat()
        }

        whatsViewModel.fontNumber.observe(this@WhatsappStickerMakerActivity, Observer {
            setFont(it)
        })


        // A shadow colour is applied only when saturation and both offsets already hold values; if
        // any is missing, the shadow is left as it was.
        whatsViewModel.shadowTextcolor.observe(this@WhatsappStickerMakerActivity) {
            if (it != null) {
                whatsViewModel.shadowSaturation.value?.let { it1 ->
                    whatsViewModel.dxShadow.value?.let { it2 ->
                        whatsViewModel.dyShadow.value?.let { it3 ->
                            currentStricker?.setTextshadow(
                                it1,
                                it, it2, it3
                            )
                        }
                    }
                }
            }
            sticker_view.updat()
        }

        // With a shadow colour chosen, the first argument is fixed at 25 and the slider value
        // fills both float arguments, so 4 gives (25, colour, 4f, 4f). Without a colour, the
        // slider value becomes the first argument, with colour "000000" and the stored offsets.
        whatsViewModel.shadowSaturation.observe(this@WhatsappStickerMakerActivity) {
            if (whatsViewModel.shadowTextcolor.value != null) {
                currentStricker?.setTextshadow(
                    25, whatsViewModel.shadowTextcolor.value.toString()
                    , it.toFloat(), it.toFloat()
                )
                sticker_view.updat()
            } else {
                whatsViewModel.dxShadow.value?.let { it2 ->
                    whatsViewModel.dyShadow.value?.let { it3 ->
                        currentStricker?.setTextshadow(it, "000000", it2, it3)
                    }
                }
                sticker_view.updat()
            }
        }


        // Non-empty text creates a centred TextSticker and makes it the styling target. Background
        // opacity is reset to 0, which fires the opacity observer above.
        whatsViewModel.text.observe(this@WhatsappStickerMakerActivity, Observer {

            if (it != null && !it.text.isNullOrEmpty()) {
                val sticker = TextSticker(this)
                sticker.setText(it.text)
                sticker.setTextAlign(Layout.Alignment.ALIGN_CENTER)
                sticker.resizeText()
                sticker_view.addSticker(sticker)
                currentStricker = sticker
                whatsViewModel.opacityBk.setValue(0)
            }

        })

    }


    /**
     * Asks for a pack name, then has the view model save the canvas under a new identifier. Once
     * saved reports true, it builds the pack, adds it to the container, writes the JSON and
     * inserts the pack through the content resolver.
     */
    private fun addNewStickerPackInInterface() {
        // Generated once per dialog with a leading dot, so repeated OK taps in the same dialog
        // reuse the same identifier.
        var identifier = "." + AppUtils.generateRandomIdentifier()
        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.create_new_sticker_pack)
        builder.setMessage(R.string.please_specify_title_for_the_pack)
        val layout = LinearLayout(this)
        layout.orientation = LinearLayout.VERTICAL
        val input = EditText(this)
        input.setLines(1)
        val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        lp.setMargins(50, 0, 50, 10)
        input.layoutParams = lp
        input.hint = resources.getString(R.string.pack_name)
        input.inputType = InputType.TYPE_TEXT_FLAG_AUTO_COMPLETE
        layout.addView(input)
        builder.setView(layout)

        //Add/Modify buttons and set the click listeners.
        builder.setPositiveButton(R.string.ok, null)
        builder.setNegativeButton(R.string.cancel) { dialog, which -> dialog.cancel() }
        //Create the AlertDialog
        val dialog = builder.create()

        //Set the positive button handler here
        dialog.show()
        // The positive button gets a null listener at build time and is rebound here after show().
        // getButton returns a button only once the dialog is shown, and a listener set this way
        // does not auto-dismiss, so an empty name can show an error while the dialog stays open.
        val positive = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
        positive.setOnClickListener(View.OnClickListener {
            // An empty name only flags the field; the second check then skips saving.
            if (TextUtils.isEmpty(input.text)) {
                input.error = resources.getString(R.string.package_name_is_required)
            }
            if (!TextUtils.isEmpty(input.text)) {
                // Locks the sticker view while the canvas is being saved.
                sticker_view.setLocked(true)
                whatsViewModel.saveBitmap(this@WhatsappStickerMakerActivity, identifier)
                // Earlier observers of saved are removed first so that repeated OK taps do not
                // stack handlers.
                whatsViewModel.saved.removeObservers(this@WhatsappStickerMakerActivity)
                whatsViewModel.saved.observe(this@WhatsappStickerMakerActivity) { b ->
                    if (b == true) {

                        var pack_name = input.text.toString()
                        var sticker_pack = StickerPack(
                            identifier,
                            pack_name,
                            "1",
                            resources.getString(R.string.sticker_maker_publisher),
                            uries?.toTypedArray()!![0].toString(),
                            "",
                            "",
                            "",
                            "",
                            "https://play.google.com/store/apps/details?id=com.alvavia.photo_background.eraser.effect"
                        )

                        // The view model's saved stickers and tray icon file are attached after
                        // construction.
                        sticker_pack.setStickers(whatsViewModel.stickernew)
                        sticker_pack.trayImageFile = whatsViewModel.trayIconFile

                        // The container is written to JSON before the pack is inserted through the
                        // content resolver.
                        StickerPacksManagerNew.stickerPacksContainer?.addStickerPack(sticker_pack)
                        StickerPacksManagerNew.saveStickerPacksToJson(StickerPacksManagerNew.stickerPacksContainer, this)

                        dialog.dismiss()
                        insertStickerPackInContentProvider(sticker_pack)
                        AppUtils.showCenterToast(this@WhatsappStickerMakerActivity, resources.getString(R.string.sticker_saved_successfully))

                    } else {
                        dialog.dismiss()
                        AppUtils.showCenterToast(this@WhatsappStickerMakerActivity, resources.getString(R.string.sticker_is_not_saved))
                    }

                }


            }
        })
    }

    /**
     * Serialises the whole pack with Gson into a single "stickerPack" value and inserts it at the
     * provider's authority URI, then shows an interstitial.
     */
    private fun insertStickerPackInContentProvider(stickerpack: StickerPack) {
        var values = ContentValues()
        values.put("stickerPack", Gson().toJson(stickerpack))
        contentResolver.insert(StickerContentProvider.AUTHORITY_URI, values)
        whatsViewModel.showInterstitial(this)
    }


    /**
     * Shows arrayAdapter as a chooser. Row 0 starts the create-new flow; any other row appends the
     * canvas to the pack carrying that row's identifier, and rows with a null identifier do
     * nothing.
     */
    fun oPenDialogue() {

        val builder: androidx.appcompat.app.AlertDialog.Builder = androidx.appcompat.app.AlertDialog.Builder(this)
        builder.setTitle(R.string.please_select_pack)
        builder.setNegativeButton(
            R.string.cancel
        ) { dialogInterface, i -> dialogInterface.dismiss() }
        builder.setAdapter(arrayAdapter) { dialog, which ->
            val strName: SelectedPack? = arrayAdapter.getItem(which)
            builder.setMessage(strName?.name)
            if (which == 0) {
                addNewStickerPackInInterface()
            } else {
                if (strName != null) {
                    strName.identifier?.let { upDateSticker(it) }
                }
            }
        }

        builder.show()
        // Hides the loading view as soon as the chooser appears, not when a choice is made.
        loadingitem.visibility = View.GONE

    }


    /**
     * Alpha values go directly to the current sticker's drawable, in Drawable's 0–255 range, and
     * nothing happens when no sticker is selected.
     */
    fun observerOpacity() {

        whatsViewModel.opacityObserver.observe(this@WhatsappStickerMakerActivity, Observer {

            val curentSticker = sticker_view.currentSticker
            curentSticker?.drawable?.setAlpha(it)

            sticker_view.updat()


        })
    }

    /**
     * Colours only ShapeDrawable, GradientDrawable and ColorDrawable; other types and null are
     * left untouched. A null opacity keeps the existing alpha. colorCode must be in a form
     * Color.parseColor accepts, such as "#80FF0000"; otherwise parseColor throws
     * IllegalArgumentException.
     */
    fun setColorForView(drawable: Drawable?, colorCode: String, opacity: Int? = 255) {

        if (drawable == null) return

        val color = Color.parseColor(colorCode)
        when (drawable) {
            is ShapeDrawable -> {
                drawable.paint.setColor(color)
                if (opacity != null) {
                    drawable.alpha = opacity
                }
            }
            is GradientDrawable -> {
                drawable.setColor(color)
                if (opacity != null) {
                    drawable.alpha = opacity
                }

            }
            is ColorDrawable -> {
                drawable.color = color
                if (opacity != null) {
                    drawable.alpha = opacity
                }
            }
        }


    }


    /**
     * Saves the canvas as one sticker for an existing pack. LiveData immediately gives a new
     * observer its current value, so the value held before the save is remembered, and that stale
     * sticker is ignored in favour of the new one.
     */
    fun upDateSticker(identifier: String) {

        sticker_view.setLocked(true)
        val previousSticker = whatsViewModel.NewSticker.value
        whatsViewModel.saveSticker(this, identifier)
        whatsViewModel.NewSticker.removeObservers(this)
        whatsViewModel.NewSticker.observe(this, Observer {

            if (it == null || it === previousSticker) return@Observer
            for (pack in stickersPacks ?: return@Observer) {
                if (pack.identifier == identifier) {
                    pack.stickers.add(it)
                    // imageDataVersion is a numeric string raised by one per added sticker, so "1"
                    // becomes "2"; toInt throws NumberFormatException if it is not numeric.
                    num = pack.imageDataVersion.toInt()
                    num?.let { pack.imageDataVersion = (it + 1).toString() }
                    StickerPacksManagerNew.saveStickerPacksToJson(StickerPacksManagerNew.stickerPacksContainer, this@WhatsappStickerMakerActivity)
                    updateStickerPackInContentProvider(pack)
                    AppUtils.showCenterToast(this@WhatsappStickerMakerActivity, resources.getString(R.string.sticker_pack_update_successfully))
                }


            }


        })


    }

    /**
     * Sends the full updated pack as JSON through the same insert used for new packs, then shows
     * an interstitial.
     */
    private fun updateStickerPackInContentProvider(stickerpack: StickerPack) {



        var values = ContentValues()
        values.put("stickerPack", Gson().toJson(stickerpack))
        contentResolver.insert(StickerContentProvider.AUTHORITY_URI, values)
        whatsViewModel.showInterstitial(this)

    }


    /**
     * The ids 0 to 5 given to BottomItems are the values matched by the when in the click
     * callback; only the sticker item starts selected.
     */
    fun initBottomRecycler() {

        val option: MutableList<BottomItems> = ArrayList()
        val stickerItem = resources.getString(R.string.sticker)
        option.add(BottomItems(0, stickerItem, R.drawable.ic_sticker_icon, R.drawable.ic_sticker_two, true))
        val addPhoto = resources.getString(R.string.add_photo)
        option.add(BottomItems(1, addPhoto, R.drawable.ic_add_photo, R.drawable.ic_add_photo_select, false))
        val filter = resources.getString(R.string.filters)
        option.add(BottomItems(2, filter, R.drawable.ic_filters, R.drawable.ic_filters_selected, false))
        val adjust = resources.getString(R.string.adjust)
        option.add(BottomItems(3, adjust, R.drawable.ic_adjust, R.drawable.ic_adjust_selected, false))
        val opacity = resources.getString(R.string.opacity)
        option.add(BottomItems(4, opacity, R.drawable.ic_opacity_icon, R.drawable.ic_opacity_two, false))
        val text = resources.getString(R.string.text)
        option.add(BottomItems(5, text, R.drawable.ic_add_text_icon, R.drawable.ic_add_text_icon_color, false))


        bottomrecyclerview?.hasFixedSize()
        bottomrecyclerview?.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

        adapterbottom = BottomrecyclerviewAdapter(option) { id ->


            when (id) {
                // Each branch records its id in listselection before acting, so onResume can later
                // restore an earlier selection.
                0 -> {
                    listselection.add(0)
                    navController?.navigate(R.id.action_global_stickerFragmentUpdate)

                }
                1 -> {
                    listselection.add(1)
                    startGallery()

                }
                2 -> {
                    listselection.add(2)
                    navController?.navigate(R.id.action_global_filterFragment4)

                }
                3 -> {
                    listselection.add(3)
                    navController?.navigate(R.id.action_global_editFragment4)

                }
                4 -> {
                    listselection.add(4)
                    navController?.navigate(R.id.action_global_opacityFragment4)

                }
                // Toggles the sheet between expanded and collapsed and loads a new
                // WhatsAppTextFragment into bottom_frame on every tap.
                5 -> {
                    listselection.add(5)
                    // toggle the text bottom sheet
                    if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    } else {
                        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                    AppUtils.setCurrentFragment(this, WhatsAppTextFragment(), R.id.bottom_frame)
                    bottomsheetopen = true

                }

            }

        }
        bottomrecyclerview?.adapter = adapterbottom


    }

    /**
     * Back first closes an open text sheet, returns to the sticker fragment and reselects item 0.
     * Only when no sheet is open does it show an interstitial or leave.
     */
    override fun onBackPressed() {

        if (bottomsheetopen) {
            bottomsheetopen = false
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            navController?.navigate(R.id.action_global_stickerFragmentUpdate)
            adapterbottom.setSelection(0)
        } else {

            if (whatsViewModel.mInterstitialAd != null) {
                whatsViewModel.showInterstitial(this)
            } else {
                whatsViewModel.mInterstitialAd = null
                super.onBackPressed()

            }
        }
    }

    /**
     * Opens the text dialog prefilled with the clip art's text, or with null when no clip art is
     * given.
     */
    override fun onClipArtDoubleTapped(clipArt: WhatsAppClipArt?) {
        val dialog = DialogAddTextBuilder(this, this, clipArt?.text).build()
        dialog.show()
    }

    /**
     * Touching a clip art hides the StickerView's border and handles.
     */
    override fun onClipArtTouched(currentView: WhatsAppClipArt?) {

        sticker_view.setShowBorder(false)
        sticker_view.setShowIcons(false)
        sticker_view.updat()
    }

    /**
     * Resets shared globals so they keep nothing from this screen: the crop LiveData, the sticker
     * flag and the BitmapUtils selection.
     */
    override fun onDestroy() {

        getBitmapfromCroped.setValue(null)
        super.onDestroy()
        isSticker = false

        BitmapUtils.selectedImagePlus.value = null
        BitmapUtils.selectedBitmap = null
    }

    override fun onResume() {
        super.onResume()
        // Restores the bottom bar to the entry before the last tap recorded in listselection.
        if (isAddPhotoclick) {
            isAddPhotoclick = false
            adapterbottom.setSelection(listselection[listselection.size - 2])
            adapterbottom.notifyItemChanged(listselection[listselection.size - 2])
            adapterbottom.notifyDataSetChanged()

        }

    }


    /**
     * Blank or whitespace-only text is ignored. Otherwise the text is posted to
     * whatsViewModel.text, whose observer creates the sticker, and the selection decorations are
     * hidden.
     */
    override fun onSaveClicked(text: String?, isEdit: Boolean) {


        if (TextUtils.isEmpty(text?.trim())) {
            return
        }

        val textModel = TextModel(text, isEdit)

        whatsViewModel.text.setValue(textModel)

        sticker_view.setShowBorder(false)
        sticker_view.setShowIcons(false)
        sticker_view.updat()


    }

    /**
     * Replaces the current sticker only when it is a TextSticker. The replacement gets just the
     * new text and centre alignment; earlier colour, font and shadow are not copied onto it.
     */
    override fun onTextSticker(stringText: String?) {
        val curent = sticker_view.currentSticker
        if (curent is TextSticker) {
            val sticker = TextSticker(this)
            sticker.setText(stringText)
            sticker.setTextAlign(Layout.Alignment.ALIGN_CENTER)
            sticker.resizeText()
            sticker_view.replace(sticker)
            currentStricker = sticker
        }
    }

    /**
     * position indexes FontDataSource's list of fonts, and the asset path is "font/" plus that
     * Font's file name; a position outside the list throws.
     */
    fun setFont(position: Int) {


        val typeface = Typeface.createFromAsset(getAssets(), "font/" + (FontDataSource.getInstance().allFonts[position] as Font).font)
        currentStricker?.setTypeface(typeface)

        sticker_view.updat()
    }


    /**
     * Opens the gallery with the sticker-mode extra set; no activity result is requested.
     */
    fun startGallery() {

        val intent = Intent(this@WhatsappStickerMakerActivity, GalleryNewActivity::class.java)
        intent.putExtra("key_for_wa_sticker", true)
        startActivity(intent)

    }


}
