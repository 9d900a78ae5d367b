/*
 * Walks the app's screens under Robolectric. It starts the local server on port 8089 by
 * reflection, builds the launcher activity and then builds each activity that the current one
 * starts. Each screen waits up to 150 rounds, each of 20 ms of real sleep plus 50 ms of
 * main-looper time. On the intro slider, Next is tapped twice at round 40. Each screen is drawn to
 * a numbered image before the walk moves on, and the server is stopped even when a step throws.
 */
package com.alvavia.backgrounderaser

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import com.alvavia.backgrounderaser.ui.appintroslider.AppIntroSliderActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.nio.file.Paths
import java.time.Duration

/**
 * The start command (see README): runs the app as a phone would, against the local replacement
 * server, from the launcher activity on, following each activity the app starts itself, and saves
 * a PNG of every screen it reaches under target/run/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun run() {
        val server = Class.forName("LocalServer").getMethod("start", Int::class.java, java.nio.file.Path::class.java)
            .invoke(null, 8089, Paths.get("stubs/server/data")) as com.sun.net.httpserver.HttpServer
        try {
            val app = RuntimeEnvironment.getApplication()
            var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
            var screen = 0
            // The cap of 10 screens ends the walk even if activities keep starting one another.
            while (intent != null && screen < 10) {
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(intent.component!!.className) as Class<Activity>
                val activity = Robolectric.buildActivity(type, intent).setup().get()
                // Cleared so that a screen which starts nothing ends the loop after its wait.
                intent = null
                for (i in 0 until 150) {
                    // The real sleep gives background threads time, while idleFor moves the main
                    // looper's clock on for delayed posts.
                    Thread.sleep(20)
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                    // Round 40 is about 2 s of looper time in; each Next tap is followed by 500 ms
                    // so that the page change settles.
                    if (i == 40 && activity is AppIntroSliderActivity) repeat(2) {
                        activity.findViewById<android.view.View>(R.id.tv_slider_next).performClick()
                        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
                    }
                    // peek leaves the intent queued, so this screen is saved before the next one
                    // is built.
                    intent = shadowOf(activity).peekNextStartedActivity()
                    if (intent != null) break
                }
                // Screens are numbered from 1 in the order reached, and each name ends with the
                // activity's simple name.
                save(activity, "${++screen}-${type.simpleName}")
                // Takes the peeked intent off the queue.
                shadowOf(activity).nextStartedActivity
            }
        } finally {
            server.stop(0)
        }
    }

    private fun save(activity: Activity, name: String) {
        val view = activity.window.decorView
        // coerceAtLeast(1) keeps createBitmap from failing on a zero size when the decor view was
        // never laid out.
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val out = File("target/run/$name.png")
        out.parentFile!!.mkdirs()
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen: $out")
    }
}
