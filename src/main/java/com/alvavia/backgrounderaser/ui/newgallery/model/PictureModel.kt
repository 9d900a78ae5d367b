/*
 * Describes one picture: name, path, size, URI, selected flag and count; being Serializable, it
 * can be passed in a Bundle or Intent extra.
 */
package com.alvavia.backgrounderaser.ui.newgallery.model

import java.io.Serializable

data class PictureModel(
    var picturName: String? = "",
    var picturePath: String? = "",
    var pictureSize: String? = "",
    var imageUri: String? = "",
    var selected: Boolean = false,
    var count: Int = 0
) : Serializable
