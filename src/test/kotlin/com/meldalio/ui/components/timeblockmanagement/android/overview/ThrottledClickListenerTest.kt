/*
 * Checks that a throttled click listener drops clicks that come less than 700 ms after the last
 * accepted one and accepts the click at exactly 700 ms.
 */
package com.meldalio.ui.components.timeblockmanagement.android.overview

import android.app.Application
import android.view.View
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ThrottledClickListenerTest {

    @Test
    fun clicksWithinTheWindowAfterAnAcceptedClickAreDropped() {
        val view = View(RuntimeEnvironment.getApplication())
        var clicks = 0
        view.setOnThrottledClickListener { clicks++ }
        // The clock is moved 10 s ahead before any click, so the first click happens on a clock
        // well past zero.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(10))

        view.performClick()
        ShadowSystemClock.advanceBy(Duration.ofMillis(699))
        view.performClick()
        assertEquals(1, clicks)

        // 699 + 1 = 700 ms after the accepted click, so this third click counts.
        ShadowSystemClock.advanceBy(Duration.ofMillis(1))
        view.performClick()
        assertEquals(2, clicks)
    }
}
