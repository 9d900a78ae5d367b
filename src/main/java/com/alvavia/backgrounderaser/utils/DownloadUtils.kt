/*
 * Downloads files through the system DownloadManager and unpacks zip archives into app storage.
 * Each download method enqueues a request, stores its id on the calling fragment, and then polls
 * the manager in a loop on the caller's thread until the download reaches an end state. The only
 * other way out of the loop is downloadFile returning while the download is pending.
 * downloadZipFile saves under getRootPath and, on success, passes the archive to unzip. unzip
 * writes each entry through extractFile and deletes the archive if extraction throws. Both
 * download methods catch and log every exception instead of throwing, and failure toasts are
 * posted on the main dispatcher.
 */
package com.alvavia.backgrounderaser.utils

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.util.Log
import com.alvavia.backgrounderaser.R
import com.alvavia.backgrounderaser.ui.collage.fragment.CollageBgZipFragment
import com.alvavia.backgrounderaser.ui.pixabay.fragment.PixabayDownloadFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.zip.ZipFile

object DownloadUtils {
    private const val BUFFER_SIZE = 4096
    /**
     * Copies the stream into the file in 4096-byte chunks until read returns -1, overwriting any
     * existing file. It does not close inputStream, which the caller owns.
     */
    @Throws(IOException::class)
    private fun extractFile(inputStream: InputStream, destFilePath: String) {
        val bos = BufferedOutputStream(FileOutputStream(destFilePath))
        val bytesIn = ByteArray(BUFFER_SIZE)
        var read: Int
        while (inputStream.read(bytesIn).also { read = it } != -1) {
            bos.write(bytesIn, 0, read)
        }
        bos.close()
    }

    /**
     * A null path throws NullPointerException because of the !! assertion. The path is logged
     * whether deletion succeeded or not, and a separate message is logged when the file is
     * missing.
     */
    fun deleteFile(path: String?) {
        val file = File(path!!)
        if (file.exists()) {
            if (file.delete()) {
                Log.e("tag_del", path)
            } else {
                Log.e("tag_del", path)
            }
        } else {
            Log.e("tag_del", "$path not exist")
        }
        // Second delete attempt. Its logged result is false when the file was already removed
        // above or never existed.
        Log.v("log_tag", "deleted: " + File(path).delete())
    }

