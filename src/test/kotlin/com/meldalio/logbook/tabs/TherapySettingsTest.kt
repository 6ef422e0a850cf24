package com.meldalio.logbook.tabs

import com.meldalio.logbook.start.StartApp
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** More, account and settings, the therapy page. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = StartApp.DeviceOrderApplication::class)
class TherapySettingsTest {
    companion object {
        @JvmStatic @BeforeClass fun key() { System.setProperty("countly.appKey", "x") }
    }

    @Test
    fun therapySettingsPage() {
        val activity = MoreTabs.openSettings()
        TabsStart.click(activity, "Settings Section Therapy")
        val texts = TabsStart.texts(activity)
        assertTrue(texts.toString(), "Settings glucose Unit title" in texts && "Settings Basics Row Title Therapy Mode" in texts)
    }

    @Test
    fun glucoseUnitChangedToMmol() {
        val activity = MoreTabs.openSettings()
        TabsStart.click(activity, "Settings Section Therapy")
        TabsStart.click(activity, "Settings glucose Unit title")
        TabsStart.click(activity, "Mmoll")
        assertTrue(TabsStart.texts(activity).toString(), TabsStart.waitFor(activity, "Mmoll"))
    }

    /** The target range row lies below the first screen: a tall screen shows it. */
    @Test
    @Config(qualifiers = "w360dp-h1400dp-xhdpi")
    fun targetRangeSaved() {
        val activity = MoreTabs.openSettings()
        TabsStart.click(activity, "Settings Section Therapy")
        TabsStart.click(activity, "Settings BGRange Target")
        // the lower wheel turned one step up, as a user's swipe ends (the picker tells its listener)
        val wheel = TabsStart.views(activity).filterIsInstance<android.widget.NumberPicker>().first()
        android.widget.NumberPicker::class.java.getDeclaredMethod("setValueInternal", Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType)
            .apply { isAccessible = true }.invoke(wheel, wheel.value + 1, true)
        TabsStart.click(activity, "Confirm button")
        assertTrue(TabsStart.texts(activity).toString(), TabsStart.waitFor(activity, "100 - 160 Mgdl"))
    }

    /** The carbohydrate unit changed to exchanges is kept: the page opened again from More shows it with its exchange size row. */
    @Test
    @Config(qualifiers = "w360dp-h1400dp-xhdpi")
    fun carbsUnitChangedToExchanges() {
        val activity = MoreTabs.openSettings()
        TabsStart.click(activity, "Settings Unit Custom Singular")
        TabsStart.click(activity, "Exchanges")
        activity.onBackPressed()
        TabsStart.idle()
        TabsStart.click(activity, "Account And Settings")
        assertTrue(TabsStart.texts(activity).toString(), TabsStart.waitFor(activity, "Settings carbs unit slider title") && "Exchange" in TabsStart.texts(activity))
    }

    /** The HbA1c unit changed to mmol/mol is kept: the page opened again from More shows it. */
    @Test
    @Config(qualifiers = "w360dp-h1400dp-xhdpi")
    fun hbA1cUnitChangedToMmolPerMol() {
        val activity = MoreTabs.openSettings()
        TabsStart.click(activity, "Settings Basics Row Title Hb A1c Unit")
        TabsStart.click(activity, "Mmol mol")
        activity.onBackPressed()
        TabsStart.idle()
        TabsStart.click(activity, "Account And Settings")
        assertTrue(TabsStart.texts(activity).toString(), TabsStart.waitFor(activity, "Mmol mol"))
    }
}
