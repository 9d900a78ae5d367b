/*
 * Rewrites each server response's caching headers so the HTTP cache may reuse it for five minutes.
 * Responses marked no-store keep their headers; any other Cache-Control value, such as no-cache or
 * private, is replaced.
 */
package com.alvavia.backgrounderaser.ui.editor

import okhttp3.Interceptor
import okhttp3.Response
import java.util.concurrent.TimeUnit

/**
 * Network interceptor that lets the HTTP cache keep every server answer for a short while, so
 * reopening a category or sticker list within that time is served from the cache. Responses
 * marked no-store by the server are left as they are.
 */
class CacheInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        val cacheControl = response.header("Cache-Control")
        if (cacheControl != null && cacheControl.contains("no-store")) {
            return response
        }
        return response.newBuilder()
            .header("Cache-Control", "public, max-age=" + TimeUnit.MINUTES.toSeconds(MAX_AGE_MINUTES))
            .removeHeader("Pragma")
            .build()
    }

    companion object {
        private const val MAX_AGE_MINUTES = 5L
    }
}
