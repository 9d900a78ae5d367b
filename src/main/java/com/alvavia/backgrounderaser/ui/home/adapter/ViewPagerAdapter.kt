/*
 * Supplies ViewPager2 pages from a fragment list given to insertFragments, returning the stored
 * instances by index; with no list it reports zero pages.
 */
package com.alvavia.backgrounderaser.ui.home.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPagerAdapter (fa: FragmentActivity):FragmentStateAdapter(fa) {


    var list: List<Fragment>?=null
    override fun createFragment(position: Int): Fragment {

        //Return that position in our list
        return list!![position]
    }

  override fun getItemCount(): Int {
        return if (list != null) list!!.size else 0
    }
    /**
     * Sends no change notification.
     */
    fun insertFragments(list: List<Fragment>) {
        this.list = list
    }



}
