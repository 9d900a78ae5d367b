/*
 * Produces and transforms the bitmaps the editor works with and writes finished images to storage.
 * A typical load runs createAndResizeBmp, which decodes a file, corrects its EXIF orientation
 * through modifyOrientation, rotateImage and flipImage, and shrinks large images with
 * resizeBitmapinutils. The result is left in the shared selectedBitmap. Each suspend helper starts
 * its work in a new IO-dispatcher scope and awaits it, so callers suspend until the work ends.
 * Other helpers crop transparent margins, adjust brightness, add a blurred shadow, letterbox to a
 * square, WEBP-compress and save to the gallery.
 */
package com.alvavia.backgrounderaser.utils

import android.app.Activity
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.media.MediaScannerConnection
import android.media.ThumbnailUtils
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.View
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.MutableLiveData
import com.alvavia.backgrounderaser.R
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.math.BigInteger
import kotlin.math.ceil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * uriToBitmap declares a local value with the same name and value, which shadows this one inside
 * it.
 */
const val IMAGE_MAX_SIZE = 2048

object BitmapUtils {
    private const val LOG = "BitmapUtils"

    var isReplace = false

    @JvmStatic
    var cameraBitmapPath = ""

    @JvmStatic
    var bmp: Bitmap? = null
    var bkBitmapUri: Uri? = null
    @JvmStatic
    var shareBitmap: Bitmap? = null

    var selectedImagePath: String? = null
    /**
     * createAndResizeBmp writes this twice: first the oriented full image, then the final result,
     * which may be resized, or null when loading failed.
     */
    @JvmStatic
    var selectedBitmap: Bitmap? = null
    @JvmStatic
    var selectedURI: Uri? = null


    /**
     * These LiveData fields are shared across screens; setValue must run on the main thread, while
     * postValue may run on any thread.
     */
    var selectedImagePlus: MutableLiveData<String> = MutableLiveData<String>()

    var createNew = MutableLiveData<Bitmap>()

    var PhotoPlus = MutableLiveData<Bitmap>()


