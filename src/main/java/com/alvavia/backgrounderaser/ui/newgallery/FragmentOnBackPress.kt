/*
 * Lets the current fragment handle the activity's back press itself.
 */
package com.alvavia.backgrounderaser.ui.newgallery

interface FragmentOnBackPress {
    fun onBackPressed()
}
