package com.meldalio.logbook.tabs

import com.meldalio.logbook.start.StartApp
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** More, account and settings: the first name row of the account page opens its input; its input dialog (title, save) opens. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = StartApp.DeviceOrderApplication::class)
class PersonalSettingsTest {
    companion object {
        @JvmStatic @BeforeClass fun key() { System.setProperty("countly.appKey", "x") }
    }

    @Test
    fun firstNameRowOpensInput() {
        val activity = MoreTabs.openSettings()
        TabsStart.click(activity, "Settings Profil First Name")
        val dialog = TabsStart.texts(activity)
        assertTrue(dialog.toString(), "Settings Person Enter First Name" in dialog && "Save Button" in dialog)
    }
}