    /**
     * Fills columns for a PNG gallery entry: DISPLAY_NAME in epoch milliseconds, DATE_ADDED in
     * seconds as MediaStore expects, and DATE_TAKEN in milliseconds. Only the API 29-and-below
     * branch of saveImage uses it.
     */
    private fun contentValues() : ContentValues {
        val values = ContentValues()
        values.put(MediaStore.Images.Media.DISPLAY_NAME, System.currentTimeMillis()) // file name
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png") // file type
        values.put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000)
        values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis())
        return values
    }


    @JvmStatic
    fun drawableToBitmap(drawable: Drawable): Bitmap? {
        if (drawable is BitmapDrawable) {
            if (drawable.bitmap != null) {
                return drawable.bitmap
            }
        }
        val bitmap: Bitmap = if (drawable.intrinsicWidth <= 0 || drawable.intrinsicHeight <= 0) {
            Bitmap.createBitmap(
                1,
                1,
                Bitmap.Config.ARGB_8888
            ) // Single color bitmap will be created of 1x1 pixel
        } else {
            Bitmap.createBitmap(
                drawable.intrinsicWidth,
                drawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
        }
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return ThumbnailUtils.extractThumbnail(bitmap, 100, 100)
    }

    /**
     * A -1 scale mirrors that axis. createBitmap moves the result back into positive coordinates,
     * so the flipped bitmap keeps the source's width and height, and filter=true smooths it.
     */
    internal fun flipImage(
        bitmap: Bitmap,
        horizontal: Boolean,
        vertical: Boolean
    ): Bitmap {
        val matrix = Matrix()
        matrix.preScale(
            (if (horizontal) -1 else 1).toFloat(),
            (if (vertical) -1 else 1).toFloat()
        )
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    /**
     * The lambda writes the captured rotateBitmap, which is read only after await returns.
     * createBitmap grows the output to the rotated bounds, so 90 or 270 degrees swaps the sides:
     * 400x300 becomes 300x400. Other angles give a larger canvas with transparent corners. A null
     * source gives null.
     */
    internal suspend fun rotateImage(src: Bitmap?, degree: Float): Bitmap? {
        var rotateBitmap: Bitmap? = null
        CoroutineScope(Dispatchers.IO).async {
            Log.e("TAG1", "rotateImage: ", )
            val matrix = Matrix()
            matrix.postRotate(degree)
           rotateBitmap =
                if (src == null) null else Bitmap.createBitmap(src, 0, 0, src.width, src.height, matrix, true)
        }.await()
        return rotateBitmap
    }


    /**
     * Writes a timestamped .jpg into a BackgroundRemover folder under Pictures. Above API 29, it
     * inserts a MediaStore row with RELATIVE_PATH and streams quality-100 JPEG into the returned
     * Uri, which use closes. At 29 and below, it writes the file directly under external storage
     * and asks the media scanner to index it. It then inserts a MediaStore row on a background
     * coroutine whose errors are only printed.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun saveImage(bitmap: Bitmap?, context: Context, activity: Activity) {
        val timeStamp = System.currentTimeMillis().toString()
        val mImageName = "$timeStamp.jpg"

        if (Build.VERSION.SDK_INT > 29) {
            val resolver: ContentResolver? = context.contentResolver

            resolver?.let { resolver ->
                val mediaDirectories =
                    File(Environment.DIRECTORY_PICTURES + File.separator + "BackgroundRemover")
                if (!mediaDirectories.exists()) {
                    mediaDirectories.mkdirs()
                }

                val contentValues = ContentValues()
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, mImageName)
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpg")
                contentValues.put(
                    MediaStore.MediaColumns.RELATIVE_PATH,
                    Environment.DIRECTORY_PICTURES + File.separator + "BackgroundRemover"
                )
                val imageUri = resolver.insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    contentValues
                )
                // If the insert returned null, nothing is written and nothing is reported.
                val fos = imageUri?.let { resolver.openOutputStream(it) }
                fos?.use {
                    bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, it)
                }
            }

        } else {
            val mediaDirectories = File(
                Environment.getExternalStorageDirectory()
                    .toString() + File.separator + "BackgroundRemover"
            )
            if (!mediaDirectories.exists()) {
                mediaDirectories.mkdirs()
            }
            val mFile = File(mediaDirectories, mImageName)
            // The FileOutputStream is opened only for a non-null bitmap. Opening throws
            // FileNotFoundException, an IOException, when the folder could not be created, and
            // that exception reaches the caller as the @Throws clause declares.
            bitmap?.let { saveImageToStream(it, FileOutputStream(mFile), context) }

            val contentValues = contentValues()
            contentValues.put(MediaStore.Images.Media.DATA, mFile.absolutePath)

            scanFile(mFile.absolutePath, activity)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
                CoroutineScope(Dispatchers.IO).launch {
                    try {
                        withContext(Dispatchers.Default) {
                            context.contentResolver.insert(
                                MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY), contentValues)
                        }
                    }catch (e : Exception){
                        e.printStackTrace()
                    }
                }
            }else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q){
                CoroutineScope(Dispatchers.IO).launch {
                    try {
                        withContext(Dispatchers.Default) {
                            context.contentResolver.insert(
                                MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY), contentValues)
                        }
                    }catch (e : Exception){
                        e.printStackTrace()
                    }
                }
            }
        }
    }


    /**
     * Compresses to the stream, closes it and shows the image_saved toast; PNG is lossless, so the
     * quality argument has no effect. A null stream does nothing, and any exception is printed
     * without a toast.
     */
    private fun saveImageToStream(
        bitmap: Bitmap,
        outputStream: OutputStream?,
        context: Context
    ) {
        if (outputStream != null) {
            try {
                // saving bitmap image using bitmap class
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                // closing the stream after saving image
                outputStream.close()
                val toastMsg = context.resources.getString(R.string.image_saved)
                AppUtils.showToast(context, toastMsg)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * Letterboxes image onto a transparent dimension x dimension square. Both sides are rounded up
     * to a multiple of 100 and reduced by their gcd to a small ratio. That ratio is then
     * multiplied by a factor that grows in 0.2 steps until a side exceeds dimension. For 1080x1920
     * and dimension 512, the sides round to 1100x2000 and gcd 100 gives 11:20. The loop stops near
     * 25.8, the scaled copy is about 283x516, and it is drawn at about (114, -2), so the canvas
     * clips the overhang.
     */
    private fun scaleBitmap(
        image: Bitmap,
        dimension: Int
    ): Bitmap {

        val h: Int = ceil(image.height.toDouble() / 100.0).toInt() * 100
        val w: Int = ceil(image.width.toDouble() / 100.0).toInt() * 100
        val gcm = BigInteger.valueOf(h.toLong()).gcd(BigInteger.valueOf(w.toLong()))
            .toInt()

        val rx = w / gcm
        val ry = h / gcm
        var i = 0.0f
        while (ry * i <= dimension && rx * i <= dimension) {
            i += 0.2f
        }

        val tempBitmap = Bitmap.createScaledBitmap(image, (rx * i).toInt(), (ry * i).toInt(), true)

        val dx: Int = (dimension - tempBitmap.width) / 2
        val dy: Int = (dimension - tempBitmap.height) / 2

        val scaledBitmap = Bitmap.createBitmap(dimension, dimension, Bitmap.Config.ARGB_8888)

        val canvas = Canvas(scaledBitmap)
        canvas.drawBitmap(tempBitmap, dx.toFloat(), dy.toFloat(), null)
        return scaledBitmap
    }


    /**
     * Returns the smallest rectangle that holds every pixel with non-zero alpha, found by checking
     * each pixel on an IO coroutine. With opaque pixels only from (10,20) to (59,79), the crop is
     * 50x60 starting at (10,20). A fully transparent bitmap leaves maxX at -1, fails the check and
     * gives null.
     */
    suspend fun CropBitmapTransparency(sourceBitmap: Bitmap): Bitmap? {
        var minX = sourceBitmap.width
        var minY = sourceBitmap.height
        var maxX = -1
        var maxY = -1

        var bitmap : Bitmap? = null
       CoroutineScope(Dispatchers.IO).async {
            Log.e("TAG1", "CropBitmapTransparency: ", )
            for (y in 0 until sourceBitmap.height) {
                for (x in 0 until sourceBitmap.width) {
                    // shr 24 moves the alpha byte down, and "and 255" drops the sign bits that shr
                    // copies in when alpha is 128 or more.
                    val alpha = sourceBitmap.getPixel(x, y) shr 24 and 255
                    if (alpha > 0) { // pixel is not 100% transparent
                        if (x < minX) minX = x
                        if (x > maxX) maxX = x
                        if (y < minY) minY = y
                        if (y > maxY) maxY = y
                    }
                }
            }
            if (maxX >= minX && maxY >= minY) {
                bitmap = Bitmap.createBitmap(sourceBitmap, minX, minY, maxX - minX + 1, maxY - minY + 1)
            }
        }.await()
        return bitmap
    }

    /**
     * Decodes the file at path, applies its EXIF orientation, and keeps the result as is when both
     * sides are under 2000 px. Otherwise resizeBitmapinutils fits it to a 1000x1000 box, so
     * 4000x3000 becomes 1000x750. A failed decode gives null, and any exception or error is logged
     * and also gives null. The result is stored in selectedBitmap as well as returned.
     */
    suspend fun createAndResizeBmp(path: String, context: Context): Bitmap? {
        var selectedBitmaps: Bitmap? = null
       CoroutineScope(Dispatchers.IO).async {
            var image: InputStream? = null
            try {
                image =
                    context.contentResolver.openInputStream(Uri.fromFile(File(path)))
                val bitmap = BitmapFactory.decodeStream(image)
                selectedBitmap = modifyOrientation(bitmap, path)
                val current = selectedBitmap
                if (current != null) {
                    selectedBitmaps = if (current.width < 2000 && current.height < 2000) {
                        current
                    } else {
                        selectedBitmap?.let { resizeBitmapinutils(it, 1000, 1000, 0) }
                    }
                }

            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                Log.e("TAG", "removeBg: exception  $e")
            } catch (t: Throwable) {
                t.printStackTrace()
                Log.e("TAG", "removeBg: throwable  $t")
            }
        }.await()
        selectedBitmap = selectedBitmaps
       return selectedBitmap
    }


    /**
     * filePath is relative to the assets folder. A null path throws at !!, and that exception,
     * like a missing or unreadable file, is swallowed and returns null.
     */
    fun getBitmapFromAsset(context: Context, filePath: String?): Bitmap? {
        val assetManager = context.assets
        val istr: InputStream
        var bitmap: Bitmap? = null
        try {
            istr = assetManager.open(filePath!!)
            bitmap = BitmapFactory.decodeStream(istr)
        } catch (e: Exception) {
        }
        return bitmap
    }

    /**
     * The 4x5 ColorMatrix multiplies red, green and blue by contrast and adds brightness, in 0-255
     * units, leaving alpha unchanged; channels clamp to 0-255. With the defaults, a channel value
     * of 100 becomes 150 and 230 becomes 255. The output is a new bitmap with the source's size
     * and config.
     */
    fun imageBrightness(
        mBitmap: Bitmap,
        brightness: Float = 50F,
        contrast: Float = 1F
    ): Bitmap? {

        val cm = ColorMatrix(
            floatArrayOf(
                contrast,
                0f,
                0f,
                0f,
                brightness,
                0f,
                contrast,
                0f,
                0f,
                brightness,
                0f,
                0f,
                contrast,
                0f,
                brightness,
                0f,
                0f,
                0f,
                1f,
                0f
            )
        )
        val ret = Bitmap.createBitmap(mBitmap.width, mBitmap.height, mBitmap.config)
        val canvas = Canvas(ret)
        val paint = Paint()
        paint.colorFilter = ColorMatrixColorFilter(cm)
        canvas.drawBitmap(mBitmap, 0f, 0f, paint)
        return ret
    }

    /**
     * Reads the EXIF orientation from the file at image_absolute_path, not from the bitmap, so
     * both must describe the same image. Rotate tags go through rotateImage and mirror tags
     * through flipImage. Any other value, including a missing tag, returns the bitmap as given. An
     * unreadable file makes ExifInterface throw IOException, which await rethrows to the caller.
     */
    suspend fun modifyOrientation(bitmap: Bitmap?, image_absolute_path: String): Bitmap? {
        var orientedBitmap : Bitmap? = null
        CoroutineScope(Dispatchers.IO).async {
            val ei = ExifInterface(image_absolute_path)
            when (ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                ExifInterface.ORIENTATION_ROTATE_90 -> {
                    orientedBitmap = bitmap?.let { rotateImage(it, 90f) }
                }
                ExifInterface.ORIENTATION_ROTATE_180 -> {
                    orientedBitmap = bitmap?.let { rotateImage(it, 180f) }
                }
                ExifInterface.ORIENTATION_ROTATE_270 -> {
                    orientedBitmap = bitmap?.let { rotateImage(it, 270f) }
                }
                ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> {
                    orientedBitmap =
                        if (bitmap == null) null else flipImage(bitmap, true, false)
                }
                ExifInterface.ORIENTATION_FLIP_VERTICAL -> {
                    orientedBitmap =
                        if (bitmap == null) null else flipImage(bitmap, false, true)
                }
                else -> orientedBitmap = bitmap
            }
        }.await()
        return orientedBitmap
    }

    /**
     * Letterboxes the bitmap to a dimensions-sized square with scaleBitmap before compressing, so
     * byteArrayLength sets only the size target, in bytes. The result is never null, because the
     * loop always runs at least once. It is the last attempt, though, so after at most 11 passes
     * (quality 100 down to 0) it may still be over the target.
     */
    fun processImage(bitmap: Bitmap, dimensions: Int,
                     byteArrayLength: Int
    ): ByteArrayOutputStream? {
        val scaledBitmap = scaleBitmap(bitmap, dimensions)
        val originalByteSize: Int = byteArrayLength / 1000
        var outputStream: ByteArrayOutputStream? = null
        // Compress in our predefined byte size
        var bitmapCompress = 100
        var byteSize = byteArrayLength
        // Both sides are whole kilobytes from integer division, so 250,999 bytes counts as 250.
        // byteSize starts at byteArrayLength, which forces at least one WEBP pass. Each further
        // pass lowers quality by 10 until the output falls below the input's kilobyte count or
        // quality 0 has been tried.
        while (byteSize / 1000 >= originalByteSize && bitmapCompress >= 0) {
            outputStream = ByteArrayOutputStream()
            scaledBitmap.compress(Bitmap.CompressFormat.WEBP, bitmapCompress, outputStream)
            val byteArray = outputStream.toByteArray()
            byteSize = byteArray.size

            // Decrease quality for further compression
            bitmapCompress -= 10
        }
        return outputStream
    }

    /**
     * Fits input to destWidth x destHeight, swapping the box first for rotation 90 or 270 so the
     * box applies after rotating. When a side exceeds the box, a landscape image wider than the
     * box keeps destWidth and gets a proportional height. Any other image keeps destHeight and
     * takes its width from the ratio, so 3000x4000 into 1000x1000 becomes 750x1000. With no resize
     * and no rotation, the input itself is returned. runBlocking makes the caller's thread wait
     * until the IO work ends.
     */
    fun resizeBitmap(input: Bitmap, destWidth: Int, destHeight: Int, rotation: Int = 0): Bitmap? {
        var destWidth = destWidth
        var destHeight = destHeight
        var output: Bitmap? = null
        CoroutineScope(Dispatchers.IO).async {
            val src: Bitmap = input
            val origWidth: Int = src.width
            val origHeight: Int = src.height

            // For a 1000x800 box at rotation 90, the box becomes 800x1000. A 4000x3000 image then
            // scales to 800x600, and rotating gives 600x800, inside the original box.
            if (rotation == 90 || rotation == 270) {
                // exchange width and height
                val tmp = destWidth
                destWidth = destHeight
                destHeight = tmp
            }
            val needsResize: Boolean
            if (origWidth > destWidth || origHeight > destHeight) {
                needsResize = true
                if (origWidth > origHeight && origWidth > destWidth) {
                    destHeight = (origHeight * (destWidth.toFloat() / origWidth)).toInt()
                } else {
                    destWidth = (origWidth * (destHeight.toFloat() / origHeight)).toInt()
                }
            } else {
                needsResize = false
                destWidth = origWidth
                destHeight = origHeight
            }
            if (!needsResize && rotation == 0) {
                output = src
            } else {
                output = if (rotation == 0) {
                    Bitmap.createScaledBitmap(src, destWidth, destHeight, true)
                } else {
                    val m: Matrix = Matrix()
                    // Scale is applied before rotation, and createBitmap shifts the rotated result
                    // back into positive coordinates.
                    m.postScale(destWidth / origWidth.toFloat(), destHeight / origHeight.toFloat())
                    m.postRotate(rotation.toFloat())
                    Bitmap.createBitmap(src, 0, 0, origWidth, origHeight, m, true)
                }

            }
            Log.e("TAG", "final bmp ")
        }.run {
            runBlocking {
                this@run.join()
            }
        }
        return output

    }

    /**
     * Same computation as resizeBitmap, but it suspends on await instead of blocking the thread.
     */
    suspend fun resizeBitmapinutils(input: Bitmap, destWidth: Int, destHeight: Int, rotation: Int = 0): Bitmap? {
        var destWidth = destWidth
        var destHeight = destHeight
        var output: Bitmap? = null
        CoroutineScope(Dispatchers.IO).async {
            val src: Bitmap = input
            val origWidth: Int = src.width
            val origHeight: Int = src.height

            if (rotation == 90 || rotation == 270) {
                // exchange width and height
                val tmp = destWidth
                destWidth = destHeight
                destHeight = tmp
            }
            val needsResize: Boolean
            if (origWidth > destWidth || origHeight > destHeight) {
                needsResize = true
                if (origWidth > origHeight && origWidth > destWidth) {
                    destHeight = (origHeight * (destWidth.toFloat() / origWidth)).toInt()
                } else {
                    destWidth = (origWidth * (destHeight.toFloat() / origHeight)).toInt()
                }
            } else {
                needsResize = false
                destWidth = origWidth
                destHeight = origHeight
            }
            if (!needsResize && rotation == 0) {
                output = src
            } else {
                output = if (rotation == 0) {
                    Bitmap.createScaledBitmap(src, destWidth, destHeight, true)
                } else {
                    val m: Matrix = Matrix()
                    m.postScale(destWidth / origWidth.toFloat(), destHeight / origHeight.toFloat())
                    m.postRotate(rotation.toFloat())
                    Bitmap.createBitmap(src, 0, 0, origWidth, origHeight, m, true)
                }

            }
            Log.e("TAG", "final bmp ")
        }.await()
        return output

    }

/**
 * Indexes the file asynchronously so gallery apps can list it. A null MIME type lets the scanner
 * infer the type from the extension, and the completion callback only logs.
 */
fun scanFile(path: String, activity: Activity) {
        MediaScannerConnection.scanFile(
            activity, arrayOf(path), null
        ) { path, uri -> Log.i("TAG", "Finished scanning $path") }
    }

    /**
     * Returns a same-size ARGB_8888 silhouette of src in shadowColor, where SRC_IN keeps the color
     * only where src has alpha. A sharp tinted copy is drawn first. extractAlpha with the blur
     * mask then yields a blurred alpha image and, in offsetXY, the negative offset its larger
     * bounds need; that image is drawn tinted on top and then recycled. opacity is a Paint alpha
     * from 0 to 255, and a null src gives null.
     */
    fun setShadowProperty(
        src: Bitmap?,
        opacity: Int,
        shadowColor: Int,
        blurValue: Float
    ): Bitmap? {
        var resultz: Bitmap? = null
        if (src != null) {
            val result =
                Bitmap.createBitmap(src.width, src.height, Bitmap.Config.ARGB_8888)
            val tempCanvas = Canvas(result)
            tempCanvas.drawARGB(0, 0, 0, 0)
            val filledPaint = Paint()
            filledPaint.alpha = opacity
            filledPaint.isAntiAlias = true
            filledPaint.colorFilter =
                PorterDuffColorFilter(shadowColor, PorterDuff.Mode.SRC_IN)
            tempCanvas.drawBitmap(src, 0f, 0f, filledPaint)

            val shadowPaint = Paint()
            shadowPaint.maskFilter =
                BlurMaskFilter(blurValue, BlurMaskFilter.Blur.NORMAL)
            shadowPaint.alpha = opacity
            shadowPaint.isAntiAlias = true
            shadowPaint.colorFilter =
                PorterDuffColorFilter(shadowColor, PorterDuff.Mode.SRC_IN)

            val offsetXY = IntArray(2)
            val b = src.extractAlpha(shadowPaint, offsetXY)
            val p = Paint()
            p.alpha = opacity
            p.isAntiAlias = true
            p.colorFilter = PorterDuffColorFilter(shadowColor, PorterDuff.Mode.SRC_IN)
            if (b != null) {
                tempCanvas.drawBitmap(b, offsetXY[0].toFloat(), offsetXY[1].toFloat(), p)
            }
            if (b != null) {
                b.recycle()
            }
            resultz = result
        }
        return resultz
    }

    /**
     * Treats the Uri's path as a file path. A content Uri's path names no readable file, so it
     * ends in the caught FileNotFoundException and gives null, as does a null Uri. The method
     * decodes bounds first, then decodes again with a power-of-two inSampleSize.
     */
    fun uriToBitmap(uri: Uri?): Bitmap? {
        Log.i("cursorr", "" + uri)

        // maximum final image resolution
        val IMAGE_MAX_SIZE = 2048
        val file: File
        try {
            file = File(uri?.path)
            val o = BitmapFactory.Options()
            o.inJustDecodeBounds = true
            val fis = FileInputStream(file)
            BitmapFactory.decodeStream(fis, null, o)
            fis.close()

            // scaling factor
            var scale = 1
            // scale is the smallest power of two that brings the larger side to 2048 or less. For
            // 5000x3000, log(2048/5000)/log(0.5) is about 1.29, which rounds up to 2, so scale is
            // 4 and the decode is 1250x750. An image at exactly 2048 is not scaled.
            if (o.outHeight > IMAGE_MAX_SIZE || o.outWidth > IMAGE_MAX_SIZE) {
                scale = Math.pow(
                    2.0, Math.ceil(
                        Math.log(
                            IMAGE_MAX_SIZE /
                                    Math.max(o.outHeight, o.outWidth).toDouble()
                        ) / Math.log(0.5)
                    )
                ).toInt()
            }
            val o2 = BitmapFactory.Options()
            o2.inSampleSize = scale
            val fis2 = FileInputStream(file)
            val bitmap = BitmapFactory.decodeStream(fis2, null, o2)
            fis2.close()
            return bitmap
        } catch (e: IllegalStateException) {
        } catch (e: FileNotFoundException) {
        } catch (e: Exception) {
            Log.e("TAG", "uriToBitmap:Exception ")
        }
        return null
    }

    // function to change the captured view to bitmap
    fun viewToBitmap(view: View): Bitmap {
        // view.width and view.height are 0 before layout, and createBitmap throws
        // IllegalArgumentException for a zero size, so call this only after the view is laid out.
        // draw renders the view and its children in their current state.
        val bitmap: Bitmap = Bitmap.createBitmap(
            view.width,
            view.height, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }
}
