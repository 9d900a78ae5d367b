/*
 * Locates sticker files on external storage and turns a source image into fixed-size sticker
 * bytes. getStickerPackFolder picks the folder by platform level, and getStickerImageAsset builds
 * a file uri inside that folder. compressImageToBytes opens and decodes the source, letterboxes it
 * onto a transparent canvas of the requested size, and encodes the result.
 */
package com.alvavia.backgrounderaser.ui.whatsappstickermaker

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream

/**
 * Image helpers for sticker files.
 */
object ImageUtils {

    /**
     * The folder the sticker maker writes a pack's files to (WhatsAppStickerViewModel).
     */
    @JvmStatic
    fun getStickerPackFolder(identifier: String): File {
        // From Q on, the folder lies under the Downloads directory; below Q it lies directly under
        // the storage root. Both paths end in waaStickers/<identifier>.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            File(Environment.getExternalStorageDirectory().path + "/" + Environment.DIRECTORY_DOWNLOADS + "/waaStickers/" + identifier)
        } else {
            File(Environment.getExternalStorageDirectory().path + "/waaStickers/$identifier")
        }
    }

    /**
     * A file uri of the sticker image in its pack folder, for showing it in an image view.
     */
    @JvmStatic
    fun getStickerImageAsset(identifier: String, imageFileName: String): Uri {
        return Uri.fromFile(File(getStickerPackFolder(identifier), imageFileName))
    }

    /**
     * Decodes the image at src (content or file uri), scales it to fit inside width x height
     * keeping its proportions, centres it on a transparent width x height canvas and compresses it
     * in the given format (WEBP when null).
     */
    @JvmStatic
    @Throws(IOException::class)
    fun compressImageToBytes(
        src: Uri?,
        quality: Int,
        width: Int,
        height: Int,
        ctx: Context?,
        format: Bitmap.CompressFormat?
    ): ByteArray {
        if (src == null) throw IOException("no source image")
        val input: InputStream = when {
            // A uri without a scheme, or a file uri, is read straight from its path. Any other
            // scheme needs a context for the content resolver.
            src.scheme == null || src.scheme == "file" -> FileInputStream(src.path ?: throw IOException("no path"))
            ctx != null -> ctx.contentResolver.openInputStream(src) ?: throw IOException("cannot open $src")
            else -> throw IOException("no context to open $src")
        }
        // decodeStream returns null for data it cannot decode; use closes the stream either way.
        val source = input.use { BitmapFactory.decodeStream(it) } ?: throw IOException("not an image: $src")
        // A 1000x500 source into 512x512 gives scale min(0.512, 1.024) = 0.512, so 512x256. It is
        // drawn at y offset (512-256)/2 = 128, leaving transparent bands above and below.
        val scale = Math.min(width.toFloat() / source.width, height.toFloat() / source.height)
        // Clamped to 1 so a very thin source still scales to at least one pixel instead of 0,
        // which createScaledBitmap rejects.
        val w = Math.max(1, Math.round(source.width * scale))
        val h = Math.max(1, Math.round(source.height * scale))
        val scaled = Bitmap.createScaledBitmap(source, w, h, true)
        // A new ARGB_8888 bitmap starts fully transparent, so the margins the scaled image leaves
        // uncovered stay transparent.
        val out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        android.graphics.Canvas(out).drawBitmap(scaled, ((width - w) / 2).toFloat(), ((height - h) / 2).toFloat(), null)
        val bytes = ByteArrayOutputStream()
        // quality goes straight to Bitmap.compress, which takes 0..100.
        out.compress(format ?: Bitmap.CompressFormat.WEBP, quality, bytes)
        return bytes.toByteArray()
    }
}
