/*
 * Saves the bitmap and stores it for sharing, then moves to the share step. Free users see the
 * interstitial first when one is loaded; premium users, and cases where an ad already failed, go
 * straight to sharing.
 */
package com.alvavia.backgrounderaser.ui.magazine.mag_editor

import android.graphics.Bitmap

import com.alvavia.backgrounderaser.data.premiumVersion
import com.alvavia.backgrounderaser.utils.BitmapUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MagEditorViewModel.saveAndShareImage(bitmap: Bitmap?, editorActivity: MagEditorActivity) {
    try {
        BitmapUtils.shareBitmap = bitmap
        context?.let { BitmapUtils.saveImage(bitmap, it, editorActivity) }
        // A failed ad skips the premium and interstitial checks entirely.
        if (isAdFailed) {
            moveToShare()
            return
        }
        if (!premiumVersion) {
            // Free users see the interstitial first, if one is loaded
            withContext(Dispatchers.Main) {
                if (mInterstitialAd != null) {
                    showInterstitial(editorActivity)
                } else {
                    moveToShare()
                }
            }
        } else {
            moveToShare()
        }
    } catch (ex: Exception) {
        ex.printStackTrace()
    } catch (ee: Throwable) {
        ee.printStackTrace()
    }
}
