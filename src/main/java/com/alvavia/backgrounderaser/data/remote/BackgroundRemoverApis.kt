/*
 * Retrofit service for the backend's GET endpoints: wallpaper and sticker categories, filtered
 * wallpapers and stickers, and a Pixabay search whose full URL the caller supplies. Every method
 * is a suspend function. All but getPixaBay return the Retrofit Response wrapper, so callers check
 * success and read the body themselves instead of catching HTTP errors.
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
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface BackgroundRemoverApis {


    @GET("getLiveCategoriesHavingWallpapersPaginatedSorted")
    suspend fun getCategoriesList(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("order_by") order_by: String,
        @Query("order") order: String,
        @Query("auth") auth: String,
    ): Response<BaseResponse<Categories>>

    /**
     * Same endpoint and query parameters as getCategoriesList; only the type the body is parsed
     * into differs.
     */
    @GET("getLiveCategoriesHavingWallpapersPaginatedSorted")
    suspend fun getDripCategory(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("order_by") order_by: String,
        @Query("order") order: String,
        @Query("auth") auth: String,
    ): Response<DripCategoryModel>


    @GET("getAllLiveStickersPaginatedFiltered")
    suspend fun getLiveStickers(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("filter_by") filter_by: String,
        @Query("filter") filter: String,
        @Query("auth") auth: String,
    ): Response<StickersModelLive>

    @GET
    suspend fun getPixaBay(@Url url: String): PixabayModel


    /**
     * Offset comes before limit here and in the two filtered-wallpaper methods below, unlike the
     * category methods. Query names, not positions, build the URL, but positional callers must
     * follow this order.
     */
    @GET("getAllLiveWallpapersPaginatedSorted")
    suspend fun getProfileWallpaper(
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("filter_by") filter_by: String,
        @Query("filter") filter: String,
        @Query("auth") auth: String,
    ): Response<BaseResponse<WallPapers>>


    @GET("getLiveCategoriesHavingStickersPaginatedSorted")
    suspend fun getStickerCategory(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("order_by") order_by: String,
        @Query("order") order: String,
        @Query("auth") auth: String,
    ): Response<StickerCategory>


    @GET("getAllLiveWallpapersPaginatedFiltered")
    suspend fun getWallpaperByCategory(
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("filter_by") filter_by: String,
        @Query("filter") filter: String,
        @Query("auth") auth: String,
    ): Response<BaseResponse<WallPapers>>


    /**
     * Same endpoint as getWallpaperByCategory, with the body parsed as BaseResponse<DripModel>.
     */
    @GET("getAllLiveWallpapersPaginatedFiltered")
    suspend fun getWallpaperByDrip(
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("filter_by") filter_by: String,
        @Query("filter") filter: String,
        @Query("auth") auth: String,
    ): Response<BaseResponse<DripModel>>

}
