package com.meldalio.logbook.tabs

import android.os.Looper
import android.widget.Button
import com.meldalio.logbook.common.legacy.userstore.User
import com.meldalio.logbook.product.LogbookProductActivity
import com.meldalio.logbook.product.SignedInSeed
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
import java.time.Duration

/**
 * More, account and settings, therapy: for a pump user whose backend enables basal rate settings, the basal
 * rate page lists the day's time blocks; a new time block (its times confirmed on the picker, a rate typed,
 * saved) is listed with its rate, and saving the profile flags the blocks still without a rate.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h2400dp-xhdpi", application = StartApp.DeviceOrderApplication::class)
class BasalRateSettingsTest {
    companion object {
        @JvmStatic @BeforeClass fun key() { System.setProperty("countly.appKey", "x") }
    }

    @Test
    fun timeBlockAddedWithItsRate() {
        SignedInSeed.signIn(User(userId = SignedInSeed.USER_ID, country = "DE", createdAt = 1_700_000_000L, enabledFeatures = setOf("F_LOGBOOK_BASAL_RATE_SETTINGS")))
        val main = Robolectric.buildActivity(LogbookProductActivity::class.java).setup().get()
        TabsStart.idle()
        TabsStart.click(main, "Navigation item more title")
        TabsStart.click(main, "Account And Settings")
        TabsStart.click(main, "Settings Section Therapy")
        TabsStart.click(main, "Settings Basics Row Title Therapy Mode")
        TabsStart.click(main, "Settings Profile Therapy Type Pump")
        while (shadowOf(main).nextStartedActivity != null) Unit
        TabsStart.click(main, "Settings Pump Basal Rate")
        val basal = TabsStart.startNext(main)
        TabsStart.click(basal, "Add Time Block")
        TabsStart.click(basal, "Confirm")
        TabsStart.type(basal, "1.5")
        // the rate is read once typing pauses (the field's debounce)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        fun save() {
            TabsStart.views(basal).filterIsInstance<Button>().last { it.text == "Save" }.performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            TabsStart.idle()
        }
        save()
        assertTrue(TabsStart.texts(basal).toString(), "1.5 Uh" in TabsStart.texts(basal) && "New Time Block" !in TabsStart.texts(basal))
        save()
        assertTrue(TabsStart.texts(basal).toString(), "Error Value Threshold Uh 0 25" in TabsStart.texts(basal))
    }
}
