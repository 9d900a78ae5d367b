/*
 * Checks paging and category filtering of the wallpaper and category calls. Before each test, the
 * local server is started on port 8089 by reflection. The repository is fetched from Koin's global
 * context on each use. tearDown stops both the server and Koin, so every test gets a fresh pair.
 */
package com.alvavia.backgrounderaser.data.remote

import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import java.nio.file.Path
import java.nio.file.Paths

/** The app's own Retrofit client, as Koin builds it, against the local replacement server. */
@RunWith(RobolectricTestRunner::class)
class BackgroundRemoverRepositoryTest {
    private lateinit var server: HttpServer
    /**
     * A getter, so the lookup runs on each use and not when the test object is built.
     */
    private val repository get() = GlobalContext.get().get<BackgroundRemoverRepository>()

    @Before
    fun setUp() {
        server = Class.forName("LocalServer").getMethod("start", Int::class.java, Path::class.java)
            .invoke(null, 8089, Paths.get("stubs/server/data")) as HttpServer
    }

    @After
    fun tearDown() {
        server.stop(0)
        stopKoin()
    }

    @Test
    fun wallpapersArePagedByLimitAndOffsetAndFilteredByCategory() = runBlocking {
        // Limit 2 at offset 0 returns two NATURE wallpapers and a next link because more remain.
        val first = repository.getWallpaperByCategory(2, 0, "category_name", "NATURE", "any").body()!!.data
        assertEquals(2, first.wallpapers.size)
        assertTrue(first.wallpapers.all { it.wallpaperCategoryName == "NATURE" })
        assertTrue(first.links.next.isNotEmpty())

        // Offset 2 returns the third and last one, so the next link is empty and the id differs
        // from the first page's ids.
        val rest = repository.getWallpaperByCategory(2, 2, "category_name", "NATURE", "any").body()!!.data
        assertEquals(1, rest.wallpapers.size)
        assertEquals("", rest.links.next)
        assertTrue(rest.wallpapers[0].wallpaperId !in first.wallpapers.map { it.wallpaperId })

        // A limit of 100 takes all four categories in one page; sorting the names makes the check
        // independent of the server's order.
        val categories = repository.getCategoriesList(100, 0, "category_created", "aesc", "any").body()!!.data.categories
        assertEquals(listOf("ABSTRACT", "Fire Frames", "NATURE", "profile picture"), categories.map { it.optionName }.sorted())
    }
}
