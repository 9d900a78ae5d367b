/*
 * Describes one image folder: path, name, picture count and first picture.
 */
package com.alvavia.backgrounderaser.ui.newgallery.model

data class ImageFolder(
    var path: String? = "",
    var folderName: String? = "",
    var numberOfPics: Int = 0,
    var firstPic: String? = ""
)
