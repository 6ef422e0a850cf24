/*
 * Opens the account settings of a signed-in user through MoreTabs.openSettings and checks that the
 * page shows the account heading, the first name field and the signed-in email address.
 */
package com.meldalio.logbook.tabs

import com.meldalio.logbook.start.StartApp
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The More tab of a signed-in user, and the account settings page (personal data) it opens. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = StartApp.DeviceOrderApplication::class)
class MoreTabTest {
    companion object {
        /**
         * Sets the countly.appKey system property once, before any test of the class runs.
         */
        @JvmStatic @BeforeClass fun key() { System.setProperty("countly.appKey", "x") }
    }

    @Test
    fun moreTabOpensAccountSettings() {
        val activity = MoreTabs.openSettings()
        val texts = TabsStart.texts(activity)
        // The email address ties the page to the signed-in account.
        assertTrue(texts.toString(), "Account" in texts && "Settings Profil First Name" in texts && "someone@example.com" in texts)
    }
}
