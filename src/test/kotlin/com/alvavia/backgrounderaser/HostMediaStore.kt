/*
 * Serves picture inserts, file opens and gallery queries through real files on Robolectric's
 * external storage. insert() creates an empty file and appends it to rows. The returned id is the
 * file's index in rows plus one, and openFile() uses that id to find the file again. query() reads
 * the same list, so only pictures inserted through this provider are listed.
 */
package com.alvavia.backgrounderaser

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import org.robolectric.Robolectric
import java.io.File

/**
 * The device's part of MediaStore, which Robolectric lacks: a picture inserted with a relative path
 * becomes a file in public storage, and queries list the pictures there as the gallery reads them
 * (with `_data like ?` as the only selection). Register with [install].
 */
class HostMediaStore : ContentProvider() {
    private val rows = mutableListOf<File>()

    override fun onCreate() = true

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val data = values?.getAsString(MediaStore.MediaColumns.DATA)?.let { File(it) }
        // The folder comes from RELATIVE_PATH under external storage, else from the folder of
        // DATA, else it is the public Pictures folder.
        val dir = values?.getAsString(MediaStore.MediaColumns.RELATIVE_PATH)?.let { File(Environment.getExternalStorageDirectory(), it) }
            ?: data?.parentFile ?: Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        // The name falls back the same way: DISPLAY_NAME, then the name in DATA, then a numbered
        // .jpg such as 3.jpg for the third insert.
        val file = File(dir, values?.getAsString(MediaStore.MediaColumns.DISPLAY_NAME) ?: data?.name ?: "${rows.size + 1}.jpg")
        dir.mkdirs()
        file.createNewFile()
        rows += file
        // Ids are never reused: the first insert gets 1, the second 2.
        return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, rows.size.toLong())
    }

    /**
     * Takes the id from the URI and subtracts one to index rows; an id that was never returned
     * throws IndexOutOfBoundsException.
     */
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(rows[ContentUris.parseId(uri).toInt() - 1], ParcelFileDescriptor.parseMode(mode))

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
        val columns = projection ?: arrayOf(MediaStore.MediaColumns.DATA)
        val cursor = MatrixCursor(columns)
        // Only the first argument is used, with its % signs trimmed, so "%Pictures%" matches any
        // path containing Pictures; with no argument every file is listed.
        val like = args?.firstOrNull()?.trim('%')
        // Files deleted from disk are skipped. Any other column, such as _id, gets the position
        // among the matching files plus one, so it can differ from the id that insert returned.
        rows.filter { it.exists() && (like == null || it.path.contains(like)) }.forEachIndexed { i, f ->
            cursor.addRow(columns.map { c ->
                when (c) {
                    MediaStore.MediaColumns.DATA -> f.absolutePath
                    MediaStore.MediaColumns.DISPLAY_NAME -> f.name
                    MediaStore.Images.Media.BUCKET_DISPLAY_NAME -> f.parentFile!!.name
                    MediaStore.MediaColumns.SIZE -> f.length()
                    else -> i + 1
                }
            })
        }
        return cursor
    }

    override fun getType(uri: Uri) = "image/jpeg"
    /**
     * Updates and deletes change nothing and report zero rows.
     */
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0

    companion object {
        fun install(): HostMediaStore = Robolectric.setupContentProvider(HostMediaStore::class.java, MediaStore.AUTHORITY)
    }
}
