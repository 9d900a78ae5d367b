/*
 * Builds the picture source list for the collage screen. It holds eight fixed entries, seven asset
 * thumbnails and one resource URI, followed by every JPG file found in a local download folder.
 */
package com.alvavia.backgrounderaser.ui.collage.viewmodel

import android.net.Uri
import android.os.Build
import android.os.Environment

import java.io.File
import java.util.Locale

/**
 * Adds to the caller's list without clearing it, so any existing entries stay ahead of these.
 */
internal fun loadLocalPics(pathList: ArrayList<String>) {
    // On Android 10 and later the folder sits under the shared Pictures directory. Earlier
    // versions use a folder at the storage root.
    val folderCategory = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        "/" + Environment.DIRECTORY_PICTURES + File.separator + "BackgroundRemover/Pixabay"
    } else {
        "/BackgroundRemover/Pixabay"
    }
    val file = File("/sdcard$folderCategory")

    // Default thumbnails
    pathList.add("file:///android_asset/thumbnails/ic_gallery_updated.webp")
    pathList.add(
        Uri.parse("android.resource://com.alvavia.photo_background.eraser.effect/2131231086").toString()
    )
    pathList.add("file:///android_asset/thumbnails/transparent_background.webp")
    pathList.add("file:///android_asset/thumbnails/thu1.webp")
    pathList.add("file:///android_asset/thumbnails/thu3.webp")
    pathList.add("file:///android_asset/thumbnails/thu4.webp")
    pathList.add("file:///android_asset/thumbnails/thu6.webp")
    pathList.add("file:///android_asset/thumbnails/thu7.webp")

    // Filter only JPG files
    val list = file.list { dir: File?, filename: String ->
        !File(dir, filename).isDirectory && filename.lowercase(Locale.getDefault())
            .endsWith(".jpg")
    }

    // File.list returns null if the folder is missing or unreadable. In that case only the eight
    // defaults are added.
    if (!list.isNullOrEmpty()) {
        // The filter keeps only regular files whose lowercase name ends in ".jpg", so a name like
        // "a.JPG" passes but "a.jpeg" does not.
        for (name in list) {
            pathList.add(file.path + "/" + name)
        }
    }
}
