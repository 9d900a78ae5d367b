/*
 * ViewPager2 adapter that builds one ShareSliderFragment per page, passing the page index, with
 * the page count taken from sliderCount.
 */
package com.alvavia.backgrounderaser.ui.share.adapter

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alvavia.backgrounderaser.ui.share.ShareSliderFragment

class ShareSliderAdapter(context: AppCompatActivity, var sliderCount: Int): FragmentStateAdapter(context) {
    override fun createFragment(position: Int): Fragment {
       // A new fragment is created for each position the pager requests.
       return ShareSliderFragment.getInstance(position)
    }

    override fun getItemCount(): Int {
        // The page count is whatever sliderCount holds when the pager asks.
        return sliderCount

    }
}
