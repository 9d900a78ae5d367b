/*
 * Shows a person photo with its background removed, placed over a downloaded backdrop and a front
 * drip overlay, with a bottom bar that switches between editing tools. onCreate sets up navigation
 * and the view model, registers LiveData observers, and then launches removeBg, which decodes the
 * image named in the intent and passes it to the view model. Results from the view model come back
 * through observers that put bitmaps, drawables or alpha values on touchview1. The backdrop comes
 * from the static imageurl LiveData, and only once it has loaded is the front overlay from
 * imageurlfront loaded, so the two appear together. Replacing the photo goes out to the gallery
 * and comes back through onResume, which reads BitmapUtils.selectedImagePlus and runs background
 * removal again.
 */
package com.alvavia.backgrounderaser.ui.dripeffects

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.alvavia.backgrounderaser.R
import com.alvavia.backgrounderaser.data.isDrip
import com.alvavia.backgrounderaser.data.isDripfirst
import com.alvavia.backgrounderaser.data.premiumVersion
import com.alvavia.backgrounderaser.databinding.DripEffectsDataBinding
import com.alvavia.backgrounderaser.ui.editor.adapter.BottomrecyclerviewAdapter
import com.alvavia.backgrounderaser.ui.editor.fragments.backgroundfragment.model.BottomItems
import com.alvavia.backgrounderaser.ui.editor.fragments.backgroundfragment.model.WallPaper
import com.alvavia.backgrounderaser.ui.newgallery.GalleryNewActivity
import com.alvavia.backgrounderaser.ui.profilephoto.currentNativeAd
import com.alvavia.backgrounderaser.ui.profilephoto.multitouch.MultiTouchListener
import com.alvavia.backgrounderaser.ui.profilephoto.multitouch.OnClickListner
import com.alvavia.backgrounderaser.utils.AppUtils
import com.alvavia.backgrounderaser.utils.BitmapUtils
import com.alvavia.backgrounderaser.utils.KeepStateNavigator

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements OnClickListner so the activity can be registered with multiTouchListener through
 * ontobclck in onCreate.
 */
class DripEffectsActivity : AppCompatActivity(), OnClickListner {
    /**
     * Nullable binding, so every view access goes through safe calls and does nothing while it is
     * unset.
     */
    var binding: DripEffectsDataBinding? = null
    /**
     * Holds the string read from the "key_selected_img_uri" extra in removeBg.
     */
    private var selectedUri: String = ""
    /**
     * Latest decoded person bitmap: removeBg sets it first, and photoPlus overwrites it when the
     * photo is replaced.
     */
    private var selectedUriBmp: Bitmap? = null
    /**
     * The backdrop drawable is held here rather than shown at once, and the front-overlay callback
     * applies it together with the overlay.
     */
    var bk_image: Drawable? = null
    var navController: NavController? = null
    private var mAnimation: Animation? = null
    /**
     * History of tapped bottom tabs, seeded with 0 in onCreate; onResume reads the second-to-last
     * entry to restore the highlight after the gallery closes.
     */
    var listselection: ArrayList<Int> = ArrayList()
    /**
     * Read from the "activity_check" extra in onCreate, and set to 0 when the extras or the key
     * are absent.
     */
    var activity_check=-1
    lateinit var ADMOB_AD_UNIT_ID: String

    private val multiTouchListener: MultiTouchListener by inject()
    /**
     * Set to true only when the backdrop drawable arrives, and that value triggers loading of the
     * front overlay.
     */
    var isLoaded = MutableLiveData<Boolean>()

    lateinit var adapterbottom: BottomrecyclerviewAdapter
    /**
     * Set by the Replace tab so that onResume knows it is returning from the gallery and must
     * restore the tab highlight.
     */
    var isAddPhotoclick = false

