/*
 * Starts a signed-in user with notifications turned off and walks through the rationale screen,
 * the permission request and the grant, ending on Home. Robolectric does not answer permission
 * requests itself, so the test reads the recorded request, grants it and feeds the result back to
 * the activity. The order matters: grant and re-enable first, then deliver the result.
 */
package com.meldalio.logbook.tabs

import android.app.NotificationManager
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A signed-in start on Android 13+ with the app's notifications off first shows the rationale for
 * notifications; Continue asks the system for POST_NOTIFICATIONS and, once the user allows it, Home opens.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = StartApp.DeviceOrderApplication::class)
class EnableNotificationsStartTest {
    companion object {
        @JvmStatic @BeforeClass fun key() { System.setProperty("countly.appKey", "x") }
    }

    @Test
    fun startAsksForNotifications() {
        SignedInSeed.signIn()
        val app = RuntimeEnvironment.getApplication()
        // Turned off before the activity is built, so the start shows the rationale screen first.
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        val activity = Robolectric.buildActivity(LogbookProductActivity::class.java).setup().get()
        assertTrue(TabsStart.texts(activity).toString(), TabsStart.waitFor(activity, "Critical Notifications Title"))
        TabsStart.click(activity, "Continue Generic")
        val request = shadowOf(activity).lastRequestedPermission
        // Exactly one permission may be requested.
        assertEquals(listOf("android.permission.POST_NOTIFICATIONS"), request.requestedPermissions.toList())
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        // Granting and re-enabling notifications happen before the result is delivered, so
        // anything the activity checks on that result sees the allowed state.
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(true)
        // An all-zero result array means `PERMISSION_GRANTED` for every requested permission.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size))
        // The navigation bar's connections item shows that Home has opened.
        assertTrue(TabsStart.texts(activity).toString(), TabsStart.waitFor(activity, "Navigation item connections title"))
    }
}
