/*
 * Thin layer over BackgroundRemoverApis: each method forwards to the service call of the same name
 * and returns its result unchanged. Every method takes limit before offset and reorders the
 * arguments where the service declares offset first. It also fixes the filter for profile
 * wallpapers and builds the Pixabay request URL itself.
 */
package com.alvavia.backgrounderaser.data.remote

import com.alvavia.backgrounderaser.ui.dripeffects.DripModel
import com.alvavia.backgrounderaser.ui.dripeffects.drip_background.DripCategoryModel
import com.alvavia.backgrounderaser.ui.editor.fragments.backgroundfragment.model.BaseResponse
import com.alvavia.backgrounderaser.ui.editor.fragments.backgroundfragment.model.Categories
import com.alvavia.backgrounderaser.ui.editor.fragments.backgroundfragment.model.WallPapers
import com.alvavia.backgrounderaser.ui.editor.fragments.stickersfragment.model.StickerCategory
import com.alvavia.backgrounderaser.ui.editor.fragments.stickersfragment.model.stickersImageModel.StickersModelLive
import com.alvavia.backgrounderaser.ui.pixabay.model.PixabayModel
import retrofit2.Response

class BackgroundRemoverRepository(private val apiService: BackgroundRemoverApis) {

    suspend fun getCategoriesList(
        limit: Int,
        offset: Int,
        order_by: String,
        order: String,
        auth: String
    ): Response<BaseResponse<Categories>> =
        apiService.getCategoriesList(limit, offset, order_by, order, auth)


    suspend fun getDripCategory(
        limit: Int,
        offset: Int,
        order_by: String,
        order: String,
        auth: String
    ): Response<DripCategoryModel> =
        apiService.getDripCategory(limit, offset, order_by, order, auth)

    suspend fun getLiveStickers(
        limit: Int,
        offset: Int,
        filter_by: String,
        filter: String,
        auth: String
    ): Response<StickersModelLive> =
        apiService.getLiveStickers(limit, offset, filter_by, filter, auth)

    suspend fun getPixaBay(keyword: String, page: Int, perPage: Int): PixabayModel {
        // The base URL comes from the system property bgeraser.pixabay_url, falling back to the
        // public Pixabay API. Keyword, page and perPage are interpolated directly as query values,
        // so keyword=cat, page=2, perPage=20 yields ...&q=cat&...&page=2&per_page=20.
        return apiService.getPixaBay("${System.getProperty("bgeraser.pixabay_url", "https://pixabay.com/api/")}?key=YOUR_PIXABAY_API_KEY&q=$keyword&image_type=photo&safesearch=true&page=$page&per_page=$perPage")
    }

    /**
     * The filter value is always "profile picture"; callers choose only filter_by. Arguments are
     * passed offset first to match the service signature.
     */
    suspend fun getProfileWallpaper(
        limit: Int, offset: Int, filter_by: String, auth: String): Response<BaseResponse<WallPapers>> =
        apiService.getProfileWallpaper(offset, limit, filter_by, "profile picture", auth)


    suspend fun getStickerCategory(
        limit: Int,
        offset: Int,
        order_by: String,
        order: String,
        auth: String
    ): Response<StickerCategory> =
        apiService.getStickerCategory(limit, offset, order_by, order, auth)

    /**
     * limit and offset are swapped in the forwarding call because the service declares offset
     * first; getWallpaperByDrip does the same.
     */
    suspend fun getWallpaperByCategory(
        limit: Int,
        offset: Int,
        filter_by: String,
        filter: String,
        auth: String
    ): Response<BaseResponse<WallPapers>> =
        apiService.getWallpaperByCategory(offset, limit, filter_by, filter, auth)


    suspend fun getWallpaperByDrip(
        limit: Int,
        offset: Int,
        filter_by: String,
        filter: String,
        auth: String
    ): Response<BaseResponse<DripModel>> =
        apiService.getWallpaperByDrip(offset, limit, filter_by, filter, auth)

}
