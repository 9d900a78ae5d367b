/*
 * Shows the saved sticker packs in a list, with a banner ad for non-premium users and a button
 * that opens the sticker maker screen. onCreate loads the packs into StickerPacksManagerNew's
 * shared container and prepares a storage folder. It builds the RecyclerView only when that
 * container is set. onResume reloads the packs into the adapter each time the screen returns. The
 * number of previews per row is recomputed on every global layout from the measured row width, and
 * an empty-state view is toggled from the adapter's item count.
 */
package com.alvavia.backgrounderaser.ui.whatsappstickermaker

import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.alvavia.backgrounderaser.MyApp
import com.alvavia.backgrounderaser.R
import com.alvavia.backgrounderaser.data.premiumVersion
import com.alvavia.backgrounderaser.ui.whatsappstickermaker.adapter.StickerPackListAdapter
import com.alvavia.backgrounderaser.ui.whatsappstickermaker.adapter.StickerPackListItemViewHolder
import com.alvavia.backgrounderaser.utils.AppUtils

import java.io.File

class StickerMakerHomeActivity : AppCompatActivity() {

    lateinit var adRequest : AdRequest
    var adView : AdView? = null
    /**
     * Upper bound on sticker previews per row used by recalculateColumnCount.
     */
    private val STICKER_PREVIEW_DISPLAY_LIMIT = 5
    private var view: View? = null
    private var layoutManager: LinearLayoutManager? = null
    private var stickerListAdapter: StickerPackListAdapter? = null
    lateinit var stickersRecyclerView: RecyclerView
    /**
     * Set in onCreate by API level; mFileName is only assigned on Q and newer.
     */
    var root : String = ""
    var mFileName : String = ""
    var check : MutableLiveData<Boolean> = MutableLiveData()

    private fun initRecyclerView(root: String) {
        // Requires stickerPacksContainer to be set; onCreate calls this only after a non-null
        // check.
        val stickerPacks = StickerPacksManagerNew.stickerPacksContainer!!.stickerPacks
        // A span count of 1 lays the packs out as a single-column list.
        layoutManager = GridLayoutManager(view?.context,1)
        stickersRecyclerView = findViewById(R.id.stickers_recycler_list)
        stickersRecyclerView.layoutManager = layoutManager

        stickerListAdapter = StickerPackListAdapter(
            stickerPacks,
            onAddButtonClickedListener, this, root ,this )

        stickersRecyclerView.adapter = stickerListAdapter
        stickersRecyclerView.setItemViewCacheSize(20)
        stickersRecyclerView.setNestedScrollingEnabled(true)

        // Reruns on every layout pass, because row widths are only known after the views are
        // measured.
        stickersRecyclerView
            .viewTreeObserver
            .addOnGlobalLayoutListener(this::recalculateColumnCount)
    }

    private fun recalculateColumnCount() {
        val previewSize = resources.getDimensionPixelSize(R.dimen.sticker_pack_list_item_preview_image_size)
        val firstVisibleItemPosition = layoutManager!!.findFirstVisibleItemPosition()
        val stickerPackListItemViewHolder = stickersRecyclerView.findViewHolderForAdapterPosition(firstVisibleItemPosition) as StickerPackListItemViewHolder?
        if (stickerPackListItemViewHolder != null) {
            val widthOfImageRow = stickerPackListItemViewHolder.imageRowView.measuredWidth
            // Example: a 1000px row with 200px previews gives 5, which the limit keeps at 5. A
            // 1200px row gives 6, which is capped to 5. A row narrower than one preview gives 0,
            // which is raised to 1.
            val max = Math.max(widthOfImageRow / previewSize, 1)
            val maxNumberOfImagesInARow = Math.min(STICKER_PREVIEW_DISPLAY_LIMIT, max)
            stickerListAdapter?.setMaxNumberOfStickersInARow(maxNumberOfImagesInARow)
        }
    }

    /**
     * Handler passed to the adapter for the add button; it performs no action.
     */
    private val onAddButtonClickedListener =
        StickerPackListAdapter.OnAddButtonClickedListener { stickerPack ->
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sticker_maker_home)

