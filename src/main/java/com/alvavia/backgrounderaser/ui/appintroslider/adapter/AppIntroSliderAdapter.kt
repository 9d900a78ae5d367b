/*
 * Feeds a ViewPager2 its intro slides: each page position becomes an AppIntroSliderFragment from
 * getInstance, and sliderCount sets how many pages exist.
 */
package com.alvavia.backgrounderaser.ui.appintroslider.adapter

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alvavia.backgrounderaser.ui.appintroslider.AppIntroSliderFragment

class AppIntroSliderAdapter(context: AppCompatActivity, var sliderCount: Int) :
    FragmentStateAdapter(context) {
    override fun createFragment(position: Int): Fragment {
        return AppIntroSliderFragment.getInstance(position)
    }

    override fun getItemCount(): Int {
        // Read on every call, so it returns the current value of the mutable sliderCount.
        return sliderCount
    }

}
