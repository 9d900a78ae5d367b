/*
 * Shows a two-column grid of magazine cover thumbnails and, when one is tapped, downloads the
 * matching full cover image and opens the gallery screen with it. On create it applies the layout,
 * shows or hides the banner ad by premium state, then checks connectivity. The grid is built only
 * once the device is online; otherwise an offline view is shown and its retry button repeats the
 * check. The downloaded bitmap and tapped index are handed on through BitmapUtils.shareBitmap and
 * the companion field rather than intent extras.
 */
package com.alvavia.backgrounderaser.ui.magazine.covers

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.alvavia.backgrounderaser.R
import com.alvavia.backgrounderaser.data.premiumVersion
import com.alvavia.backgrounderaser.databinding.CoverActivityDataBinding
import com.alvavia.backgrounderaser.ui.magazine.covers.adapter.CoversAdapter
import com.alvavia.backgrounderaser.ui.newgallery.GalleryNewActivity
import com.alvavia.backgrounderaser.utils.AppUtils
import com.alvavia.backgrounderaser.utils.BitmapUtils
import com.alvavia.backgrounderaser.utils.Constants
import org.koin.androidx.viewmodel.ext.android.viewModel

class CoversActivity : AppCompatActivity() {

    /**
     * Read from the launching intent, defaulting to false, and only once the connectivity check
     * passes.
     */
    var isMagazineCover : Boolean? = null
	private val mViewModel: CoversViewModel by viewModel()
    var binding: CoverActivityDataBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_magazine_covers
        )
	    AppUtils.makeStatusBarTransparent(this)

        // Grid setup happens inside the connectivity check, so an offline start leaves the grid
        // empty until retry succeeds.
        checkInternet()
         if (!premiumVersion) {
             findViewById<AdView>(R.id.adView)?.loadAd(AdRequest.Builder().build())
         } else {
	        val adView = findViewById<AdView>(R.id.adView)
	        adView?.setVisibility(View.GONE)
         }

        clickListeners()
        binding?.root
    }

	private fun checkInternet() {
		if (!AppUtils.isInternetAvailable(this)) {
			findViewById<View>(R.id.Internet_check)
				.visibility = View.VISIBLE
		} else {
			findViewById<View>(R.id.Internet_check)
				.visibility = View.GONE
			afterInternetCheck()
		}
	}
    private fun afterInternetCheck() {
	    isMagazineCover = intent.getBooleanExtra("isMagazineCover", false)

		// The asset JSON is read before the item URL list is taken from the view model and stored
		// in Constants for the adapter.
		mViewModel.readJsonFileFromAssets(this)
	    Constants.magazineItemUrl = mViewModel.addItemUrlInList() as MutableList<String>

	    findViewById<RecyclerView>(R.id.magCoversRecycler)
            .layoutManager = GridLayoutManager(this,2)
        findViewById<RecyclerView>(R.id.magCoversRecycler)
            .setHasFixedSize(true)

        findViewById<RecyclerView>(R.id.magCoversRecycler)
             .adapter = CoversAdapter(Constants.magazineItemUrl){

	             // Connectivity is checked again at tap time because the cover must be downloaded;
	             // a null position is ignored.
	             if (!AppUtils.isInternetAvailable(this@CoversActivity)) {
		             // Show toast if there is no internet connection
		             AppUtils.showCenterToast(
			             this@CoversActivity,
			             resources.getString(R.string.no_network_currently)
		             )
	             } else it?.let { it1 ->  loadBackImageWithGlide(it1) }
          }
    }


    private fun clickListeners() {
        // on click of back button
		 findViewById<AppCompatTextView>(R.id.magazineCoversBack)
             .setOnClickListener {
                 finish()
             }

	    // Retry reruns the check, so each successful retry builds a fresh adapter.
	    findViewById<Button>(com.alvavia.photo_background.eraser.effect.R.id.retry).setOnClickListener { checkInternet() }

    }

    companion object{
     /**
      * Set only when the cover download finishes, so a failed load leaves the previous value.
      */
     var magazineClickPosition : Int ? = null
    }
	/**
	 * The position indexes the cover URL list, so it must be in range there; for example, tapping
	 * the third thumbnail loads coverList[2].
	 */
	private fun loadBackImageWithGlide(position: Int) {
		val coverList = mViewModel.addCoverUrlInList()

		Glide.with(this)
			.asBitmap()
			.load(coverList[position])
			.into(object : CustomTarget<Bitmap>() {
				override fun onResourceReady(
					resource: Bitmap,
					transition: Transition<in Bitmap>?
				) {
					// The bitmap is shared through a static field and the gallery is told via
					// key_for_magazine that it came from this screen.
					BitmapUtils.shareBitmap = resource
					magazineClickPosition = position
					val intent = Intent(this@CoversActivity, GalleryNewActivity::class.java)
					intent.putExtra("key_for_magazine", true)
					startActivity(intent)
				}
				// The bitmap lives in shareBitmap, not in a view, so nothing is detached here.
				override fun onLoadCleared(placeholder: Drawable?) {
				}
			})
	}

    override fun onDestroy() {
	    findViewById<AdView>(R.id.adView)?.destroy()
        super.onDestroy()
        // Cleared after super.onDestroy so the shared bitmap is released when this screen goes
        // away.
        BitmapUtils.shareBitmap = null
    }
}
