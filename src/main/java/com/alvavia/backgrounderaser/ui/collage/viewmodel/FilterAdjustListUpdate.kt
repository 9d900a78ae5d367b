/*
 * Publishes the backing filter-adjust list to its holder by reassigning that holder's value.
 */
package com.alvavia.backgrounderaser.ui.collage.viewmodel

internal fun CollageViewModel.updateFilterAdjustList() {
    filterAdjustList.value = _filterAdjustList
}
