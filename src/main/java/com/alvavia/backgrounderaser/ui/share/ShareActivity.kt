/*
 * Shows the image to be shared above a horizontal row of share options, and passes the chosen
 * image to ShareViewModel when an option is tapped. onCreate sets up the layout and loads a banner
 * ad unless premiumVersion is set. initContent then reads the intent extras to pick one of two
 * views: a single view of BitmapUtils.shareBitmap, or a ViewPager2 slider over the view model's
 * myworkImagesList. imagePath is the shared state that steers sharing: it comes from the intent
 * and is updated on every page change, and cardClicked reads it. Back, slider arrows and the
 * return home are driven by view model LiveData events observed here.
 */
package com.alvavia.backgrounderaser.ui.share

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.alvavia.backgrounderaser.R
import com.alvavia.backgrounderaser.data.premiumVersion
import com.alvavia.backgrounderaser.databinding.ActivityShareBinding
import com.alvavia.backgrounderaser.listeners.ItemClickListener
import com.alvavia.backgrounderaser.ui.home.HomeActivity
import com.alvavia.backgrounderaser.ui.share.adapter.ShareAdapter
import com.alvavia.backgrounderaser.ui.share.adapter.ShareSliderAdapter
import com.alvavia.backgrounderaser.utils.AppUtils
import com.alvavia.backgrounderaser.utils.BitmapUtils
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ShareActivity : AppCompatActivity(), ItemClickListener {
    val LOG: String = ShareActivity::class.java.name
    var homeBinding: ActivityShareBinding? = null
    var adView: AdView? = null
    val shareViewModel: ShareViewModel by viewModel { parametersOf(this) }
    var adapter: ShareAdapter? = null
    var shareList: RecyclerView? = null
    var shareActivityCheck = false
    /**
     * A null or empty value makes cardClicked share the in-memory BitmapUtils.shareBitmap. A
     * non-empty value makes the view model load the image from this path.
     */
    var imagePath : String? = ""

    var shareSliderAdapter: ShareSliderAdapter? = null

    var prevActivity : String? = ""
    /**
     * The slider page to open first, read from the intent. It stays -1 when the extra is absent.
     */
    var position: Int = -1


    val viewPagerChangeListener: ViewPager2.OnPageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {
            // Points imagePath at the selected page's item, so a share uses the image on screen,
            // and sets the arrow visibility.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                val myWorkImagesList = shareViewModel.myworkImagesList.value
                imagePath = myWorkImagesList?.get(position)?.imagePath
                // For a list of 3: page 0 hides backward, page 1 shows both, and page 2 (size - 1)
                // hides forward. If the list is null the last-page check compares against 0, so
                // page 0 hides forward as well.
                if (position > 0) {
                    homeBinding?.shareSliderBackward?.visibility = View.VISIBLE
                    homeBinding?.shareSliderForward?.visibility = View.VISIBLE
                } else {
                    homeBinding?.shareSliderBackward?.visibility = View.INVISIBLE
                    homeBinding?.shareSliderForward?.visibility = View.VISIBLE

                }
                // Hide the forward button on the last page
                if (position == (shareViewModel.myworkImagesList.value?.let { it.size - 1 } ?: 0)) {
                    homeBinding?.shareSliderForward?.visibility = View.INVISIBLE
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the screen awake while this activity is in front.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        homeBinding = DataBindingUtil.setContentView(this, R.layout.activity_share)
        AppUtils.makeStatusBarTransparentColorChange(this)
        adView = findViewById(com.alvavia.photo_background.eraser.effect.R.id.adView)
        if (!premiumVersion) {
            val adRequest = AdRequest.Builder().build()
            adView?.loadAd(adRequest)
        } else {
            adView?.visibility = View.GONE
        }
        // Runs after setContentView because initContent reads views through homeBinding.
        initContent()
        AppUtils.firebaseUserAction("Share_Activity_Created", "oncreate")
    }

    fun initContent() {
        try {
            adapter = ShareAdapter()
            shareList = homeBinding?.shareList
            val mLayoutManager =
                LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            shareList?.layoutManager = mLayoutManager
            shareList?.setHasFixedSize(true)
            shareList?.adapter = adapter
            // Gives layout expressions bound to shareViewModel a lifecycle, so their LiveData
            // values update the views.
            homeBinding?.lifecycleOwner = this
            homeBinding?.viewModel = shareViewModel
            initShareList()
            shareViewModel.startHomeActivity.observe(this, Observer {
                startHomeActivity()
            })

            var intent = intent
            if (intent != null) {
                shareActivityCheck = intent.getBooleanExtra("share_activity", false)
            }
            prevActivity = intent?.getStringExtra("previousActivty")
            // The slider is used only when image_path is present and previousActivty equals
            // "MyWorkActivty". Every other case shows the single bitmap. Without image_path,
            // imagePath keeps its initial "" and sharing falls back to shareBitmap.
            if(intent != null && intent.hasExtra("image_path")){
                imagePath = intent.getStringExtra("image_path")

                if (prevActivity == "MyWorkActivty") {
                    // Read before initShareSlider, which opens the slider on this page.
                    position = intent.getIntExtra("position",-1)
                    homeBinding?.shareViewPager?.visibility = View.VISIBLE
                    homeBinding?.ivShareBitmap?.visibility = View.GONE
                    homeBinding?.shareSliderBackward?.visibility = View.VISIBLE
                    homeBinding?.shareSliderForward?.visibility = View.VISIBLE
                    initShareSlider()
                }else{
                    homeBinding?.shareViewPager?.visibility = View.GONE
                    homeBinding?.ivShareBitmap?.visibility = View.VISIBLE
                    homeBinding?.shareSliderBackward?.visibility = View.GONE
                    homeBinding?.shareSliderForward?.visibility = View.GONE
                    homeBinding?.ivShareBitmap?.setImageBitmap(BitmapUtils.shareBitmap)
                }
            }else{
                homeBinding?.shareViewPager?.visibility = View.GONE
                homeBinding?.ivShareBitmap?.visibility = View.VISIBLE
                homeBinding?.shareSliderBackward?.visibility = View.GONE
                homeBinding?.shareSliderForward?.visibility = View.GONE
                homeBinding?.ivShareBitmap?.setImageBitmap(BitmapUtils.shareBitmap)
            }

            adapter?.setClickListener(this)


            // onBackPressed clicks backBtn, so both the system back and the on-screen button end
            // up here through this event.
            shareViewModel.backButton.observe(this) {
                finish()

            }
            AppUtils.isDeviceRunningInTestLab(this)
        } catch (e: Exception) {
            AppUtils.showToast(this, resources.getString(R.string.please_try_again))
        }


    }

    //InAppReview
    fun initInAppReview() {
        // On success the callback shows a thank-you toast. Otherwise it only logs.
        AppUtils.inAppReview(this) { success ->
            if (success) {
                AppUtils.showToast(
                    this,
                    resources.getString(R.string.thank_you_for_the_feedback)
                )
            } else {
                Log.i(LOG, "In App Review Error")
            }
        }
    }

    /**
     * Sends system back through backBtn's bound handler instead of the default finish.
     */
    override fun onBackPressed() {
        homeBinding?.backBtn?.performClick()
    }

    fun initShareList() {
        shareViewModel.shareOptionList.observe(this) {
            adapter?.setShareOptions(it)
        }
    }

    /**
     * pos is the index of the tapped share option. It is passed on so the view model knows which
     * target to use.
     */
    override fun cardClicked(pos: Int) {

        if(imagePath.isNullOrEmpty()){
            // If shareBitmap is null nothing is shared.
            BitmapUtils.shareBitmap?.let { shareViewModel.shareImage(pos, it) }
        }else{
            // The view model loads the bitmap from the path and then shares it with option pos.
            shareViewModel.getBitmap(imagePath,pos)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        adView?.destroy()
    }

    fun initShareSlider(){
        Log.i("share_Activity","Working $position ${position/7}")

        val myWorkImagesList = shareViewModel.myworkImagesList
        try {
            // With a null list no adapter or page callback is set. The slider is still made
            // visible and the arrow observers are still registered.
            if(myWorkImagesList.value != null) {
                shareSliderAdapter = myWorkImagesList.value?.let {
                    ShareSliderAdapter(
                        this,
                        it.size
                    )
                }
                homeBinding?.shareViewPager?.let{
                    it.adapter = shareSliderAdapter
                    it.registerOnPageChangeCallback(viewPagerChangeListener)
                    it.setCurrentItem(position,true)
                }

            }
        }catch (e:Exception){
            e.printStackTrace()
        }

        homeBinding?.shareViewPager?.visibility= View.VISIBLE
        homeBinding?.ivShareBitmap?.visibility = View.INVISIBLE

        // Each backward or forward event moves one page with smooth scrolling. The page callback
        // then updates imagePath and the arrows.
        shareViewModel.btnBackwardSlider.observe(this){
            homeBinding?.shareViewPager?.let {  it.setCurrentItem(it.currentItem - 1 , true)}
        }

        shareViewModel.btnForwardSlider.observe(this){
            homeBinding?.shareViewPager?.let {  it.setCurrentItem(it.currentItem + 1 , true)}

        }
    }



    fun startHomeActivity(){
        Intent(this, HomeActivity::class.java).apply {
            // Starts HomeActivity with the new-task flag, then finishes so this screen is not left
            // on the back stack.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(this)
        }
        finish()
    }
}
