package com.meldalio.logbook.tabs

import android.content.Intent
import com.meldalio.logbook.common.legacy.userstore.User
import com.meldalio.logbook.integration.blockingscreen.BlockingScreenActivity
import com.meldalio.logbook.product.LogbookProductActivity
import com.meldalio.logbook.product.SignedInSeed
import com.meldalio.logbook.start.StartApp
import org.junit.Assert.assertEquals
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
 * The backend enables the force update for the user (users/me: F_LOGBOOK_FORCE_UPDATE): a signed-in
 * start opens the force update screen over main (ahead of the other blocking screens), and its
 * update button opens the app's store page. With the flag the version host is not asked.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = StartApp.DeviceOrderApplication::class)
class ForceUpdateTest {
    companion object {
        @JvmStatic @BeforeClass fun key() { System.setProperty("countly.appKey", "x") }
    }

    @Test
    fun forceUpdateOpensTheStore() {
        SignedInSeed.signIn(User(userId = SignedInSeed.USER_ID, country = "DE", createdAt = 1_700_000_000L, enabledFeatures = setOf("F_LOGBOOK_FORCE_UPDATE")))
        val main = Robolectric.buildActivity(LogbookProductActivity::class.java).setup().get()
        TabsStart.idle()
        val intent = generateSequence { shadowOf(main).nextStartedActivity }
            .first { it.component?.className == BlockingScreenActivity::class.java.name }
        val blocking = Robolectric.buildActivity(BlockingScreenActivity::class.java, intent).setup().get()
        TabsStart.idle()
        assertTrue(TabsStart.texts(blocking).toString(), TabsStart.waitFor(blocking, "General Error Forced Update Text1"))
        TabsStart.click(blocking, "General Error Forced Update Button")
        val store = shadowOf(blocking).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store?.action)
        assertEquals("https://play.google.com/store/apps/details?id=com.meldalio.android.companion", store?.dataString)
    }
}