    /**
     * The request downloads url but names the saved file after currentUrl, so the two may differ.
     * The file goes into the public Pictures tree.
     */
    @Suppress("DEPRECATION")
    fun downloadFile(
        url: String?, currentUrl:
        String?, context: Context, fragment: PixabayDownloadFragment, mimeType: String
    ) {
        try {
            val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            val uri = Uri.parse(url)
            val request = DownloadManager.Request(uri)
            val name = currentUrl!!.substring(currentUrl.lastIndexOf('/') + 1)
            var fileName: String
            var directoryPath: String

            // On Q and later, the directory type is Pictures and the subfolder is carried in the
            // file name, for example "/BackgroundRemover/Pixabay/photo.jpg". Earlier versions pass
            // "/BackgroundRemover/Pixabay" as the directory and "/photo.jpg" as the name.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                directoryPath = Environment.DIRECTORY_PICTURES
                fileName = File.separator + Constants.PIXABAY_FOLDER + "/" + name
            } else {
                directoryPath = "/" + Constants.PIXABAY_FOLDER
                fileName = "/$name"
            }
            val directory = File(directoryPath)
            if (!directory.exists()) {
                directory.mkdirs()
            }
            // When a file already exists at the /sdcard path built from the same two parts,
            // nothing is enqueued and fragment.downloadID keeps its old value.
            if (File("/sdcard/$directoryPath$fileName").exists()) {
            } else {
                // The later setAllowedOverRoaming(true) overrides the earlier false, so roaming is
                // allowed.
                request
                    .setAllowedNetworkTypes(
                        DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE
                    )
                    .setAllowedOverRoaming(false)
                    .setTitle(name).setMimeType(mimeType)
                    .setAllowedOverMetered(true).setAllowedOverRoaming(true)
                    .setDestinationInExternalPublicDir(directoryPath, fileName)
                // Every poll below filters by this stored id, so the fragment field must not
                // change while the loop runs.
                fragment.downloadID = manager.enqueue(request)
                var isFinish = false
                // Polls with no delay between queries until an end state is reached or the row
                // disappears.
                while (!isFinish) {
                    val cursor = manager.query(
                        DownloadManager.Query().setFilterById(fragment.downloadID)
                    )
                    if (cursor.moveToFirst()) {
                        val status = cursor.getInt(
                            cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)
                        )
                        when (status) {
                            // Leaves the method while the download is still queued; the system
                            // keeps the download going, but this call no longer waits for it.
                            DownloadManager.STATUS_PENDING -> {
                                cursor.close()
                                Log.e("TAG", "downloadFile: pending")
                                return
                            }
                            // A paused download keeps the loop polling.
                            DownloadManager.STATUS_PAUSED -> {}
                            DownloadManager.STATUS_RUNNING -> {
                                val total = cursor.getLong(
                                    cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES)
                                )
                                if (total > 0) {
                                    val download = cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR)
                                    val progress = download * 10 / total
                                }
                            }
                            DownloadManager.STATUS_SUCCESSFUL -> {
                                isFinish = true
                                cursor.close()
                                Log.e("TAG", "downloadFile: complete")
                            }
                            // This loop runs on the caller's thread, so the toast is launched on
                            // the main dispatcher.
                            DownloadManager.STATUS_FAILED -> {
                                isFinish = true
                                Log.e("TAG-Fail", context.resources.getString(R.string.downloading_failed))
                                CoroutineScope(Dispatchers.Main).launch { AppUtils.showToast(
                                    context, context.resources.getString(R.string.downloading_failed)
                                ) }
                            }
                        }
                    } else {
                        // No matching row means the download entry no longer exists, so polling
                        // stops.
                        isFinish = true
                    }
                    cursor.close()
                }
            }
        } catch (e: java.lang.Exception) {
            // Also catches the NullPointerException from a null currentUrl.
            Log.e("TAG", "downloadFile Exception: $e")
        }
    }

    /**
     * Saves the zip under getRootPath, named after the last path segment of url. On success it
     * unzips there and sets fragment.isZipDownloaded. If the zip is already present, it only sets
     * the flag and does not unzip again.
     */
    @Suppress("DEPRECATION")
    fun downloadZipFile(
        url: String?, context: Context, fragment: CollageBgZipFragment, mimeType: String
    ) {
        val directoryPath = getRootPath(context)
        try {
            val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            val uri = Uri.parse(url)
            val request = DownloadManager.Request(uri)
            var fileName =  url!!.substring(url.lastIndexOf('/') + 1)
            val directory = File(directoryPath)
            if (!directory.exists()) {
                directory.mkdirs()
            }
            val zipFile = File("$directoryPath/$fileName")
            if (zipFile.exists()) {
                fragment.isZipDownloaded = true
                Log.e("TAG", "downloadZipFile: alredy")

            } else {
                request.setAllowedNetworkTypes(
                    DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE
                )
                    .setAllowedOverRoaming(false)
                    .setTitle(fileName).setMimeType(mimeType).setAllowedOverMetered(true)
                    .setAllowedOverRoaming(true).setDestinationUri(Uri.fromFile(File("$directoryPath/$fileName")))
                fragment.downloadID = manager.enqueue(request)
                var isFinish = false
                while (!isFinish) {
                    val cursor = manager.query(
                        DownloadManager.Query().setFilterById(fragment.downloadID)
                    )
                    if (cursor.moveToFirst()) {
                        val status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
                        when (status) {
                            // Unlike downloadFile, a pending download keeps this loop polling, so
                            // the call waits through the whole download.
                            DownloadManager.STATUS_PENDING -> {}
                            DownloadManager.STATUS_PAUSED -> {}
                            DownloadManager.STATUS_RUNNING -> {
                                val total = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
                                if (total > 0) {
                                    val download = cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR)
                                    val progress = download * 10 / total
                                }
                            }
                            // unzip catches its own errors and deletes the zip, yet the flag is
                            // still set true here afterwards.
                            DownloadManager.STATUS_SUCCESSFUL -> {
                                isFinish = true

                                cursor.close()
                                unzip(zipFile, directoryPath)
                                fragment.isZipDownloaded = true
                                Log.e("TAG", "downloadFile: complete")
                            }
                            // On failure, isZipDownloaded keeps its previous value.
                            DownloadManager.STATUS_FAILED -> {
                                isFinish = true
                                CoroutineScope(Dispatchers.Main).launch { AppUtils.showToast(
                                    context, context.resources.getString(R.string.downloading_failed)
                                ) }
                            }
                        }
                    } else {
                        isFinish = true
                    }
                    cursor.close()
                }
            }
        } catch (e: java.lang.Exception) {
            Log.e("TAG", "downloadFile Exception: $e")
        }
    }

    /**
     * Uses the app-specific external files directory, or the internal files directory when
     * external storage returns null.
     */
    fun getRootPath(context: Context): String {
        val rootPath: String
        // Falls back to internal storage when external storage is unavailable
        rootPath = (context.getExternalFilesDir(null) ?: context.filesDir).toString()
        return rootPath
    }

    /**
     * Extracts every entry into destDirectory, keeping each entry's relative path. dest.mkdir
     * creates only the last folder level, so its parent must already exist.
     */
    @Throws(IOException::class)
    fun unzip(zipFilePath: File, destDirectory: String) {
        val dest = File(destDirectory)
        if (!dest.exists()) {
            dest.mkdir()
        }
        try {
            val zf = ZipFile(zipFilePath)
            zf.use { zip ->
                for (entry in zip.entries().asSequence()) {
                    // Entry names use '/' separators; for example, dest "/data/files" with entry
                    // "bg/1.png" gives "/data/files/bg/1.png".
                    val filePath = destDirectory + File.separator + entry.name
                    // Skip entries that would be written outside the destination directory
                    if (!File(filePath).canonicalPath.startsWith(dest.canonicalPath + File.separator)) continue
                    zip.getInputStream(entry).use { inputStream ->
                        if (entry.isDirectory) {
                            val entryDirectory = File(filePath)
                            entryDirectory.mkdir()
                        } else {
                            extractFile(inputStream, filePath)
                        }
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            // Entries written before the failure stay on disk. Deleting the archive makes the next
            // downloadZipFile fetch it again instead of taking the already-present branch.
            Log.e("TAG", "unzip:Exception $e")
            deleteFile(zipFilePath.path)
        }
    }
}
