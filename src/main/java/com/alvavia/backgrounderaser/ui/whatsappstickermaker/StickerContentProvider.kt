/*
 * Exposes the packs stored in contents.json through a ContentProvider. Every read loads the packs
 * anew through StickerPacksManagerNew under a shared lock. MATCHER maps each uri to a cursor
 * builder or to the file opener, and files come from the pack's folder on external storage. insert
 * merges a pack into the stored list, writes it back under the same lock, then notifies observers
 * of the metadata uri. delete and update always throw.
 */
package com.alvavia.backgrounderaser.ui.whatsappstickermaker

import android.content.ContentProvider
import android.content.ContentValues
import android.content.UriMatcher
import android.content.res.AssetFileDescriptor
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.text.TextUtils
import android.util.Log
import com.alvavia.backgrounderaser.BuildConfig
import com.alvavia.backgrounderaser.ui.whatsappstickermaker.models.StickerPack
import com.google.gson.Gson
import com.google.gson.JsonParseException
import java.io.File
import java.io.FileNotFoundException

/**
 * Serves the app's sticker packs to the messaging app through its sticker-provider contract:
 * - content://AUTHORITY/metadata and /metadata/<identifier>: one row per pack;
 * - content://AUTHORITY/stickers/<identifier>: one row per sticker of the pack;
 * - content://AUTHORITY/stickers_asset/<identifier>/<file>: the sticker or tray file itself.
 * The packs are the ones in filesDir/contents.json. insert() takes a pack as Gson JSON under the
 * key "stickerPack" and adds it there, replacing a pack with the same identifier.
 */
class StickerContentProvider : ContentProvider() {

    companion object {
        /**
         * Column names of the pack cursor, in the order packCursor fills them. The string values,
         * not the constant names, are what a reader sees.
         */
        const val STICKER_PACK_IDENTIFIER_IN_QUERY = "sticker_pack_identifier"
        const val STICKER_PACK_NAME_IN_QUERY = "sticker_pack_name"
        const val STICKER_PACK_PUBLISHER_IN_QUERY = "sticker_pack_publisher"
        const val STICKER_PACK_ICON_IN_QUERY = "sticker_pack_icon"
        const val ANDROID_APP_DOWNLOAD_LINK_IN_QUERY = "android_play_store_link"
        const val IOS_APP_DOWNLOAD_LINK_IN_QUERY = "ios_app_download_link"
        const val PUBLISHER_EMAIL = "sticker_pack_publisher_email"
        const val PUBLISHER_WEBSITE = "sticker_pack_publisher_website"
        const val PRIVACY_POLICY_WEBSITE = "sticker_pack_privacy_policy_website"
        const val LICENSE_AGREEMENT_WEBSITE = "sticker_pack_license_agreement_website"
        const val IMAGE_DATA_VERSION = "image_data_version"
        const val AVOID_CACHE = "whatsapp_will_not_cache_stickers"
        const val ANIMATED_STICKER_PACK = "animated_sticker_pack"

        /**
         * Columns of the per-sticker cursor: the file name and the emojis joined with commas.
         */
        const val STICKER_FILE_NAME_IN_QUERY = "sticker_file_name"
        const val STICKER_FILE_EMOJI_IN_QUERY = "sticker_emoji"

        /**
         * First path segment, which selects the kind of request.
         */
        const val METADATA = "metadata"
        const val STICKERS = "stickers"
        const val STICKERS_ASSET = "stickers_asset"

        /** The key insert() reads the pack JSON from. */
        const val KEY_STICKER_PACK = "stickerPack"

        /**
         * Codes MATCHER returns. metadata with one more segment is a single pack, which
         * METADATA_CODE_FOR_SINGLE_PACK tells apart from the full list.
         */
        private const val METADATA_CODE = 1
        private const val METADATA_CODE_FOR_SINGLE_PACK = 2
        private const val STICKERS_CODE = 3
        private const val STICKERS_ASSET_CODE = 4

        @JvmField
        val AUTHORITY_URI: Uri = Uri.Builder()
            .scheme("content")
            .authority(BuildConfig.CONTENT_PROVIDER_AUTHORITY)
            .appendPath(METADATA)
            .build()

        /**
         * Each * matches exactly one segment, so stickers_asset/abc/1.webp matches and a uri with
         * more segments gives NO_MATCH.
         */
        private val MATCHER = UriMatcher(UriMatcher.NO_MATCH).apply {
            val authority = BuildConfig.CONTENT_PROVIDER_AUTHORITY
            addURI(authority, METADATA, METADATA_CODE)
            addURI(authority, "$METADATA/*", METADATA_CODE_FOR_SINGLE_PACK)
            addURI(authority, "$STICKERS/*", STICKERS_CODE)
            addURI(authority, "$STICKERS_ASSET/*/*", STICKERS_ASSET_CODE)
        }

        /**
         * Shared by every read and by insert's read-modify-write, so within this process a query
         * never overlaps a write by insert.
         */
        private val LOCK = Any()
    }