        val container= MyApp.context?.let { StickerPacksManagerNew.getStickerPacks(it) }

        // Replaces the shared container on every onCreate; the pack list is null when
        // MyApp.context is null.
        StickerPacksManagerNew.stickerPacksContainer = StickerPacksContainer(
            "https://play.google.com/store/apps/details?id=com.example.stickerapp",
            "", container)

        AppUtils.makeStatusBarTransparentColorChange(this)
        AppUtils.firebaseUserAction("WhatsappStickerHome", "HomeActivity")

        adView = findViewById(com.alvavia.photo_background.eraser.effect.R.id.adView)
        // Ads load only for non-premium users, so adRequest stays uninitialized for premium users.
        if (!premiumVersion) {
            adRequest = AdRequest.Builder().build()
            adView?.loadAd(adRequest)
        }

        val btnBack = findViewById<TextView>(R.id.iv_back)
        btnBack.setOnClickListener {
            finish()
        }
        // On Q and newer, root is the Downloads directory name and mFileName adds the subfolder.
        // On older versions, the subfolder itself is root.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            root = Environment.DIRECTORY_DOWNLOADS
            mFileName = File.separator + "StickerWhatsApp"
        } else {
            root = "/StickerWhatsApp"
        }
        val mPaths = File(root)
        // check have or no mPath Path
        if (!mPaths.exists()) {
            // if not have any direction then we can create it
            mPaths.mkdirs()
        }
        // For example, on Q and newer this resolves to "<external storage>/Download/StickerWhatsApp", and on
        // older versions to "<external storage>//StickerWhatsApp".
        val doneFile = File(Environment.getExternalStorageDirectory().path + "/" + root + mFileName)
        // If the folder already exists, onCreate returns here. The list, the fab listener and the
        // empty-state check are then never set up.
        if (doneFile.exists()) {
            findViewById<ConstraintLayout>(R.id.loadingitem).visibility = View.GONE
            return
        }
        findViewById<ConstraintLayout>(R.id.loadingitem).visibility = View.GONE

        // Sticker files are read from a separate waaStickers folder, which sits under Downloads on
        // Q and newer.
        val whichFile = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Environment.getExternalStorageDirectory().path + "/" + Environment.DIRECTORY_DOWNLOADS + "/waaStickers/"
        } else {
            Environment.getExternalStorageDirectory().path + "/waaStickers/"
        }

        // An empty listener makes the backdrop clickable, so it consumes taps instead of passing
        // them through.
        findViewById<ImageView>(R.id.posterbackdrop).setOnClickListener {  }

        if (StickerPacksManagerNew.stickerPacksContainer != null) {
            initRecyclerView(whichFile)
            // Also runs once right away; the global layout listener repeats it once items have
            // been measured.
            recalculateColumnCount()
        }

        findViewById<AppCompatImageView>(R.id.fab).setOnClickListener {
            // Disabled so that repeated taps cannot start several maker screens; onResume enables
            // it again.
            findViewById<AppCompatImageView>(R.id.fab).isEnabled=false
            startActivity(Intent(this, WhatsappStickerMakerActivity::class.java))
            AppUtils.firebaseUserAction("gotoWhatsappStickerMaker", "HomeActivity")
        }

        verifyStickersCount()
    }

    override fun onResume() {
        super.onResume()
        // Reloads the packs from storage, so packs made in the maker appear on return;
        // notifyDataSetChanged then redraws every row.
        stickerListAdapter?.setStickerPackList(StickerPacksManagerNew.getStickerPacks(this))
        stickerListAdapter?.notifyDataSetChanged()
        verifyStickersCount()
        findViewById<AppCompatImageView>(R.id.fab).isEnabled=true
    }

    fun verifyStickersCount() {
        val noStickerPackLayout: LinearLayout? = findViewById(R.id.no_stickerspacks_icon)
        // With no adapter, itemCount is null rather than 0, so the empty view is hidden when the
        // list was never built.
        noStickerPackLayout?.visibility = if (stickerListAdapter?.itemCount == 0) View.VISIBLE else View.GONE
    }
}
