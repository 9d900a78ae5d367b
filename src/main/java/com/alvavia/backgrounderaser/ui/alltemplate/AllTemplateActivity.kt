/*
 * Shows a horizontal list of background categories above a three-column grid of wallpapers, both
 * fed by LiveData from AllTemplateViewModel. Clicking a category asks the view model for that
 * category's wallpapers. Clicking a wallpaper loads its image as a Bitmap with Glide, stores it in
 * the shared bitmap global with isFirebase set, and opens GalleryNewActivity. The global bitmap is
 * cleared on every resume and on destroy, so it holds a value only between a finished wallpaper
 * load and this screen's next resume or destroy.
 */
package com.alvavia.backgrounderaser.ui.alltemplate

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.github.vellavan.LoadingView
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.alvavia.backgrounderaser.R
import com.alvavia.backgrounderaser.data.bitmap
import com.alvavia.backgrounderaser.data.isFirebase
import com.alvavia.backgrounderaser.listeners.CategorieClicklistner
import com.alvavia.backgrounderaser.listeners.WallpaperClick
import com.alvavia.backgrounderaser.ui.alltemplate.adapter.CategoryAdapter
import com.alvavia.backgrounderaser.ui.alltemplate.adapter.WallpapersAdapter
import com.alvavia.backgrounderaser.ui.editor.fragments.backgroundfragment.model.Category
import com.alvavia.backgrounderaser.ui.editor.fragments.backgroundfragment.model.WallPaper
import com.alvavia.backgrounderaser.ui.newgallery.GalleryNewActivity
import com.alvavia.backgrounderaser.utils.AppUtils
import java.util.Collections
import org.koin.androidx.viewmodel.ext.android.viewModel

class AllTemplateActivity : AppCompatActivity(), CategorieClicklistner,
    WallpaperClick {

    val mViewModel by viewModel<AllTemplateViewModel>()
    var adView: AdView? = null
    val backgroundTextAdapter = CategoryAdapter()

    var adRequest: AdRequest? = null

    /**
     * Requests categories and the "ABSTRACT" wallpapers only when AppUtils reports a connection,
     * and hides or shows the Internet_check panel to match; it runs from onCreate and again from
     * the panel's retry button.
     */
    fun checkInternet() {

        if (AppUtils.isInternetAvailable(this)) {

            mViewModel.getCategoriesList()
            mViewModel.getWallpapers("ABSTRACT")
            findViewById<View>(R.id.Internet_check).visibility = View.GONE
        } else {

            findViewById<View>(R.id.Internet_check).visibility = View.VISIBLE
        }
    }

    /**
     * Uses submit(), so no view target is involved; navigation happens only in onResourceReady, so
     * a failed load leaves the screen unchanged.
     */
    override fun getWallpaper(item: WallPaper) {

        Glide.with(this)
            .asBitmap()
            .load(item.imageUrl)

            .listener(object : RequestListener<Bitmap?> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap?>?,
                    isFirstResource: Boolean,
                ): Boolean {

                    // Returning false leaves Glide's normal failure handling in place; nothing
                    // else reacts to the failure.
                    return false

                }

                override fun onResourceReady(
                    resource: Bitmap?,
                    model: Any?,
                    target: Target<Bitmap?>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean,
                ): Boolean {
                    // Both globals are set before the gallery is started, so they are already
                    // filled when the intent is sent; resource may be null given its type.
                    isFirebase = true
                    com.alvavia.backgrounderaser.data.bitmap = resource


                    startGalleryForFireBase()


                    return false
                }
            }).submit()


    }


    /**
     * Reloads the grid using the category's optionName as the query key.
     */
    override fun itemclick(position: Int, categorie: Category) {
        mViewModel.getWallpapers(categorie.optionName)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_all_template)
        checkInternet()
        adView = findViewById(com.alvavia.photo_background.eraser.effect.R.id.adView)
        // Ad setup is skipped for premium users, so adRequest then stays null.
        if (!com.alvavia.backgrounderaser.data.premiumVersion) {
            adRequest = AdRequest.Builder().build()

            // the request is built but not loaded into the view here
            adView?.let {

            }


        }
        // Runs whatever the connectivity; when online, checkInternet has already made this same
        // request.
        mViewModel.getWallpapers("ABSTRACT")
        findViewById<AppCompatImageView>(R.id.back).setOnClickListener {
            finish()
        }
        AppUtils.makeStatusBarTransparentColorChange(this)
        findViewById<RecyclerView>(R.id.backgroundOptionsList).layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.backgroundOptionsList).adapter = backgroundTextAdapter
        backgroundTextAdapter.setListener(this)
        // Reverses the list in place and marks the new first entry checked before handing it to
        // the adapter; an empty list leaves the adapter as it was. For example, [A, B, C] becomes
        // [C, B, A] with C checked.
        mViewModel.category.observe(this) {
            if (it.isNotEmpty()) {
                Collections.reverse(it)
                it[0].isChecked = true
                backgroundTextAdapter.setBackgroundOptionText(it)
            }
        }
        // Each emission installs a fresh grid layout and a new WallpapersAdapter, with this
        // activity as its click listener.
        mViewModel.wallPapers.observe(this) {
            findViewById<RecyclerView>(R.id.backgroundImagesList).layoutManager =
                GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false)
            findViewById<RecyclerView>(R.id.backgroundImagesList).adapter =
                WallpapersAdapter(this, it, this)

        }

        mViewModel.progress.observe(this) {
            if (it) {
                findViewById<LoadingView>(R.id.progressbar).visibility = View.VISIBLE
            } else {
                findViewById<LoadingView>(R.id.progressbar).visibility = View.GONE
            }
        }

        // The retry button is looked up inside the Internet_check panel and re-runs the
        // connectivity check.
        findViewById<View>(R.id.Internet_check)?.findViewById<AppCompatButton>(R.id.retry)?.setOnClickListener {


            checkInternet()
        }

    }

    /**
     * Clears the shared bitmap and releases the ad view before the activity is torn down.
     */
    override fun onDestroy() {
        bitmap = null

        adView?.destroy()
        super.onDestroy()
    }

    /**
     * Runs on first start and whenever the user comes back, so a wallpaper loaded earlier is not
     * kept.
     */
    override fun onResume() {
        super.onResume()

        bitmap = null
    }

    /**
     * The intent carries only the key_for_firebase_bg flag; the image itself goes through the
     * global bitmap set just before.
     */
    fun startGalleryForFireBase() {
        val intent = Intent(this, GalleryNewActivity::class.java)
        intent.putExtra("key_for_firebase_bg", true)
        startActivity(intent)
    }

}
