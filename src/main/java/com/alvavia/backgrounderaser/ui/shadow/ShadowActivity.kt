/*
 * Builds a shadow layer for a cut-out image and lets the user edit it before returning it. The
 * image comes from EditorActivity.firstBitmap, and an alpha-only copy of it becomes the shadow
 * mask. That mask is tinted and softened by BitmapUtils.setShadowProperty and shown in a second
 * image view that can be dragged. Tabs in a bottom navigation swap color, opacity and softness
 * fragments into flFragment, and their LiveData values update the shared opacity, soft and color
 * fields, each change re-rendering from the same mask. onCreate has to run createShadowBitmap and
 * initBottomSheet before liveData, because the observers read the mask and the fragment instances.
 * Done captures the frame layout, crops it, stores it in BitmapUtils.selectedBitmap and finishes.
 */
package com.alvavia.backgrounderaser.ui.shadow

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.alvavia.backgrounderaser.R
import com.alvavia.backgrounderaser.data.premiumVersion
import com.alvavia.backgrounderaser.data.isShadow
import com.alvavia.backgrounderaser.databinding.ActivityShadowBinding
import com.alvavia.backgrounderaser.ui.editor.EditorActivity
import com.alvavia.backgrounderaser.ui.profilephoto.fragment.Profile_color.ColorFragment
import com.alvavia.backgrounderaser.ui.profilephoto.fragment.colorcode
import com.alvavia.backgrounderaser.utils.AppUtils
import com.alvavia.backgrounderaser.utils.BitmapUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ShadowActivity : AppCompatActivity() {

    /**
     * Finger position inside the shadow view at touch-down, the reference point for every later
     * move.
     */
    private var xDown: Float = 0f
    private var yDown: Float = 0f
    lateinit var binding: ActivityShadowBinding
    var navController: NavController? = null
    var originalBitmap: Bitmap? = null

    /**
     * Alpha-only mask that every recompute starts from, so repeated setting changes do not stack
     * on earlier results.
     */
    private var newShadowBitmap: Bitmap? = null
    /**
     * Latest output of setShadowProperty, the bitmap the shadow view displays.
     */
    private var transparentBitmap: Bitmap? = null

    lateinit var shadowColorFragment: ColorFragment
    lateinit var shadowOpacityFragment: ShadowOpacityFragment
    lateinit var shadowSoftFragment: ShadowSoftFragment

    /**
     * Defaults for the first render before any fragment reports a value. color holds a color
     * resource id, not an ARGB value, and is resolved with ContextCompat.getColor on each render.
     */
    private var opacity: Int = 80
    private var soft: Float = 15.0f
    private var color: Int = R.color.bk_silver

    /**
     * If originalBitmap is null, both lets yield null, newShadowBitmap stays null and nothing is
     * shown.
     */
    private fun createShadowBitmap() {
        newShadowBitmap = originalBitmap?.width?.let {
            originalBitmap?.height?.let { it1 ->
                Bitmap.createBitmap(
                    it,
                    it1,
                    Bitmap.Config.ALPHA_8
                )
            }
        }
        val tempCanvas = newShadowBitmap?.let { Canvas(it) }
        if (originalBitmap != null && tempCanvas != null) {
            // The sizes match and ALPHA_8 stores only alpha, so drawing at 0,0 with no paint
            // copies the image's coverage pixel for pixel and drops its colors.
            tempCanvas.drawBitmap(originalBitmap!!, 0f, 0f, null)
        }
        transparentBitmap = newShadowBitmap?.let {
            BitmapUtils.setShadowProperty(
                it,
                opacity,
                ContextCompat.getColor(
                    baseContext,
                    color
                ),
                soft
            )
        }
        if (transparentBitmap != null) {
            binding.ivPersonShadow.setImageBitmap(transparentBitmap)
        }
        Log.e("TAG", "Shadow Image")

    }

    /**
     * The three fragments are created once, so tab switches reuse the same instances and liveData
     * can observe them. The color tab is shown first.
     */
    private fun initBottomSheet() {
        shadowColorFragment = ColorFragment()
        shadowOpacityFragment = ShadowOpacityFragment()
        shadowSoftFragment = ShadowSoftFragment()
        setCurrentFragment(shadowColorFragment)
    }

    private fun initListener() {
        // Returning true marks the tapped item as selected, including the reset item.
        binding.bottomNavigationShadow.setOnNavigationItemSelectedListener { item ->
            when (item.itemId) {
                R.id.shadowColorFragment -> {
                    setCurrentFragment(shadowColorFragment)
                }
                R.id.shadowOpacityFragment -> {
                    setCurrentFragment(shadowOpacityFragment)
                }
                R.id.shadowSoftFragment -> {
                    setCurrentFragment(shadowSoftFragment)
                }
                R.id.shadowReset -> {
                    resetShadow()
                }
            }
            true
        }


        binding.ivPersonShadow.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    xDown = event.x
                    yDown = event.y
                }
                MotionEvent.ACTION_MOVE -> {
                    val movedX: Float = event.x
                    val movedY: Float = event.y
                    // event.x is relative to the view, which moves along with the finger, so the
                    // offset from the down point is how far the finger drifted since the last
                    // move. For example, down at 50 and move to 58 shifts the view by 8, after
                    // which the finger is again at 50 in view coordinates.
                    val distanceX: Float = movedX - xDown
                    val distanceY: Float = movedY - yDown
                    binding.ivPersonShadow.x = binding.ivPersonShadow.x + distanceX
                    binding.ivPersonShadow.y = binding.ivPersonShadow.y + distanceY
                }
            }

            true
        }
    }

    /**
     * The observers are bound to this activity's lifecycle. Each launch on Dispatchers.Main makes
     * observe run on the main thread, which LiveData.observe requires.
     */
    private fun liveData() {

        CoroutineScope(Dispatchers.Main).launch {
            shadowOpacityFragment.opacityObserver.observe(
                this@ShadowActivity,
                { opacity1 ->
                    opacity = opacity1
                    // The opacity observer re-renders from newShadowBitmap with the current soft
                    // and color values, not from the previous result.
                    transparentBitmap = BitmapUtils.setShadowProperty(
                        newShadowBitmap, opacity, ContextCompat.getColor(
                            baseContext,
                            color
                        ), soft
                    )
                    if (transparentBitmap != null) {
                        binding.ivPersonShadow.setImageBitmap(transparentBitmap)
                    }
                })
        }

        CoroutineScope(Dispatchers.Main).launch {
            shadowSoftFragment.softObserver.observe(
                this@ShadowActivity,
                softCorner()
            )
        }
        CoroutineScope(Dispatchers.Main).launch {
            colorcode.observe(this@ShadowActivity, colorchange())
        }
    }

    @SuppressLint("FragmentLiveDataObserve")
    private fun colorchange(): Observer<Int> {
        // Stores the new resource id so that later opacity or softness changes keep this color,
        // then re-renders.
        return Observer { color1 ->
            this.color = color1
            transparentBitmap = BitmapUtils.setShadowProperty(
                newShadowBitmap, opacity, ContextCompat.getColor(
                    baseContext,
                    color1
                ), soft
            )
            if (transparentBitmap != null) {
                binding.ivPersonShadow.setImageBitmap(transparentBitmap)
            }
        }
    }

    @SuppressLint("FragmentLiveDataObserve")
    private fun softCorner(): Observer<Float> {
        return Observer { soft1 ->
            soft = soft1
            // A null mask makes the result null, and it is set on the view anyway, which clears
            // the shadow view.
            transparentBitmap = newShadowBitmap?.let {
                BitmapUtils.setShadowProperty(
                    it, opacity, ContextCompat.getColor(
                        baseContext,
                        color
                    ), soft
                )
            }
            binding.ivPersonShadow.setImageBitmap(transparentBitmap)
        }
    }

    /**
     * The opacity, soft and color fields and the shadow view's dragged position are left
     * unchanged, so the next setting change shows the shadow again with those values.
     */
    private fun resetShadow() {
        binding.ivPerson.setImageBitmap(originalBitmap)
        binding.ivPersonShadow.setImageBitmap(null)
    }

    /**
     * replace swaps out whatever fragment is in flFragment. commit is asynchronous, so the
     * fragment is attached after this returns, and the returned transaction is already committed.
     */
    private fun setCurrentFragment(fragment: Fragment): FragmentTransaction {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.flFragment, fragment)
        transaction.commit()
        return transaction
    }

    /**
     * The result goes back through shared state: isShadow flags that a shadow was applied and
     * selectedBitmap carries the image. A null bitmap leaves the activity open.
     */
    fun gotoBack(user: Bitmap?) {
        if (user != null) {
            isShadow = true
            BitmapUtils.selectedBitmap = user
            finish()
        }
    }

    /**
     * Runs only when AppUtils.currentVersion is known and differs from currentapiVersion.
     * Connectivity decides whether the ad view is shown, and the listener shows it once an ad
     * loads.
     */
    fun loadAd() {
        val versionString = AppUtils.currentVersion
        if (versionString != null && versionString != AppUtils.currentapiVersion) {

            GlobalScope.launch {
                withContext(Dispatchers.Main) {
                    // check internet connection
                    if (AppUtils.isInternetAvailable(baseContext)) {
                        binding.adView.setVisibility(View.VISIBLE)
                        AdRequest.Builder().build()

                    } else {
                        binding.adView.setVisibility(View.GONE)
                    }
                    binding.adView.setAdListener(object : AdListener() {
                        override fun onAdLoaded() {
                            binding.adView.setVisibility(View.VISIBLE)
                        }
                    })
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding is inflated here but attached only at setContentView further down, and views
        // can be configured before they are attached.
        binding = ActivityShadowBinding.inflate(layoutInflater)

        AppUtils.makeStatusBarTransparentColorChange(this)

        // firstBitmap is shared static state from the editor. When it is null, the person view
        // stays empty and createShadowBitmap produces no mask.
        if (EditorActivity.firstBitmap != null) {
            originalBitmap = EditorActivity.firstBitmap
        }
        if (originalBitmap != null) {
            binding.ivPerson.setImageBitmap(originalBitmap)
        }

        binding.ivBack.setOnClickListener {
            finish()
        }

        createShadowBitmap()
        initBottomSheet()
        liveData()
        initListener()



        if (!premiumVersion) {
        }
        setContentView(binding.root)

        binding.ivDone.setOnClickListener {
            saveBitmap()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the ad view's resources together with the activity.
        binding.adView.destroy()

    }

    fun saveBitmap() {
        GlobalScope.launch(Dispatchers.Main) {
            // The frame layout is captured and cropped on Dispatchers.IO, and the result is
            // awaited back on Main before gotoBack writes shared state and finishes.
            val bitmap = async(Dispatchers.IO) {
                BitmapUtils.CropBitmapTransparency(
                    BitmapUtils.viewToBitmap(
                        binding.frameLayout
                    )
                )
            }.await()

            if (bitmap != null) {
                gotoBack(bitmap)
            }

        }

    }
}
