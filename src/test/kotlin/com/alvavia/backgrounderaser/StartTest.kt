/*
 * Robolectric tests of how the app starts. The splash screen, after its wait, opens the intro
 * slider on a first run and the home screen after that. Skipping the intro saves a flag, and both
 * the next splash run and home read it. splashTarget runs the main looper in short steps and
 * returns the first activity the splash asks to start. Koin is stopped after each test, while the
 * saved flag carries from the first splash run to the second within a test.
 */
package com.alvavia.backgrounderaser

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alvavia.backgrounderaser.ui.appintroslider.AppIntroSliderActivity
import com.alvavia.backgrounderaser.ui.home.HomeActivity
import com.alvavia.backgrounderaser.ui.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @After
    fun tearDown() {
        // The Koin context is global, so it is stopped after every test to keep one test's
        // definitions from reaching the next.
        stopKoin()
    }

    /** Lets the splash's two seconds pass, with real time for the DataStore read, and returns what it started. */
    private fun splashTarget(
        splash: SplashActivity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
    ): Intent {
        var next: Intent? = null
        // At most 100 rounds of 30 ms real sleep plus 100 ms of looper time, so up to about 10 s
        // of looper time before giving up.
        for (i in 0 until 100) {
            Thread.sleep(30)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // The elvis-continue keeps polling until a start shows; the first start found ends the
            // loop.
            next = shadowOf(splash).nextStartedActivity ?: continue
            break
        }
        // If the splash never started anything, the null assertion throws here and fails the test.
        return next!!
    }

    @Test
    fun firstRunShowsTheIntroAndAfterSkipTheNextStartGoesHome() {
        val intro = splashTarget()
        assertEquals(AppIntroSliderActivity::class.java.name, intro.component!!.className)

        val introActivity = Robolectric.buildActivity(AppIntroSliderActivity::class.java, intro).setup().get()
        introActivity.findViewById<View>(R.id.tv_slider_skip).performClick()
        val home = shadowOf(introActivity).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, home.component!!.className)
        Thread.sleep(300) // the intro saves its flag on the IO dispatcher

        // A second splash run now reads the saved flag and goes straight to home.
        assertEquals(HomeActivity::class.java.name, splashTarget().component!!.className)
        val homeActivity = Robolectric.buildActivity(HomeActivity::class.java, home).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Home's list is expected to hold seven entries once the looper has run.
        assertEquals(7, homeActivity.findViewById<RecyclerView>(R.id.recyclerView)!!.adapter!!.itemCount)
    }

    @Test
    fun returningToTheSplashDuringItsWaitStillOpensOneScreen() {
        // The splash goes through a full pause, stop, restart and resume while its wait is still
        // pending.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
            .pause().stop().restart().start().resume().get()
        splashTarget(splash)
        shadowOf(Looper.getMainLooper()).idle()
        // splashTarget took the first start; a second start would appear here, so null means the
        // lifecycle cycle did not queue another.
        assertNull(shadowOf(splash).nextStartedActivity)
    }
}
