/*
 * Publishes the backing bottom-items list to its holder by reassigning that holder's value.
 */
package com.alvavia.backgrounderaser.ui.collage.viewmodel

internal fun CollageViewModel.updateBottomItems() {
    bottomItemsList.value = _bottomItemsList
}
