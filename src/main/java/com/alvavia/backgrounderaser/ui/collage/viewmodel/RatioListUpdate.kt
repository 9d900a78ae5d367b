/*
 * Publishes the backing ratio list to its holder by reassigning that holder's value.
 */
package com.alvavia.backgrounderaser.ui.collage.viewmodel

internal fun CollageViewModel.updateRatioList() {
    ratioList.value = _ratioList
}
