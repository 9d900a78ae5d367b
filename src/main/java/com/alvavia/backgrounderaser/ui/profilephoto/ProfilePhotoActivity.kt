/*
 * Hosts the profile-photo editor. It decodes the image URI from the launching intent, asks
 * ProfilePhotoViewModel to remove that image's background, and shows the results on a movable
 * TouchView placed over a background layout. A horizontal bottom bar switches between navigation
 * destinations. Its Add Photo item reopens the gallery instead, and the picked image is handled in
 * onResume through the BitmapUtils flags. Four Boolean? flags (topClicked, bottomClicked,
 * bakClicked, personClick) record the selected region, and the text-button handlers, the
 * multitouch callback and onResume rewrite them together with the matching highlight styles. The
 * shared colorcode value paints whichever of top, bottom or background is selected, and the
 * companion LiveData fields let other classes change the background image and switch region
 * selection on or off while this activity observes them.
 */
package com.alvavia.backgrounderaser.ui.profilephoto

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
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
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.alvavia.backgrounderaser.R
import com.alvavia.backgrounderaser.data.premiumVersion
import com.alvavia.backgrounderaser.databinding.ProfilePhotoDataBinding
import com.alvavia.backgrounderaser.ui.dripeffects.WalpaperList
import com.alvavia.backgrounderaser.ui.editor.adapter.BottomrecyclerviewAdapter
import com.alvavia.backgrounderaser.ui.editor.fragments.backgroundfragment.model.BottomItems
import com.alvavia.backgrounderaser.ui.editor.fragments.backgroundfragment.model.WallPaper
import com.alvavia.backgrounderaser.ui.newgallery.GalleryNewActivity
import com.alvavia.backgrounderaser.ui.profilephoto.fragment.colorcode
import com.alvavia.backgrounderaser.ui.profilephoto.multitouch.MultiTouchListener
import com.alvavia.backgrounderaser.ui.profilephoto.multitouch.OnClickListner
import com.alvavia.backgrounderaser.ui.profilephoto.multitouch.TouchView
import com.alvavia.backgrounderaser.utils.AppUtils
import com.alvavia.backgrounderaser.utils.BitmapUtils
import com.alvavia.backgrounderaser.utils.KeepStateNavigator
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProfilePhotoActivity : AppCompatActivity(), OnClickListner {

    /**
     * These LiveData fields are static, so every instance and any class that imports them share
     * them. Their last value outlives this activity and is delivered to each new active observer.
     */
    companion object{
        /**
         * onCreate observes this field and hands each value to Glide, which loads it into a
         * BackgroundImageTarget built around this activity.
         */
        var imageurl = MutableLiveData<String>()
        /**
         * A true value shows the region-selection scroll and attaches the region click targets. A
         * false value hides every overlay and clears all four selection flags (see the observer in
         * onCreate).
         */
        var colorFragmentCheckActive = MutableLiveData<Boolean>()
    }

    public val profileViewModel by viewModel<ProfilePhotoViewModel>()
    private var mAnimation: Animation? = null
    lateinit var adapterbottom: BottomrecyclerviewAdapter
    /**
     * Written by removeBg from the launching intent. A missing extra is stored as the text "null"
     * because toString() is called on a null String?.
     */
    private var selectedUri = ""
    /**
     * Holds the last decoded bitmap, written by removeBg and photoPlus. It is passed to
     * removeBackground only when it is not null.
     */
    private var selectedUriBmp: Bitmap? = null
    /**
     * The four selection flags start as null. The toggle handlers below act only on true or false,
     * so a flag must first become false before its button can switch it on. onResume does this for
     * topClicked, bottomClicked and bakClicked.
     */
    var topClicked: Boolean? = null
    var bottomClicked: Boolean? = null
    var bakClicked: Boolean? = null
    var personClick: Boolean? = null
    /**
     * History of bottom-bar positions. It is seeded with 0 in onCreate and each item click appends
     * one. After Add Photo, onResume reads the second-to-last entry to restore the tab that was
     * active before it.
     */
    var listselection = ArrayList<Int>()
    private val multiTouchListener: MultiTouchListener by inject()
    /**
     * Stays at -1 until onCreate reads it from the intent extras, which gives 0 when the extras or
     * the key are absent.
     */
    var activity_check: Int = -1
    var navController: NavController? = null
    lateinit var ADMOB_AD_UNIT_ID: String
    /**
     * Set when Add Photo is tapped, so the next onResume re-highlights the previous bottom item
     * and then clears this flag.
     */
    var isPhotoPlus: Boolean  = false;
    var binding:ProfilePhotoDataBinding?=null;
    var BackgroundIsClicked = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<ProfilePhotoDataBinding>(this, R.layout.activity_profile_photo)
        // The interstitial is preloaded only when premiumVersion is false.
        if (!premiumVersion)
            profileViewModel.loadInterstititial()

        // When the view model emits reSelect, the user sees a toast and is sent back to the
        // gallery with the "key_for_profile" extra, and this screen finishes.
        profileViewModel.reSelect.observe(this){
            AppUtils.showToast(this,resources.getString(R.string.select_person_image))
            startNewGallery("key_for_profile")
            finish()
        }
        AppUtils.makeStatusBarTransparentColorChange(this)
        AppUtils.firebaseUserAction("ProfileBackgroundActivity_Created","oncreate")
        // loadLibrary reports a missing library with UnsatisfiedLinkError, which is an Error and
        // not an Exception, so Throwable is caught. A failure is only printed and startup
        // continues.
        try {
            System.loadLibrary("NativeImageProcessor")
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        // removeBg suspends while awaiting the decode, so it runs in lifecycleScope. That scope
        // cancels it if the activity is destroyed before it finishes.
        lifecycleScope.launch {

            removeBg()

        }
        // Seeds the history with the Background position. Together with the entry that Add Photo
        // appends, this guarantees at least two entries when onResume reads size - 2.
        listselection.add(0)
        val intent = intent
        val bundle = intent.extras

        navController = findNavController((R.id.nav_host_profile))
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_profile)!!

        // create navigator
        val navigator = KeepStateNavigator(
            this, navHostFragment.childFragmentManager,
            R.id.nav_host_profile
        )
        // The KeepStateNavigator is added to the provider before setGraph is called below. The
        // graph is resolved against the registered navigators when it is set, so this order
        // matters.
        navController!!
            .getNavigatorProvider().addNavigator(navigator);
        // The native-ad unit id comes from string resources and is kept in this field for ad
        // loading.
        ADMOB_AD_UNIT_ID = resources.getString(R.string.Native_Advance);
        (findViewById<View>(R.id.imageview_background) as ConstraintLayout).background =
            resources.getDrawable(R.drawable.profile_back)
        // navigate to root destination
        navController?.setGraph(R.navigation.profile_navigation)

        // Each new URL is loaded by Glide, including a URL set by another class through the
        // companion field. Only the latest request for the target is shown.
        imageurl.observe(this) { s: String? ->
            Glide.with(this)
                .load(s)
                .into(BackgroundImageTarget(this))
        }
        // An empty click listener makes the loading overlay clickable. Taps made while it is
        // visible are therefore consumed and do not reach the editor beneath it.
        binding?.spinKit?.loadingitem?.setOnClickListener { }
        // Back closes the editor without saving anything.
        binding?.ivBack?.setOnClickListener { v: View? ->
            AppUtils.firebaseUserAction("ProfileBackBtnClicked_Created", "BackBtnClicked")
            finish()
        }
        colorFragmentCheckActive.observe(this) {
           // Every true emission attaches the five region listeners again, replacing the earlier
           // ones. Each listener re-reads colorFragmentCheckActive when clicked, because the
           // listeners stay attached after the value turns false and must then do nothing.
           if (it){
               binding?.scroll?.visibility = View.VISIBLE
               // Selects the top region. It shows the top overlay, hides the bottom overlay and
               // the circle, removes the person frame, sets only topClicked to true and styles
               // topCover as the active button (white on black).
               binding?.topView?.setOnClickListener(View.OnClickListener {
                   if (colorFragmentCheckActive.value == true) {
                       binding?.selectMaskableLayoutBottom?.setVisibility(View.GONE)
                       binding?.selectMaskableLayoutTop?.setVisibility(View.VISIBLE)
                       binding?.circleSelection?.setVisibility(View.GONE)
                       binding?.touchview1?.setBackgroundResource(R.color.trans)
                       topClicked = true
                       bottomClicked = false
                       bakClicked = false
                       personClick = false
                       binding?.topCover?.setTextColor(Color.WHITE)
                       binding?.topCover?.setBackgroundResource(R.drawable.textview_shape_black)
                       binding?.person?.setTextColor(Color.BLACK)
                       binding?.person?.setBackgroundResource(R.drawable.textview_shape)
                       binding?.bottomCover?.setTextColor(Color.BLACK)
                       binding?.bottomCover?.setBackgroundResource(R.drawable.textview_shape)
                       binding?.background?.setTextColor(Color.BLACK)
                       binding?.background?.setBackgroundResource(R.drawable.textview_shape)
                   }
               })
               // bottomClick and bottomClick1 run identical code, so the bottom region has two tap
               // targets that lead to the same state.
               binding?.bottomClick?.setOnClickListener(View.OnClickListener {
                   if (colorFragmentCheckActive.value == true) {
                       binding?.selectMaskableLayoutTop?.setVisibility(View.GONE)
                       binding?.selectMaskableLayoutBottom?.setVisibility(View.VISIBLE)
                       binding?.circleSelection?.setVisibility(View.GONE)
                       binding?.touchview1?.setBackgroundResource(R.color.trans)
                       topClicked = false
                       bottomClicked = true
                       bakClicked = false
                       personClick = false
                       binding?.bottomCover?.setTextColor(Color.WHITE)
                       binding?.bottomCover?.setBackgroundResource(R.drawable.textview_shape_black)
                       binding?.person?.setTextColor(Color.BLACK)
                       binding?.person?.setBackgroundResource(R.drawable.textview_shape)
                       binding?.topCover?.setTextColor(Color.BLACK)
                       binding?.topCover?.setBackgroundResource(R.drawable.textview_shape)
                       binding?.background?.setTextColor(Color.BLACK)
                       binding?.background?.setBackgroundResource(R.drawable.textview_shape)
                   }
               })
               // This second bottom target mirrors bottomClick exactly. A change to one of them
               // normally has to be made in both.
               binding?.bottomClick1?.setOnClickListener(View.OnClickListener {
                   if (colorFragmentCheckActive.value == true) {
                       binding?.selectMaskableLayoutTop?.setVisibility(View.GONE)
                       binding?.selectMaskableLayoutBottom?.setVisibility(View.VISIBLE)
                       binding?.circleSelection?.setVisibility(View.GONE)
                       binding?.touchview1?.setBackgroundResource(R.color.trans)
                       topClicked = false
                       bottomClicked = true
                       bakClicked = false
                       personClick = false
                       binding?.bottomCover?.setTextColor(Color.WHITE)
                       binding?.bottomCover?.setBackgroundResource(R.drawable.textview_shape_black)
                       binding?.person?.setTextColor(Color.BLACK)
                       binding?.person?.setBackgroundResource(R.drawable.textview_shape)
                       binding?.topCover?.setTextColor(Color.BLACK)
                       binding?.topCover?.setBackgroundResource(R.drawable.textview_shape)
                       binding?.background?.setTextColor(Color.BLACK)
                       binding?.background?.setBackgroundResource(R.drawable.textview_shape)
                   }
               })
               // circleClickUp and circleClickDown both select background mode. Unlike the top and
               // bottom targets, they do not restyle the four text buttons.
               binding?.circleClickUp?.setOnClickListener(View.OnClickListener {
                   if (colorFragmentCheckActive.value == true) {
                       binding?.selectMaskableLayoutBottom?.setVisibility(View.GONE)
                       binding?.circleSelection?.setVisibility(View.VISIBLE)
                       binding?.selectMaskableLayoutTop?.setVisibility(View.GONE)
                       binding?.touchview1?.setBackgroundResource(R.color.trans)
                       topClicked = false
                       bottomClicked = false
                       bakClicked = true
                       personClick = false
                   }
               })
               binding?.circleClickDown?.setOnClickListener(View.OnClickListener {
                   if (colorFragmentCheckActive.value == true) {
                       binding?.selectMaskableLayoutBottom?.setVisibility(View.GONE)
                       binding?.circleSelection?.setVisibility(View.VISIBLE)
                       binding?.selectMaskableLayoutTop?.setVisibility(View.GONE)
                       binding?.touchview1?.setBackgroundResource(R.color.trans)
                       topClicked = false
                       bottomClicked = false
                       bakClicked = true
                       personClick = false
                   }
               })

           }else{
               // With region selection off, the scroll and all overlays are hidden and all four
               // flags become false. colorcode changes are then ignored until a region is selected
               // again.
               binding?.scroll?.visibility = View.GONE
               binding?.selectMaskableLayoutBottom?.setVisibility(View.GONE)
               binding?.selectMaskableLayoutTop?.setVisibility(View.GONE)
               binding?.circleSelection?.setVisibility(View.GONE)
               binding?.touchview1?.setBackgroundResource(R.color.trans)
               topClicked = false
               bottomClicked = false
               bakClicked = false
               personClick = false


           }

        }

        binding?.setViewModel(profileViewModel)
        profileViewModel.profileLayout = binding?.imageviewBackground
        // Monitor the opacity level and update the opacity in the top view.
        profileViewModel.opacityObserver.observe(this) { integer: Int ->
            AppUtils.firebaseUserAction("ProfileOpacitySet", "OpacitySetting")
            // The view is found by id, not through binding. If it is missing, the safe call skips
            // the alpha update.
            val touchViewOne = findViewById<TouchView>(R.id.touchview_1)
            touchViewOne?.setImageAlpha(integer)

        }

        //set image_view_background touch false for touchview parent
        // block Click and touch event when sicker is selected
        binding?.imageviewBackground?.setOnTouchListener { v, event -> true}
        // The injected MultiTouchListener handles the TouchView's gestures. The background layout
        // above returns true for every touch, so its click listener further down runs only through
        // performClick, which the save observer calls.
        binding?.touchview1?.setOnTouchListener(multiTouchListener as View.OnTouchListener)


        // Receive sticker click callbacks
        multiTouchListener.ontobclck(this);

        // Read here, after removeBg has already been launched. Missing extras or a missing key
        // give 0.
        activity_check = bundle?.getInt("activity_check") ?: 0
        // Sticker drawables from the view model replace the TouchView's content directly.
        profileViewModel.getObserveStickerDrawable().observe(this) { drawable ->
            binding?.touchview1?.setImageDrawable(drawable)
        }
        // Any emission hides the loading overlay, whatever value it carries.
        profileViewModel.spinKitObserver.observe(this) {
            binding?.spinKit?.loadingitem?.visibility = View.GONE
        }
        // showBitmapAfterDelay runs in a lifecycle-bound coroutine, so it is cancelled if the
        // activity is destroyed before it completes.
        profileViewModel.originalStickerBitmap.observe(this) { bitmap ->

            lifecycleScope.launch {
                showBitmapAfterDelay(this@ProfilePhotoActivity,bitmap)
            }
        }

        // Filter results can arrive as a Bitmap here or as a Drawable in the next observer. The
        // TouchView shows whichever was emitted last.
        profileViewModel.filteredBitmap.observe(this) { bitmap ->
            AppUtils.firebaseUserAction("ProfileFilterSet", "FilterSetting")
            binding?.touchview1?.setImageBitmap(bitmap)
        }
        profileViewModel.filteredDrawable.observe(this) { drawable ->

            binding?.touchview1?.setImageDrawable(drawable)
        }
        //When the work is completed, save the bitmap data.
        profileViewModel.saveButtonObserver.observe(this, Observer{
            // performClick runs the background's click listener, which clears the person frame and
            // the flags but also shows the circle. The three lines after it hide every overlay, so
            // no selection UI is left on screen when saveBitmap runs.
            try {
                binding?.imageviewBackground?.performClick()
                binding?.circleSelection?.setVisibility(View.GONE)
                binding?.selectMaskableLayoutBottom?.setVisibility(View.GONE)
                binding?.selectMaskableLayoutTop?.setVisibility(View.GONE)
                profileViewModel.saveBitmap(this)
                // Done is disabled only after saveBitmap returns, which blocks a second save.
                // onResume enables it again.
                binding?.ivDone?.isClickable = false
            } catch (e: Exception) {
                e.printStackTrace()
                AppUtils.showToast(this, resources.getString(R.string.image_not_saved_Please_try_again))
            }
        })

        // Tapping empty space clears every selection and overlay, sets all four flags to false and
        // restores the inactive style on all four text buttons.
        binding?.mainLayout?.setOnClickListener(View.OnClickListener { v ->
            binding?.selectMaskableLayoutBottom?.setVisibility(View.GONE)
            binding?.selectMaskableLayoutTop?.setVisibility(View.GONE)
            binding?.circleSelection?.setVisibility(View.GONE)
            binding?.touchview1?.setBackgroundResource(R.color.trans)
            topClicked = false
            bottomClicked = false
            bakClicked = false
            personClick = false
            binding?.topCover?.setTextColor(Color.BLACK)
            binding?.topCover?.setBackgroundResource(R.drawable.textview_shape)
            binding?.person?.setTextColor(Color.BLACK)
            binding?.person?.setBackgroundResource(R.drawable.textview_shape)
            binding?.bottomCover?.setTextColor(Color.BLACK)
            binding?.bottomCover?.setBackgroundResource(R.drawable.textview_shape)
            binding?.background?.setTextColor(Color.BLACK)
            binding?.background?.setBackgroundResource(R.drawable.textview_shape)
        })
        // topCover works as a toggle. Starting from false, a tap shows the top overlay, styles the
        // button active and sets topClicked to true, so colorcode paints topView. A second tap
        // hides the overlay, restores the inactive style and sets it to false. The other three
        // flags are cleared on every tap.
        binding?.topCover?.setOnClickListener(View.OnClickListener { v ->
            binding?.person?.setTextColor(Color.BLACK)
            binding?.person?.setBackgroundResource(R.drawable.textview_shape)
            binding?.bottomCover?.setTextColor(Color.BLACK)
            binding?.bottomCover?.setBackgroundResource(R.drawable.textview_shape)
            binding?.background?.setTextColor(Color.BLACK)
            binding?.background?.setBackgroundResource(R.drawable.textview_shape)
            binding?.touchview1?.setBackgroundResource(R.color.trans)
            binding?.circleSelection?.setVisibility(View.GONE)
            binding?.selectMaskableLayoutBottom?.setVisibility(View.GONE)
            bottomClicked = false
            bakClicked = false
            personClick = false
            if (topClicked == true) {
                binding?.topCover?.setTextColor(Color.BLACK)
                binding?.topCover?.setBackgroundResource(R.drawable.textview_shape)
                binding?.selectMaskableLayoutTop?.setVisibility(View.GONE)
                if (topClicked == true) {
                    topClicked = false
                }
            } else if (topClicked == false) {
                binding?.selectMaskableLayoutTop?.setVisibility(View.VISIBLE)
                binding?.topCover?.setTextColor(Color.WHITE)
                binding?.topCover?.setBackgroundResource(R.drawable.textview_shape_black)
                topClicked = true
            }
        })
        // The person toggle marks the TouchView with a dotted frame instead of an overlay, and it
        // clears the other three flags. No colorcode branch reads personClick, so selecting the
        // person never applies a color.
        binding?.person?.setOnClickListener(View.OnClickListener { v ->
            binding?.selectMaskableLayoutBottom?.setVisibility(View.GONE)
            binding?.selectMaskableLayoutTop?.setVisibility(View.GONE)
            binding?.circleSelection?.setVisibility(View.GONE)
            binding?.topCover?.setTextColor(Color.BLACK)
            binding?.topCover?.setBackgroundResource(R.drawable.textview_shape)
            binding?.bottomCover?.setTextColor(Color.BLACK)
            binding?.bottomCover?.setBackgroundResource(R.drawable.textview_shape)
            binding?.background?.setTextColor(Color.BLACK)
            binding?.background?.setBackgroundResource(R.drawable.textview_shape)
            topClicked = false
            bottomClicked = false
            bakClicked = false
            if (personClick == true) {
                binding?.touchview1?.setBackgroundResource(R.color.trans)
                binding?.person?.setTextColor(Color.BLACK)
                binding?.person?.setBackgroundResource(R.drawable.textview_shape)
                if (personClick == true) {
                    personClick = false
                }
            } else if (personClick == false) {
                binding?.touchview1?.setBackgroundResource(R.drawable.dotted_rectangle)
                binding?.person?.setTextColor(Color.WHITE)
                binding?.person?.setBackgroundResource(R.drawable.textview_shape_black)
                personClick = true
            }
        })
        // Same toggle pattern as topCover for the bottom overlay. Starting from false, a tap sets
        // bottomClicked to true, and colorcode then paints bottomView.
        binding?.bottomCover?.setOnClickListener(View.OnClickListener { v ->
            binding?.selectMaskableLayoutTop?.setVisibility(View.GONE)
            binding?.circleSelection?.setVisibility(View.GONE)
            binding?.touchview1?.setBackgroundResource(R.color.trans)
            topClicked = false
            bakClicked = false
            personClick = false
            binding?.person?.setTextColor(Color.BLACK)
            binding?.person?.setBackgroundResource(R.drawable.textview_shape)
            binding?.topCover?.setTextColor(Color.BLACK)
            binding?.topCover?.setBackgroundResource(R.drawable.textview_shape)
            binding?.background?.setTextColor(Color.BLACK)
            binding?.background?.setBackgroundResource(R.drawable.textview_shape)
            if (bottomClicked == true) {
                binding?.selectMaskableLayoutBottom?.setVisibility(View.GONE)
                binding?.bottomCover?.setTextColor(Color.BLACK)
                binding?.bottomCover?.setBackgroundResource(R.drawable.textview_shape)
                if (bottomClicked == true) {
                    bottomClicked = false
                }
            } else if (bottomClicked == false) {
                binding?.selectMaskableLayoutBottom?.setVisibility(View.VISIBLE)
                binding?.bottomCover?.setTextColor(Color.WHITE)
                binding?.bottomCover?.setBackgroundResource(R.drawable.textview_shape_black)
                bottomClicked = true
            }
        })
        // Same toggle pattern for the background, using the circle overlay. When bakClicked is
        // true, colorcode paints imageviewBackground.
        binding?.background?.setOnClickListener(View.OnClickListener { v ->
            binding?.selectMaskableLayoutBottom?.setVisibility(View.GONE)
            binding?.selectMaskableLayoutTop?.setVisibility(View.GONE)

            binding?.touchview1?.setBackgroundResource(R.color.trans)
            topClicked = false
            bottomClicked = false
            personClick = false
            binding?.person?.setTextColor(Color.BLACK)
            binding?.person?.setBackgroundResource(R.drawable.textview_shape)
            binding?.topCover?.setTextColor(Color.BLACK)
            binding?.topCover?.setBackgroundResource(R.drawable.textview_shape)
            binding?.bottomCover?.setTextColor(Color.BLACK)
            binding?.bottomCover?.setBackgroundResource(R.drawable.textview_shape)
            if (bakClicked == true) {
                binding?.circleSelection?.setVisibility(View.GONE)
                binding?.background?.setTextColor(Color.BLACK)
                binding?.background?.setBackgroundResource(R.drawable.textview_shape)
                if (bakClicked == true) {
                    bakClicked = false
                }
            } else if (bakClicked == false) {
                binding?.circleSelection?.setVisibility(View.VISIBLE)
                binding?.background?.setTextColor(Color.WHITE)
                binding?.background?.setBackgroundResource(R.drawable.textview_shape_black)
                bakClicked = true
            }
        })
        // Reached only through performClick, because touches on this view are consumed. It always
        // switches to background mode instead of toggling, and it leaves the text-button styles as
        // they are.
        binding?.imageviewBackground?.setOnClickListener(View.OnClickListener { v ->
            binding?.selectMaskableLayoutBottom?.setVisibility(View.GONE)
            binding?.circleSelection?.setVisibility(View.VISIBLE)
            binding?.selectMaskableLayoutTop?.setVisibility(View.GONE)
            binding?.touchview1?.setBackgroundResource(R.color.trans)
            topClicked = false
            bottomClicked = false
            bakClicked = true
            personClick = false
        })
        // colorasset is a color resource id that ContextCompat.getColor resolves. The first flag
        // that is true, checked in the order top, bottom, background, receives the color. If none
        // is true, the color is dropped.
        colorcode.observe(this) { colorasset: Int ->
            if (topClicked == true) {
                binding?.topView?.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        colorasset
                    )
                )
            } else if (bottomClicked == true) {
                binding?.bottomView?.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        colorasset
                    )
                )
            } else if (bakClicked == true) {
                binding?.imageviewBackground?.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        colorasset
                    )
                )
            }
        }

        // Builds the six-item bottom bar. Its callback navigates through navController, which is
        // configured above.
        initBottomRecycler()

        val view =  binding?.getRoot()
    }


    override fun onDestroy() {
        Log.e("CallOnDistory","onDistroedCalled")
        // BitmapUtils state is static and outlives this activity, so the selected URI is cleared
        // here.
        BitmapUtils.selectedURI = null
        // Releases the held native ad, if there is one.
        currentNativeAd?.destroy()
        // imageurl is static, so this fixed value stays as its last value after the activity is
        // gone. A later observer, such as a new instance of this activity, receives it first.
        imageurl.setValue("2131099788")
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Re-enables Done, which a successful save disabled.
        binding?.ivDone?.isClickable = true
        // Returning to the editor always starts with no region selected. Setting topClicked,
        // bottomClicked and bakClicked to false also arms their toggle buttons.
        binding?.selectMaskableLayoutBottom?.visibility = View.GONE
        binding?.selectMaskableLayoutTop?.visibility = View.GONE
        binding?.circleSelection?.visibility = View.GONE
        binding?.touchview1?.setBackgroundResource(R.color.trans)
        topClicked = false
            bottomClicked = false
        bakClicked = false
        binding?.topCover?.setTextColor(Color.BLACK)
            binding?.topCover?.setBackgroundResource(R.drawable.textview_shape)
        binding?.person?.setTextColor(Color.BLACK)
        binding?.person?.setBackgroundResource(R.drawable.textview_shape)
        binding?.bottomCover?.setTextColor(Color.BLACK)
        binding?.bottomCover?.setBackgroundResource(R.drawable.textview_shape)
        binding?.background?.setTextColor(Color.BLACK)
        binding?.background?.setBackgroundResource(R.drawable.textview_shape)
        // Example: with history [0, 3, 1], size - 2 is index 1, which holds 3, so Filters is
        // re-highlighted instead of Add Photo.
        if (isPhotoPlus){
            isPhotoPlus = false
            adapterbottom.setSelection(listselection.get(listselection.size - 2))
            adapterbottom.notifyItemChanged(listselection.get(listselection.size - 2))
            adapterbottom.notifyDataSetChanged()
        }

        // isReplace is cleared only when a picked image exists. If the user came back without
        // choosing one, the flag stays set and the next onResume checks again.
        if (BitmapUtils.isReplace){

            if (BitmapUtils.selectedImagePlus.value != null){
                // photoPlus suspends while decoding, so it runs in lifecycleScope. The flag below
                // is cleared without waiting for it.
                lifecycleScope.launch {
                    photoPlus()
                }
                BitmapUtils.isReplace = false
            }
        }
    }

    /**
     * MultiTouchListener calls this after ontobclck registered the activity. It hides the
     * overlays, styles person as active and clears the top, bottom and background flags, but
     * leaves personClick and the dotted frame as they were.
     */
    override fun onclick(click: Boolean) {
        binding?.selectMaskableLayoutTop?.visibility = View.GONE
        binding?.selectMaskableLayoutBottom?.visibility = View.GONE
        binding?.circleSelection?.visibility = View.GONE
        binding?.person?.setTextColor(Color.WHITE)
        binding?.person?.setBackgroundResource(R.drawable.textview_shape_black)
        binding?.topCover?.setTextColor(Color.BLACK)
        binding?.topCover?.setBackgroundResource(R.drawable.textview_shape)
        binding?.bottomCover?.setTextColor(Color.BLACK)
        binding?.bottomCover?.setBackgroundResource(R.drawable.textview_shape)
        binding?.background?.setTextColor(Color.BLACK)
        binding?.background?.setBackgroundResource(R.drawable.textview_shape)
        topClicked = false
        bottomClicked = false
        bakClicked = false
    }

    /**
     * Required by OnClickListner. Wallpaper clicks take no action on this screen.
     */
    override fun itemClick(item: WallPaper, position: Int) {

    }

    /**
     * Required by OnClickListner. Drip items take no action on this screen.
     */
    override fun dripitem(item: WalpaperList, position: Int) {

    }

    suspend private fun photoPlus() {
        // The loading overlay stays visible until spinKitObserver emits.
        binding?.spinKit?.loadingitem?.visibility = View.VISIBLE

        // Awaited immediately, so selectedUriBmp is written before the null check below.
        lifecycleScope.async {
            selectedUriBmp =
                if (BitmapUtils.selectedImagePlus.value == null)
                    null
                else
                    BitmapUtils.createAndResizeBmp(BitmapUtils.selectedImagePlus.value!!, this@ProfilePhotoActivity)

        }.await()

        if (selectedUriBmp != null) {
            profileViewModel.removeBackground(bitmap = selectedUriBmp!!)

        }
    }

    /**
     * Binds each native-ad asset to its view by id, and always fills the headline and the media.
     * Each optional asset that is null has its view hidden: the icon uses GONE so its space
     * collapses, and the others use INVISIBLE so the layout keeps its space.
     */
    private fun populateNativeAdView(nativeAd: NativeAd, adView: NativeAdView) {

        // Set the media view.
        adView.mediaView = adView.findViewById(R.id.ad_media)

        // Set other ad assets.
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        adView.iconView = adView.findViewById(R.id.ad_app_icon)
        adView.priceView = adView.findViewById(R.id.ad_price)
        adView.starRatingView = adView.findViewById(R.id.ad_stars)
        adView.storeView = adView.findViewById(R.id.ad_store)
        adView.advertiserView = adView.findViewById(R.id.ad_advertiser)

        // The headline and mediaContent are guaranteed to be in every UnifiedNativeAd.
        (adView.headlineView as TextView).setText(nativeAd.headline)
        // The ad SDK guarantees that headline and mediaContent are present, so neither is
        // null-checked.
        adView.mediaView.setMediaContent(nativeAd.mediaContent)

        // These assets aren't guaranteed to be in every UnifiedNativeAd, so it's important to
        // check before trying to display them.
        if (nativeAd.body == null) {
            adView.bodyView.visibility = View.INVISIBLE
        } else {
            adView.bodyView.visibility = View.VISIBLE
            (adView.bodyView as TextView).setText(nativeAd.body)
        }

        if (nativeAd.callToAction == null) {
            adView.callToActionView.visibility = View.INVISIBLE
        } else {
            adView.callToActionView.visibility = View.VISIBLE
            (adView.callToActionView as Button).setText(nativeAd.callToAction)
        }

        if (nativeAd.icon == null) {
            adView.iconView.visibility = View.GONE
        } else {
            (adView.iconView as ImageView).setImageDrawable(nativeAd.icon.drawable)
            adView.iconView.visibility = View.VISIBLE
        }

        if (nativeAd.price == null) {
            adView.priceView.visibility = View.INVISIBLE
        } else {
            adView.priceView.visibility = View.VISIBLE
            (adView.priceView as TextView).setText(nativeAd.price)
        }

        if (nativeAd.store == null) {
            adView.storeView.visibility = View.INVISIBLE
        } else {
            adView.storeView.visibility = View.VISIBLE
            (adView.storeView as TextView).setText(nativeAd.store)
        }

        if (nativeAd.starRating == null) {
            adView.starRatingView.visibility = View.INVISIBLE
        } else {
            (adView.starRatingView as RatingBar).rating = nativeAd.starRating.toFloat()
            adView.starRatingView.visibility = View.VISIBLE
        }

        if (nativeAd.advertiser == null) {
            adView.advertiserView.visibility = View.INVISIBLE
        } else {
            (adView.advertiserView as TextView).setText(nativeAd.advertiser)
            adView.advertiserView.visibility = View.VISIBLE
        }

        // This method tells the Google Mobile Ads SDK that you have finish populating your
        // native ad view with this native ad.
        adView.setNativeAd(nativeAd)

        // Video lifecycle callbacks are attached only when the media content actually contains
        // video.
        val vc = nativeAd.mediaContent.videoController

        if (vc.hasVideoContent()) {
            // Create a new VideoLifecycleCallbacks object and pass it to the VideoController. The
            // VideoController will call methods on this object when events occur in the video
            // lifecycle.
            vc.setVideoLifecycleCallbacks(object : VideoController.VideoLifecycleCallbacks() {
                // onVideoEnd only calls the superclass and adds no behavior.
                override fun onVideoEnd() {
                    super.onVideoEnd()
                }
            })
        }
    }

    private fun startGallery() {

        // For one specific device model string, a toast is shown and the gallery is not opened.
        // The bottom-bar callback still records Add Photo and sets isPhotoPlus and isReplace in
        // that case.
        if (Build.MODEL.equals("TECNO KE5")) {
            AppUtils.showToast(this,resources.getString(R.string.your_device_is_not_supported_gallery))
        } else {
            val intent = Intent(this, GalleryNewActivity::class.java)
            // The extra is set to true to mark an add-photo launch. onResume later looks for the
            // picked image in BitmapUtils.selectedImagePlus.
            intent.putExtra("key_for_add_photo",true)
            startActivity(intent)
        }
    }
    /**
     * Opens the gallery with the given key set to true. It is used by the reSelect path with
     * "key_for_profile".
     */
    private fun startNewGallery(key: String) {

        val intent = Intent(this, GalleryNewActivity::class.java)
        intent.putExtra(key,true)
        startActivity(intent)
    }

  fun initBottomRecycler() {
        // The ids 0 to 5 match the positions handled in the callback below. Only the Background
        // entry is created with the final flag set to true.
        val bottomItemsList: MutableList<BottomItems> = ArrayList()
        bottomItemsList.add(
            BottomItems(
                0,
                resources.getString(R.string._background),
                R.drawable.ic_bg,
                R.drawable.ic_bg_selected,
                true
            )
        )
        bottomItemsList.add(
            BottomItems(
                1,
                resources.getString(R.string.add_photo),
                R.drawable.ic_add_photo,
                R.drawable.ic_add_photo_select,
                false
            )
        )
        bottomItemsList.add(
            BottomItems(
                2,
                resources.getString(R.string.color),
                R.drawable.ic_color_picker,
                R.drawable.ic_color_two,
                false
            )
        )
        bottomItemsList.add(
            BottomItems(
                3,
                resources.getString(R.string.filters),
                R.drawable.ic_filters,
                R.drawable.ic_filters_selected,
                false
            )
        )
        bottomItemsList.add(
            BottomItems(
                4,
                resources.getString(R.string.adjust),
                R.drawable.ic_adjust,
                R.drawable.ic_adjust_selected,
                false
            )
        )
        bottomItemsList.add(
            BottomItems(
                5,
                resources.getString(R.string.opacity),
                R.drawable.ic_opacity_icon,
                R.drawable.ic_opacity_two,
                false
            )
        )


        binding?.bottomrecyclerview?.hasFixedSize()
        binding?.bottomrecyclerview?.setLayoutManager(
            LinearLayoutManager(
                this,
                RecyclerView.HORIZONTAL,
                false
            )
        )
        // The callback maps a position to an action: position 1 opens the gallery, and the other
        // handled positions navigate to a destination. Positions 0 to 5 append themselves to
        // listselection, so the history grows for the activity's lifetime. Other positions do
        // nothing.
        adapterbottom = BottomrecyclerviewAdapter(bottomItemsList, object : Function1<Int, Unit> {

            override fun invoke(position: Int): Unit {
                when (position) {
                    0 -> {
                        navController?.navigate(R.id.action_global_backgroundFragment2)
                        listselection.add (0);
                    }
                    1 -> {
                        startGallery()

                        listselection.add (1);
                        // Together, these two flags make the next onResume restore the previous
                        // tab and process the picked image.
                        isPhotoPlus = true
                        BitmapUtils.isReplace = true;

                    }
                    2 -> {
                        navController?.navigate(R.id.action_global_colorFragment)
                        listselection.add (2);
                    }
                    3 -> {
                        navController?.navigate(R.id.action_global_filterFragment2);
                        listselection.add (3);
                    }
                    4 -> {
                        navController?.navigate(R.id.action_global_editFragment2);
                        listselection.add (4);
                    }
                    5 -> {
                        navController?.navigate(R.id.action_global_opacityFragment2);
                        listselection.add (5);
                    }
                }
            }
        })
        binding?.bottomrecyclerview?.adapter = adapterbottom
    }


    suspend fun removeBg() {
        // When the extra is missing, the text "null" is stored and passed to createAndResizeBmp
        // unchanged.
        selectedUri = intent.getStringExtra("key_selected_img_uri").toString()

        // Awaited at once, so selectedUriBmp is set before the checks below read it.
        val subScope = lifecycleScope.async {
            selectedUriBmp =
                BitmapUtils.createAndResizeBmp(selectedUri, this@ProfilePhotoActivity)

        }.await()

        // Whatever value activity_check holds, background removal is requested only when decoding
        // produced a bitmap.
        if (activity_check==1){
                if (selectedUriBmp != null) {
                    profileViewModel.removeBackground(bitmap = selectedUriBmp!!)

                }
            }else{
                if (selectedUriBmp != null) {
                    profileViewModel.removeBackground(bitmap = selectedUriBmp!!)

                }
        }
    }
}