    /**
     * Leaving by system back sets isDripfirst the same way the on-screen back button does.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        isDripfirst = true
    }


    /**
     * Builds five tool entries with ids 0 to 4; the last constructor argument marks the initially
     * selected entry, and only Background has it set to true.
     */
    fun initBottomRecycler() {
        val bottomItemList = ArrayList<BottomItems>()
        bottomItemList.add(
            BottomItems(
                0, resources.getString(R.string._background),
                R.drawable.ic_bg, R.drawable.ic_bg_selected,true
            )
        )
        bottomItemList.add(
            BottomItems(
                1, resources.getString(R.string.replace),
                R.drawable.ic_add_photo, R.drawable.ic_add_photo_select,false
            )
        )
        bottomItemList.add(
            BottomItems(
                2, resources.getString(R.string.filters),
                R.drawable.ic_filters, R.drawable.ic_filters_selected,false
            )
        )
        bottomItemList.add(
            BottomItems(
                3, resources.getString(R.string.adjust),
                R.drawable.ic_adjust, R.drawable.ic_adjust_selected,false
            )
        )
        bottomItemList.add(
            BottomItems(
                4, resources.getString(R.string.opacity),
                R.drawable.ic_opacity_icon, R.drawable.ic_opacity_two,false
            )
        )
        binding?.bottomrecyclerview?.hasFixedSize()
        binding?.bottomrecyclerview?.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // Every branch appends the value it receives to listselection, and every branch except
        // Replace navigates to a global action of the drip navigation graph.
        adapterbottom = BottomrecyclerviewAdapter(bottomItemList) {
            when (it) {

                0 -> {
                    navController?.navigate(R.id.action_global_backgroundFragment3)
                    listselection.add(0)
                }
                // Replace does not navigate; it opens the gallery and raises isAddPhotoclick and
                // BitmapUtils.isReplace, both of which onResume reads and clears.
                1 -> {
                    listselection.add(1)
                    startGallery()
                    isAddPhotoclick = true
                    BitmapUtils.isReplace =true
                }
                2 -> {
                    listselection.add(2)
                    navController?.navigate(R.id.action_global_filterFragment3)
                }
                3 -> {
                    listselection.add(3)
                    navController?.navigate(R.id.action_global_editFragment3)
                }
                4 -> {
                    listselection.add(4)
                    navController?.navigate(R.id.action_global_opacityFragment3)
                }

            }
        }
        binding?.bottomrecyclerview?.adapter = adapterbottom
    }

    fun startGallery() {
        // On this one device model a toast is shown and the gallery is not opened.
        if (Build.MODEL == "TECNO KE5") {
            AppUtils.showToast(this, resources.getString(R.string.your_device_is_not_supported_gallery))
        } else {
            // onResume later reads the image picked here from BitmapUtils.selectedImagePlus.
            val galleryIntent = Intent(this, GalleryNewActivity::class.java)
            galleryIntent.putExtra("key_for_add_photo", true)
            startActivity(galleryIntent)
        }
    }

    /**
     * These static LiveData hold the backdrop URL and the front-overlay URL. Because they outlive
     * any instance, a value set before this activity starts is delivered to its observers as soon
     * as they are registered, and onDestroy resets both to an empty string.
     */
    companion object {
        var imageurl = MutableLiveData<String>()
        var imageurlfront = MutableLiveData<String>()

    }

    val dripEffectsViewModel: DripEffectsViewModel by viewModel()
    /**
     * Assigned in photoPlus to the decoding coroutine, which is then awaited.
     */
    lateinit var job: Deferred<*>



