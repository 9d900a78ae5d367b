/*
 * Publishes the _zipBgList collection by assigning it as the current value of zipBgList.
 */
package com.alvavia.backgrounderaser.ui.collage.viewmodel

internal fun CollageViewModel.publishZipBg() {
    zipBgList.value = _zipBgList
}
