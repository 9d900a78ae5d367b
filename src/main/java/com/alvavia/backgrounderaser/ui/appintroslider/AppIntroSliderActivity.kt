/*
 * Runs an intro carousel in a ViewPager2 with a dots indicator, then moves on to HomeActivity. The
 * page callback keeps currentPos equal to the selected page. Next either advances a page or, on
 * page index 1, leaves. Skip always leaves. Leaving saves the first-time flag on an IO coroutine,
 * starts HomeActivity and finishes this activity.
 */
package com.alvavia.backgrounderaser.ui.appintroslider

import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import com.alvavia.backgrounderaser.R
import com.alvavia.backgrounderaser.databinding.ActivityIntroSliderBinding
import com.alvavia.backgrounderaser.ui.appintroslider.adapter.AppIntroSliderAdapter
import com.alvavia.backgrounderaser.ui.appintroslider.utils.AppIntroPreferences
import com.alvavia.backgrounderaser.ui.home.HomeActivity
import com.alvavia.backgrounderaser.utils.AppUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class AppIntroSliderActivity : AppCompatActivity() {

    lateinit var activityIntroSliderBinding: ActivityIntroSliderBinding
    var sliderAdapter: AppIntroSliderAdapter? = null
    /**
     * Index of the selected page, overwritten by viewPagerChangeListener. Next compares it with 1
     * to decide whether to leave.
     */
    var currentPos = 1
    /**
     * Resolved lazily by Koin on first use, which here happens inside setFirstTimeLogin.
     */
    val appIntroPreferences:AppIntroPreferences by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Keeps the display awake only while this activity's window is shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        AppUtils.makeStatusBarTransparent(this)

        activityIntroSliderBinding = DataBindingUtil.setContentView(this, R.layout.activity_intro_slider)

        // The fragment's image list has two entries, so page indices 0 and 1 are the ones it can
        // display.
        sliderAdapter = AppIntroSliderAdapter(this, 2)
        activityIntroSliderBinding.sliderViewPager.adapter = sliderAdapter;
        activityIntroSliderBinding.sliderViewPager.registerOnPageChangeCallback(viewPagerChangeListener);
        val viewPager = activityIntroSliderBinding.sliderViewPager
        val dotsIndicator = activityIntroSliderBinding.dotsIndicator
        // Bound after the adapter is set so the indicator can read the page count.
        dotsIndicator.setViewPager2(viewPager)


        activityIntroSliderBinding.tvSliderNext.setOnClickListener {
            // On index 1 this leaves the intro. From index 0, the call below scrolls smoothly to
            // index 1.
            if (currentPos==1){
                startHomeScreen()
            }
            activityIntroSliderBinding.sliderViewPager.setCurrentItem(activityIntroSliderBinding.sliderViewPager.currentItem + 1, true);
        }

        activityIntroSliderBinding.tvSliderSkip.setOnClickListener {
            startHomeScreen()
        }
    }
    /**
     * Finishing after starting HomeActivity means Back does not return to the intro.
     */
    fun startHomeScreen() {
        setFirstTimeLogin()
        startActivity(Intent(this, HomeActivity::class.java))
        finish()
    }

    val viewPagerChangeListener: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            currentPos = position
        }
    }

    fun setFirstTimeLogin(){
        // This scope is not bound to the activity, so the finish() call right after does not
        // cancel the write.
        CoroutineScope(Dispatchers.IO).launch {
            this@AppIntroSliderActivity.appIntroPreferences.save_first_time_pref(true)
        }

    }
}