    @SuppressLint("ClickableViewAccessibility", "SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView<DripEffectsDataBinding>(this, R.layout.activity_drip_effects)

        // The interstitial is requested only when premiumVersion is false.
        if (!premiumVersion) {
            dripEffectsViewModel.loadInterstititial()
        }
        try {
            // Any failure to load the native library is only printed, and the activity carries on.
            System.loadLibrary("NativeImageProcessor")
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        // Seeds the tab history with Background, which matches the initially selected entry. This
        // gives onResume an earlier entry to read: [0, 1] after tapping Replace gives index 0,
        // which is tab 0.
        listselection.add(0)
        // The global isDrip flag stays true until onDestroy clears it.
        isDrip = true
        AppUtils.makeStatusBarTransparentColorChange(this)
        val bundle = intent.extras

        multiTouchListener.check = true
        navController = findNavController(R.id.nav_host_drip)
        val nav_host_fragment = supportFragmentManager.findFragmentById(R.id.nav_host_drip)
        // The double-bang throws if the layout has no nav_host_drip fragment.
        val navigator = KeepStateNavigator(this, nav_host_fragment!!.childFragmentManager, R.id.nav_host_drip)
        // The custom navigator is added before setGraph so that the graph inflated on the next
        // line can resolve its destinations to it.
        navController!!.navigatorProvider.addNavigator(navigator)
        navController!!.setGraph(R.navigation.drip_navigation)

        binding?.setViewModel(dripEffectsViewModel)
        dripEffectsViewModel.profileLayout = binding?.imageviewBackground

        // Returning true consumes every touch on the backdrop, so only touchview1 with its
        // multi-touch listener reacts to gestures.
        binding?.imageviewBackground?.setOnTouchListener { view, motionEvent -> true }


        binding?.touchview1?.setOnTouchListener(multiTouchListener)
        multiTouchListener.ontobclck(this)
        ADMOB_AD_UNIT_ID = resources.getString(R.string.Native_Advance)


        // When the view model asks for a new image, a toast is shown, the gallery reopens with the
        // "key_for_drip" flag, and this activity finishes.
        dripEffectsViewModel.reSelect.observe(this) {
            AppUtils.showToast(this, resources.getString(R.string.select_person_image))
            startNewGallery("key_for_drip")
            finish()

        }

        findViewById<ImageView>(R.id.posterbackdrop).setOnClickListener {

        }


        // Online with a non-empty URL, the done button is disabled and the loading overlay is
        // shown while Glide fetches the backdrop. Offline, a toast is shown, the overlay is hidden
        // and done is re-enabled.
        imageurl.observe(this
        ) { imagurl ->

            if (AppUtils.isInternetAvailable(this)) {
                if (imagurl.isNotEmpty()) {
                    binding?.ivDone?.setClickable(false)
                    findViewById<ConstraintLayout>(R.id.loading).visibility = View.VISIBLE

                }

                Glide
                    .with(this)
                    .load(imagurl)
                    .into(object : CustomTarget<Drawable>() {

                        // When Glide clears the target, the placeholder it passes is put on the
                        // backdrop view.
                        override fun onLoadCleared(placeholder: Drawable?) {
                            binding?.imageviewBackground?.background = placeholder
                        }

                       override fun onLoadFailed(
                            errorDrawable: Drawable?
                        ) {
                            super.onLoadFailed(errorDrawable)
                            // A failed backdrop load only hides the loading overlay.
                            findViewById<ConstraintLayout>(R.id.loading).visibility = View.GONE


                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            transition: Transition<in Drawable>?
                        ) {

                            // The drawable is kept rather than displayed, so the backdrop and
                            // overlay can be applied at the same moment once the overlay arrives.
                            bk_image = resource

                            isLoaded.value = true
                            binding?.ivDone?.setClickable(true)
                        }
                    })
            }
            else{
                AppUtils.showToast(this,resources.getString(R.string.please_check_your_internet_connection))
                findViewById<ConstraintLayout>(R.id.loading).visibility = View.GONE
                binding?.ivDone?.setClickable(true)
            }
        }


        // After the backdrop is ready and the device is online, the observer subscribes to
        // imageurlfront. LiveData delivers the current value on subscription, so the overlay loads
        // at once if a URL is already set.
        isLoaded.observe(this
        ) { loaded ->
            if (loaded && AppUtils.isInternetAvailable(this)) {
                imageurlfront.observe(this
                ) { frontDrip ->
                    Glide.with(this)
                        .load(frontDrip)
                        .into(object : CustomTarget<Drawable>() {
                            override fun onLoadCleared(placeholder: Drawable?) {
                                binding?.frontDrip?.background = placeholder
                                findViewById<ConstraintLayout>(R.id.loading).visibility = View.GONE
                            }

                            override fun onLoadFailed(
                                errorDrawable: Drawable?
                            ) {
                                super.onLoadFailed(errorDrawable)

                                findViewById<ConstraintLayout>(R.id.loading).visibility = View.GONE

                            }

                            override fun onResourceReady(
                                resource: Drawable,
                                transition: Transition<in Drawable>?
                            ) {
                                // The front overlay and the held backdrop are set in the same
                                // callback and the loading overlay is hidden, so both layers
                                // appear together.
                                binding?.frontDrip?.background = resource
                                binding?.imageviewBackground?.background = bk_image
                                findViewById<ConstraintLayout>(R.id.loading).visibility = View.GONE
                            }


                        })
                }
            }
        }
        // The on-screen back button sets isDripfirst, logs an analytics event, and finishes the
        // activity.
        binding?.ivBack?.setOnClickListener {
            isDripfirst = true
            AppUtils.firebaseUserAction("ProfileBackBtnClicked_Created", "BackBtnClicked")
            finish()
        }


        //live-data observers
        dripEffectsViewModel.getObserveStickerDrawable().observe(this) {
            // Sticker drawables from the view model replace whatever touchview1 shows.
            binding?.touchview1?.setImageDrawable(it)
        }


        // Any emission hides the spinner; the emitted value is ignored.
        dripEffectsViewModel.spinKitObserver.observe(this) {
            binding?.spinKit?.loadingitem?.visibility = View.GONE
        }
        dripEffectsViewModel.originalStickerBitmap.observe(this) {
            // The 250 ms delay runs in lifecycleScope, so it is cancelled if the activity is
            // destroyed first. After the delay the spinner is hidden, the main layout is revealed,
            // and the bitmap with its background removed is shown.
            lifecycleScope.launch {
                delay(250)
                binding?.spinKit?.loadingitem?.visibility = View.GONE
                binding?.mainLayout?.visibility = View.VISIBLE
                binding?.touchview1?.setImageBitmap(it)
            }
        }


        dripEffectsViewModel.filteredBitmap.observe(this) {

            // Each filtered result logs an analytics event before it is shown.
            AppUtils.firebaseUserAction("ProfileFilterSet", "FilterSetting")
            binding?.touchview1?.setImageBitmap(it)
        }
        dripEffectsViewModel.filteredDrawable.observe(this) {
            binding?.touchview1?.setImageDrawable(it)
        }
        // On a save request the backdrop is clicked, the view model saves, and done is disabled to
        // block repeat taps until onResume enables it again. An exception shows a "not saved"
        // toast instead.
        dripEffectsViewModel.saveButtonObserver.observe(this) {
            try {
                binding?.imageviewBackground?.performClick()
                dripEffectsViewModel.saveBitmap(this)
                binding?.ivDone?.setClickable(false)
            } catch (e: Exception) {

                e.printStackTrace()
                AppUtils.showToast(this, resources.getString(R.string.image_not_saved_Please_try_again))
            }

        }

        activity_check = bundle?.getInt("activity_check") ?: 0
        // The bottom bar is built before background removal starts, so the tools are in place
        // while the image is processed.
        initBottomRecycler()
        lifecycleScope.launch {
            removeBg()
        }


        dripEffectsViewModel.opacityObserver.observe(this) {
            AppUtils.firebaseUserAction("DripOpacitySet", "OpacitySetting")
            // The opacity value from the view model is applied as the image alpha of touchview1.
            binding?.touchview1?.setImageAlpha(it);
        }


        binding?.root
    }

    /**
     * Opens the gallery with the given key as a true boolean extra.
     */
    private fun startNewGallery(key: String) {

        val intent = Intent(this, GalleryNewActivity::class.java)
        intent.putExtra(key, true)
        startActivity(intent)
    }

    override fun onDestroy() {
        Log.e("CallOnDistory", "onDistroedCalled")
        // Clears the shared selected URI and the isDrip flag, and destroys the shared native ad,
        // since these globals outlive this instance.
        BitmapUtils.selectedURI = null
        isDrip = false
        currentNativeAd?.destroy()
        imageurl.setValue("2131099788")
        // Emptying the static URLs means the next instance's observers receive an empty string
        // instead of this session's backdrop and overlay.
        imageurl.value = ""
        imageurlfront.value = ""
        super.onDestroy()
    }


    override fun onclick(click: Boolean) {

    }

    override fun dripitem(item: WalpaperList, position: Int) {

    }

    override fun itemClick(item: WallPaper, position: Int) {
    }

    override fun onResume() {
        super.onResume()
        // Re-enables done every time the activity returns to the foreground, including after a
        // save disabled it.
        binding?.ivDone?.setClickable(true)
        if (isAddPhotoclick) {
            isAddPhotoclick = false
            // Restores the tab chosen before Replace. For example, history [0, 2, 1] after
            // Background, Filters and Replace gives size 3, so index 1 is read, and Filters (2) is
            // highlighted again.
            adapterbottom.setSelection(listselection[listselection.size - 2])
            adapterbottom.notifyItemChanged(listselection[listselection.size - 2])
            adapterbottom.notifyDataSetChanged()
        }
        // Runs only when Replace was used and the gallery left an image. isReplace is cleared
        // afterwards so later resumes do not process the same image again.
        if(BitmapUtils.isReplace && BitmapUtils.selectedImagePlus.value !=null){
            lifecycleScope.launch {
                photoPlus()
            }
            BitmapUtils.isReplace=false
        }

    }

    suspend fun removeBg() {
        // toString on a missing extra yields the text "null", which is then passed to the decoder.
        selectedUri = intent.getStringExtra("key_selected_img_uri").toString()
        // This async runs on the main dispatcher in a new scope and is awaited at once, so
        // decoding happens before removal starts; its result reaches selectedUriBmp through a side
        // effect.
        val lton = CoroutineScope(Dispatchers.Main).async {
            selectedUriBmp = BitmapUtils.createAndResizeBmp(selectedUri, this@DripEffectsActivity)
        }
        lton.await()
        if(activity_check==1) {
            // A null bitmap skips the call, and no background removal is requested.
            selectedUriBmp?.let { dripEffectsViewModel.removeBackground(it) }
        }
        else{
            selectedUriBmp?.let { dripEffectsViewModel.removeBackground(it) }
        }

    }

    /**
     * Shows the spinner, then decodes the replacement image in lifecycleScope and sends it for
     * background removal. The spinner is hidden later by the view model observers.
     */
    private suspend fun photoPlus() {
        binding?.spinKit?.loadingitem?.visibility = View.VISIBLE
        job = lifecycleScope.async {
            // A null selectedImagePlus makes selectedUriBmp null, so removeBackground below is
            // skipped.
            selectedUriBmp = BitmapUtils.selectedImagePlus.value?.let {
                BitmapUtils.createAndResizeBmp(it, this@DripEffectsActivity)
            }
        }
        if (job == null) return
        job.await()
        selectedUriBmp?.let { dripEffectsViewModel.removeBackground(it) }

    }


    //update native ad view
    private fun populateNativeAdView(nativeAd: NativeAd, adView: NativeAdView) {

        // Set the media view.
        adView.mediaView = adView.findViewById<MediaView>(R.id.ad_media)

        // Set other ad assets.
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        adView.iconView = adView.findViewById(R.id.ad_app_icon)
        adView.priceView = adView.findViewById(R.id.ad_price)
        adView.starRatingView = adView.findViewById(R.id.ad_stars)
        adView.storeView = adView.findViewById(R.id.ad_store)
        adView.advertiserView = adView.findViewById(R.id.ad_advertiser)

        // The headline and mediaContent are guaranteed to be in every NativeAd.
        (adView.headlineView as TextView).text = nativeAd.headline
        adView.mediaView.mediaContent = nativeAd.mediaContent

        // These assets aren't guaranteed to be in every NativeAd, so they are
        // checked before being displayed.
        if (nativeAd.body == null) {
            adView.bodyView.visibility = View.INVISIBLE
        } else {
            adView.bodyView.visibility = View.VISIBLE
            (adView.bodyView as TextView).text = nativeAd.body
        }
        if (nativeAd.callToAction == null) {
            adView.callToActionView.visibility = View.INVISIBLE
        } else {
            adView.callToActionView.visibility = View.VISIBLE
            (adView.callToActionView as Button).text = nativeAd.callToAction
        }

        if (nativeAd.icon == null) {
            adView.iconView.visibility = View.GONE
        } else {
            (adView.iconView as ImageView).setImageDrawable(
                nativeAd.icon.drawable
            )
            adView.iconView.visibility = View.VISIBLE
        }
        if (nativeAd.price == null) {
            adView.priceView.visibility = View.INVISIBLE
        } else {
            adView.priceView.visibility = View.VISIBLE
            (adView.priceView as TextView).text = nativeAd.price
        }
        if (nativeAd.store == null) {
            adView.storeView.visibility = View.INVISIBLE
        } else {
            adView.storeView.visibility = View.VISIBLE
            (adView.storeView as TextView).text = nativeAd.store
        }
        if (nativeAd.starRating == null) {
            adView.starRatingView.visibility = View.INVISIBLE
        } else {
            (adView.starRatingView as RatingBar).rating = nativeAd.starRating!!.toFloat()
            adView.starRatingView.visibility = View.VISIBLE
        }
        if (nativeAd.advertiser == null) {
            adView.advertiserView.visibility = View.INVISIBLE
        } else {
            (adView.advertiserView as TextView).text = nativeAd.advertiser
            adView.advertiserView.visibility = View.VISIBLE
        }

        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        adView.setNativeAd(nativeAd)

        // Get the video controller for the ad. One will always be provided, even if the ad doesn't
        // have a video asset.
        val vc = nativeAd.mediaContent.videoController

        if (vc.hasVideoContent()) {

            // Create a new VideoLifecycleCallbacks object and pass it to the VideoController. The
            // VideoController will call methods on this object when events occur in the video
            // lifecycle.
            vc.setVideoLifecycleCallbacks(object : VideoController.VideoLifecycleCallbacks() {
                override fun onVideoEnd() {
                    super.onVideoEnd()
                }
            })
        }
    }


}
