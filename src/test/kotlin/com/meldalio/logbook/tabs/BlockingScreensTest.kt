/*
 * Drives the blocking screens by their visible texts. TabsStart starts the signed-in main
 * activity, and the test takes the BlockingScreenActivity intent from the queue of activities it
 * started, then builds that activity itself, because Robolectric only records started activities.
 * Each step clicks a label and waits for the next one, reporting the screen's texts if it fails.
 */
package com.meldalio.logbook.tabs

import com.meldalio.logbook.integration.blockingscreen.BlockingScreenActivity
import com.meldalio.logbook.start.StartApp
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A signed-in start opens the blocking screens the user has not resolved yet: the AGP onboarding
 * (target ranges, then confirm), then the reminder-setting warning, whose button opens the phone's
 * alarm settings.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = StartApp.DeviceOrderApplication::class)
class BlockingScreensTest {
    companion object {
        @JvmStatic @BeforeClass fun key() { System.setProperty("countly.appKey", "x") }
    }

    @Test
    fun agpOnboardingThenReminderWarning() {
        val main = TabsStart.start()
        // Pops intents until the queue is empty and drops those before the match; if none matches,
        // first throws.
        val intent = generateSequence { shadowOf(main).nextStartedActivity }
            .first { it.component?.className == BlockingScreenActivity::class.java.name }
        val blocking = Robolectric.buildActivity(BlockingScreenActivity::class.java, intent).setup().get()
        TabsStart.idle()
        assertTrue(TabsStart.texts(blocking).toString(), TabsStart.waitFor(blocking, "Target Range"))
        TabsStart.click(blocking, "Next")
        assertTrue(TabsStart.texts(blocking).toString(), TabsStart.waitFor(blocking, "70 - 180"))
        TabsStart.click(blocking, "Next")
        TabsStart.click(blocking, "Confirm")
        assertTrue(TabsStart.texts(blocking).toString(), TabsStart.waitFor(blocking, "Open Phone Settings"))
        // Empties the queue so that the intent read after the click is the one that click started.
        while (shadowOf(blocking).nextStartedActivity != null) Unit
        TabsStart.click(blocking, "Open Phone Settings")
        val settings = shadowOf(blocking).nextStartedActivity
        // A null intent fails here, with "null" as the message.
        assertTrue(settings?.toString(), settings?.action?.startsWith("android.settings.") == true)
    }
}
