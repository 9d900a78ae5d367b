/*
 * Routes the collage save-and-share action to the view model's interstitial display for the given
 * activity.
 */
package com.alvavia.backgrounderaser.ui.collage.viewmodel

import com.alvavia.backgrounderaser.ui.collage.activity.CollageActivity

internal fun CollageViewModel.saveAndShareInterstitial(activity: CollageActivity) {
    showInterstitial(activity)
}
