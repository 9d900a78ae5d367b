/*
 * Wires the app's dependencies for Koin in two modules. editorModule registers editor
 * repositories, list adapters and screen view models. repositoryModule builds the networking
 * stack: a disk Cache feeds provideHttpClient, and that OkHttpClient plus a Gson converter feed
 * createApi, whose Retrofit service goes to BackgroundRemoverRepository. Koin resolves each get()
 * by type when a definition is first requested, so declaration order inside a module does not
 * matter.
 */
@file:JvmName("EditorModuleKt")

package com.alvavia.backgrounderaser.ui.editor

import android.app.Application
import com.alvavia.backgrounderaser.data.remote.BackgroundRemoverApis
import com.alvavia.backgrounderaser.data.remote.BackgroundRemoverRepository
import com.alvavia.backgrounderaser.ui.alltemplate.AllTemplateViewModel
import com.alvavia.backgrounderaser.ui.collage.viewmodel.CollageViewModel
import com.alvavia.backgrounderaser.ui.dripeffects.drip_background.DripBackgroundViewModel
import com.alvavia.backgrounderaser.ui.editor.fragments.backgroundfragment.adapter.BackgroundImagesAdapter
import com.alvavia.backgrounderaser.ui.editor.fragments.backgroundfragment.adapter.BackgroundTextAdapter
import com.alvavia.backgrounderaser.ui.editor.fragments.backgroundfragment.model.BackgroundOptionTextModel
import com.alvavia.backgrounderaser.ui.editor.fragments.backgroundfragment.repository.BackgroundFragmentRepository
import com.alvavia.backgrounderaser.ui.editor.fragments.filterfragment.FilterFragmentViewModel
import com.alvavia.backgrounderaser.ui.editor.fragments.filterfragment.adapter.FilterAdapter
import com.alvavia.backgrounderaser.ui.editor.fragments.filterfragment.repository.FiltersRepository
import com.alvavia.backgrounderaser.ui.editor.fragments.stickersfragment.StickerFragmentViewModel
import com.alvavia.backgrounderaser.ui.editor.fragments.stickersfragment.adapter.StickersAdapter
import com.alvavia.backgrounderaser.ui.editor.fragments.stickersfragment.repository.StickersRepository
import com.alvavia.backgrounderaser.ui.editor.newbg.BgViewModel
import com.alvavia.backgrounderaser.ui.home.HomeViewModel
import com.alvavia.backgrounderaser.ui.newgallery.NewGalleryViewModel
import com.alvavia.backgrounderaser.ui.pixabay.viewmodel.PixabayDownloadViewmodel
import com.alvavia.backgrounderaser.ui.pixabay.viewmodel.PixabayViewModel
import com.alvavia.backgrounderaser.ui.profilephoto.fragment.profile_background.ProfileBackgroundViewModel
import com.alvavia.backgrounderaser.ui.whatsappstickermaker.CroperViewModel
import com.alvavia.backgrounderaser.ui.whatsappstickermaker.WhatsAppStickerViewModel
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Each single is created once and shared by every consumer, so any state held by these adapters
 * and repositories carries over between screens that inject them.
 */
val editorModule = module {
    single { BackgroundFragmentRepository() }
    single { BackgroundOptionTextModel(get()) }
    // factory instead of single gives each requester its own new adapter instance.
    factory { BackgroundTextAdapter() }
    single { BackgroundImagesAdapter() }
    single { FilterAdapter() }
    single { StickersAdapter() }
    single { StickersRepository(androidContext()) }
    single { FiltersRepository(androidContext()) }
    // viewModel definitions are kept in the owning activity's or fragment's ViewModelStore, so an
    // instance survives configuration changes and is cleared with its owner.
    viewModel { EditorViewModel(androidContext()) }
    viewModel { WhatsAppStickerViewModel(androidContext()) }
    viewModel { CroperViewModel() }
    viewModel { AllTemplateViewModel(get()) }
    viewModel { HomeViewModel(androidContext(),get()) }
    viewModel { FilterFragmentViewModel(get()) }
    viewModel { StickerFragmentViewModel(get(),get()) }
    viewModel { ProfileBackgroundViewModel(get()) }
    viewModel { DripBackgroundViewModel(get()) }
    viewModel { PixabayViewModel(get()) }
    viewModel { PixabayDownloadViewmodel(get()) }
    viewModel { CollageViewModel(androidContext(),get()) }
    viewModel { NewGalleryViewModel(androidContext()) }
    viewModel { BgViewModel(get()) }

}

/**
 * Read once when this file's class is initialized; if the system property is unset, the fallback
 * is used. Retrofit rejects a base URL that does not end in a slash, so an override must keep the
 * trailing slash.
 */
private val BASE_URL = System.getProperty("bgeraser.backend_url", "https://backend.example/apis/")

val repositoryModule = module {
    single { provideHttpClient(get()) }
    single { GsonConverterFactory.create() }
    single { createApi(get(), get()) }
    single { BackgroundRemoverRepository(get()) }
    single { httpCache(androidApplication()) }
}

/**
 * Returns a generated implementation of BackgroundRemoverApis whose calls go through the shared
 * client and converter; building throws if BASE_URL is not a valid HTTP URL.
 */
private fun createApi(gsonConverterFactory: GsonConverterFactory, okHttpClient: OkHttpClient): BackgroundRemoverApis {
    return Retrofit.Builder().baseUrl(BASE_URL).addConverterFactory(gsonConverterFactory)
        .client(okHttpClient).build().create(BackgroundRemoverApis::class.java)
}
/**
 * 10 * 1024 * 1024 = 10,485,760 bytes, the disk limit past which the cache evicts entries.
 */
private const val CACHE_SIZE: Long = 10 * 1024 * 1024
private fun provideHttpClient(cache: Cache): OkHttpClient {
    val logging = HttpLoggingInterceptor()
    // BODY logs headers and full bodies. As an application interceptor, logging sees each call
    // once, including cache hits, while CacheInterceptor, as a network interceptor, runs only for
    // requests that reach the network.
    logging.level = HttpLoggingInterceptor.Level.BODY
    // Connect allows one minute, read 60 seconds and write 30 seconds; exceeding any limit fails
    // the call with an exception.
    return OkHttpClient.Builder().cache(cache)
        .addNetworkInterceptor(CacheInterceptor())
        .connectTimeout(1, TimeUnit.MINUTES).readTimeout(60, TimeUnit.SECONDS)
        .writeTimeout(30, TimeUnit.SECONDS).addInterceptor(logging).build()
}
internal fun httpCache(app: Application): Cache {
    // Responses are stored directly in the app cache directory, which the system may clear when
    // storage runs low.
    return Cache(app.applicationContext.cacheDir, CACHE_SIZE)
}
