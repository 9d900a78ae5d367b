/*
 * Copies the backing selected-items list into the bottom-bar selection holder by assigning its
 * value.
 */
package com.alvavia.backgrounderaser.ui.collage.viewmodel

internal fun CollageViewModel.updateBottomItemSelected() {
    bottomItemsListSelected.value = _bottomItemsListSelected
}