    /**
     * Nothing is loaded here; each call reads the packs when it needs them.
     */
    override fun onCreate(): Boolean = true

    private fun packs(): List<StickerPack> {
        // context is null before the provider is attached, and then no packs are reported.
        val ctx = context ?: return emptyList()
        synchronized(LOCK) {
            return StickerPacksManagerNew.getStickerPacks(ctx)
        }
    }

    /**
     * The first pack whose identifier equals the argument; a null argument matches only a pack
     * without identifier.
     */
    private fun pack(identifier: String?): StickerPack? =
        packs().firstOrNull { it.identifier == identifier }

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? {
        // A stickers_asset uri also falls to the error branch; its files are served only by
        // openAssetFile.
        return when (MATCHER.match(uri)) {
            METADATA_CODE -> packCursor(uri, packs())
            // An unknown identifier gives a cursor with the columns but no rows rather than an
            // error.
            METADATA_CODE_FOR_SINGLE_PACK -> packCursor(uri, listOfNotNull(pack(uri.lastPathSegment)))
            // An unknown pack gives stickerCursor a null, which likewise yields an empty cursor.
            STICKERS_CODE -> stickerCursor(uri, pack(uri.lastPathSegment))
            else -> throw IllegalArgumentException("Unknown URI: $uri")
        }
    }

    private fun packCursor(uri: Uri, list: List<StickerPack>): Cursor {
        val cursor = MatrixCursor(
            arrayOf(
                STICKER_PACK_IDENTIFIER_IN_QUERY, STICKER_PACK_NAME_IN_QUERY,
                STICKER_PACK_PUBLISHER_IN_QUERY, STICKER_PACK_ICON_IN_QUERY,
                ANDROID_APP_DOWNLOAD_LINK_IN_QUERY, IOS_APP_DOWNLOAD_LINK_IN_QUERY,
                PUBLISHER_EMAIL, PUBLISHER_WEBSITE, PRIVACY_POLICY_WEBSITE,
                LICENSE_AGREEMENT_WEBSITE, IMAGE_DATA_VERSION, AVOID_CACHE, ANIMATED_STICKER_PACK
            )
        )
        for (p in list) {
            // Values must follow the column order above. Booleans are stored as 1 or 0, since a
            // cursor has no boolean getter.
            cursor.addRow(
                arrayOf<Any?>(
                    p.identifier, p.name, p.publisher, p.trayImageFile,
                    p.androidPlayStoreLink, p.iosAppStoreLink,
                    p.publisherEmail, p.publisherWebsite, p.privacyPolicyWebsite,
                    p.licenseAgreementWebsite, p.imageDataVersion,
                    if (p.avoidCache) 1 else 0, if (p.animatedStickerPack) 1 else 0
                )
            )
        }
        // Registers the cursor for changes on the queried uri, so the notifyChange in insert can
        // reach it.
        context?.let { cursor.setNotificationUri(it.contentResolver, uri) }
        return cursor
    }

    private fun stickerCursor(uri: Uri, p: StickerPack?): Cursor {
        val cursor = MatrixCursor(arrayOf(STICKER_FILE_NAME_IN_QUERY, STICKER_FILE_EMOJI_IN_QUERY))
        p?.stickers?.forEach { s ->
            cursor.addRow(arrayOf<Any?>(s.imageFileName, TextUtils.join(",", s.emojis ?: emptyList<String>())))
        }
        context?.let { cursor.setNotificationUri(it.contentResolver, uri) }
        return cursor
    }

