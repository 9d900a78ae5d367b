/*
 * Holds shared intent and bundle keys, folder names, request codes and numeric limits as
 * compile-time constants. It also keeps a few mutable lists, flags and an index on this one
 * object. Any screen can read or change these, and they persist for the life of the process, since
 * nothing here resets them.
 */
package com.alvavia.backgrounderaser.utils

import com.alvavia.backgrounderaser.ui.magazine.mag_editor.data.SpinnerModel
import com.alvavia.backgrounderaser.ui.magazine.mag_editor.mag_clipart.MagazineClipArt

object
Constants {
    const val STICKERS = "waStickers"
    // @JvmStatic makes this and the other mutable fields below visible to Java as static getters
    // and setters. The list starts empty and is the same instance for every caller until someone
    // reassigns it.
    @JvmStatic
    var magazineItemUrl: MutableList<String> = ArrayList()
    const val STICKERS_FOLDER = "BackgroundRemover/waStickers"
    const val STICKERS_DIRECTORY_PATH = "/waaStickers/"
    const val STICKER_FOLDER = "StickerWhatsApp"
    const val FOLDER_NAME = "BackgroundRemover"
    // Built from the same folder name as FOLDER_NAME, placed under Pictures; keep the two in step
    // if either changes.
    const val IMAGE_DIRECTORY_PATH = "Pictures/BackgroundRemover"
    const val KEY_SELECTED_IMG_URI = "key_selected_img_uri"
    // The two request codes must stay distinct so one result handler can tell a camera result from
    // a gallery result.
    const val CAMERA_REQUEST_CODE = 1
    const val SELECT_IMAGE_FROM_GALLERY_CODE = 2
    const val KEY_BG_URI = "key_bg_uri"
    const val KEY_IS_EDIT = "key_is_edit"
    const val KEY_IS_REPLACE = "key_is_replace"
    const val KEY_IS_PREMIUM = "key_is_premium"
    const val KEY_REPLACED_IMAGE = "key_replaced_image"
    const val KEY_REPLACED_IMAGE_URI = "key_replaced_image_uri"
    const val STICKER_PACK_IDENTIFIER_LENGHT = 20
    const val SHARE_ACTIVITY_CHECK = "share_activity"

    // Pixabay
    const val PIXABAY = "Pixabay"
    // Header name and value meant to be sent as a pair.
    const val CACHE_CONTROL_HEADER = "Cache-Control"
    const val CACHE_CONTROL_NO_CACHE = "no-cache"
    // DownloadUtils.downloadFile places files in this folder under the Pictures directory type,
    // which gives the same location as PIXABAY_DIRECTORY.
    const val PIXABAY_FOLDER = "BackgroundRemover/Pixabay"
    const val PIXABAY_DIRECTORY = "Pictures/BackgroundRemover/Pixabay"

    const val GALLERY_AD_FREQUENCY = 7

    const val AD_MOB_APP_ID = "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX"

    const val KEY_FOR_BACKGROUND = "key_for_background"
    const val KEY_FOR_CREATION = "key_for_creation"
    const val KEY_FOR_EDITOR = "key_for_editor"
    const val KEY_FOR_PROFILE = "key_for_profile"

    const val KEY_FOR_RESELECT = "key_for_reselect"

    const val KEY_SELECTED_IMAGES ="key_selected_images"


    const val KEY_FOR_ADD_PHOTO = "key_for_add_photo"

    // Shared editing state: this flag, the clip-art list, the text index and the spinner list are
    // read and written from anywhere through this object.
    @JvmStatic
    var checkCurrentClipArt = false

    @JvmStatic
    var clipArtList: MutableList<MagazineClipArt?> = ArrayList()

    @JvmStatic
    var currentTextIndex = 0

    @JvmStatic
    var listVOs: ArrayList<SpinnerModel> = ArrayList()

    const val KEY_FOR_COLLAGE = "key_for_collage"
    const val PAGE_SIZE = 10

    const val PICS_CUT_FOLDER = "CollageBg"

    const val KEY_FOR_DRIP = "key_for_drip"

    const val KEY_SUM = "key_sum"

    const val KEY_IS_GALLERY_LIST = "key_is_gallery_list"

    const val KEY_FOR_MAGAZINE = "key_for_magazine"

    const val MIN_SCALE = 0.85f

    const val MIN_ALPHA = 0.2f

    const val KEY_FOR_FIREBASE_BG = "key_for_firebase_bg"

    const val KEY_FOR_WA_STICKER = "key_for_wa_sticker"


}
