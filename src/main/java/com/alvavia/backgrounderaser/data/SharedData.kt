/*
 * Top-level properties hold process-wide state without any locking. uries is a fixed list whose
 * contents change in place, and getBitmapfromCroped is a LiveData whose observers receive each
 * posted Bitmap, null included.
 */
package com.alvavia.backgrounderaser.data

import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.MutableLiveData

/**
 * Flags and values shared between screens for the life of the process: each is set by the screen
 * that starts a flow and read by the screen that finishes it.
 */
var premiumVersion = false
var isFirebase = false
var bitmap: Bitmap? = null
var categoryname = ""
var isDrip = false
var isDripfirst = false
var isEditor = false
var isMagazine = false
var isSticker = false
var isShadow = false
var isPixabay = false
var pixaBayBitmap: Bitmap? = null
var isReselect = false
var isfirst = true
var isGalleryList = false
var onetoast = false
val uries = ArrayList<Uri>()
val getBitmapfromCroped = MutableLiveData<Bitmap?>()