    /**
     * Opens a file of a pack: one of its stickers or its tray icon, from the pack's folder.
     */
    @Throws(FileNotFoundException::class)
    override fun openAssetFile(uri: Uri, mode: String): AssetFileDescriptor? {
        if (MATCHER.match(uri) != STICKERS_ASSET_CODE) {
            throw FileNotFoundException("Not a sticker asset: $uri")
        }
        val segments = uri.pathSegments
        if (segments.size != 3) throw FileNotFoundException("Bad sticker asset uri: $uri")
        val identifier = segments[1]
        val fileName = segments[2]
        val p = pack(identifier) ?: throw FileNotFoundException("No pack $identifier")
        // Only the tray file or a file name listed among the pack's stickers is served. Any other
        // name gives FileNotFoundException, even if such a file exists in the folder.
        val known = fileName == p.trayImageFile || p.stickers.any { it.imageFileName == fileName }
        if (!known) throw FileNotFoundException("$fileName is not in pack $identifier")
        val file = File(ImageUtils.getStickerPackFolder(identifier), fileName)
        // Throws FileNotFoundException when a file listed in the pack is missing from the folder.
        val pfd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
        // Offset 0 with unknown length hands out the whole file.
        return AssetFileDescriptor(pfd, 0, AssetFileDescriptor.UNKNOWN_LENGTH)
    }

    override fun getType(uri: Uri): String? {
        val authority = BuildConfig.CONTENT_PROVIDER_AUTHORITY
        return when (MATCHER.match(uri)) {
            METADATA_CODE -> "vnd.android.cursor.dir/vnd.$authority.$METADATA"
            METADATA_CODE_FOR_SINGLE_PACK -> "vnd.android.cursor.item/vnd.$authority.$METADATA"
            STICKERS_CODE -> "vnd.android.cursor.dir/vnd.$authority.$STICKERS"
            // The type follows the extension alone: ".png" in any case is image/png, and anything
            // else is image/webp.
            STICKERS_ASSET_CODE -> if (uri.lastPathSegment?.endsWith(".png", true) == true) "image/png" else "image/webp"
            else -> throw IllegalArgumentException("Unknown URI: $uri")
        }
    }

    /**
     * Adds the pack in values["stickerPack"] to contents.json, or replaces the stored pack with
     * the same identifier. Returns the pack's metadata uri, or null when the value is missing or
     * not a pack.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        val ctx = context ?: return null
        val json = values?.getAsString(KEY_STICKER_PACK) ?: return null
        // Gson yields null for the JSON text "null". Together with the catch, a missing value or a
        // malformed one both end in a null return.
        val stickerPack: StickerPack = try {
            Gson().fromJson(json, StickerPack::class.java)
        } catch (e: JsonParseException) {
            Log.e("StickerContentProvider", "insert: not a sticker pack: ${e.message}")
            null
        } ?: return null
        // Lookups, asset paths and the returned uri all depend on the identifier.
        if (stickerPack.identifier.isNullOrEmpty()) return null
        synchronized(LOCK) {
            // Store links keep the stored container's values. The Play Store link falls back to
            // the new pack's, then to empty; the iOS link falls back to empty.
            val current = StickerPacksManagerNew.stickerPacksContainer
            val container = StickerPacksContainer(
                current?.androidPlayStoreLink ?: (stickerPack.androidPlayStoreLink ?: ""),
                current?.iosAppStoreLink ?: "",
                StickerPacksManagerNew.getStickerPacks(ctx)
            )
            // Reading, merging and saving happen under one lock, so two inserts cannot each read
            // the old list and drop the other's pack.
            container.addStickerPack(stickerPack)
            StickerPacksManagerNew.saveStickerPacksToJson(container, ctx)
        }
        ctx.contentResolver.notifyChange(AUTHORITY_URI, null)
        return Uri.withAppendedPath(AUTHORITY_URI, stickerPack.identifier)
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        throw UnsupportedOperationException("Not supported")
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int {
        throw UnsupportedOperationException("Not supported")
    }
}
