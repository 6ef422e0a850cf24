package com.meldalio.logbook.tabs

import android.Manifest
import android.app.Activity
import android.os.Looper
import com.meldalio.logbook.start.StartApp
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Connecting Google Fit (the backend enabled it for the user): its entry in the Connections list
 * opens the service's overview; Connect (the phone online) asks for the activity-recognition permission, then for the
 * Google sign-in (the request the app hands to Google Play services, which is not on this host).
 * The user leaving the sign-in unfinished ends in the pairing error screen, which offers a retry.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = StartApp.DeviceOrderApplication::class)
class GoogleFitConnectionTest {
    companion object {
        @JvmStatic @BeforeClass fun key() { System.setProperty("countly.appKey", "x") }
    }

    @Test
    fun connectAsksForSignIn() {
        val activity = DeviceStart.connections("F_LOGBOOK_GOOGLE_FIT")
        BackendLogin.networkUp(activity)
        TabsStart.click(activity, "Backend Service Product Google Fit")
        val flow = TabsStart.startNext(activity)
        val overview = TabsStart.texts(flow)
        assertTrue(overview.toString(), "Google Fit page text" in overview && "General Error No Connection Title" !in overview)
        TabsStart.click(flow, "Service Integration Overview Connect Button")
        // the connection screen asks once its view is up
        repeat(30) { if (shadowOf(flow).lastRequestedPermission == null) TabsStart.idle() }
        val request = shadowOf(flow).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.ACTIVITY_RECOGNITION), request.requestedPermissions.toList())
        shadowOf(flow.application).grantPermissions(*request.requestedPermissions)
        flow.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(0))
        TabsStart.idle()
        val signIn = shadowOf(flow).nextStartedActivityForResult
        assertEquals("com.google.android.gms.auth.GOOGLE_SIGN_IN", signIn.intent.action)
        assertEquals("com.google.android.gms", signIn.intent.`package`)
        shadowOf(flow).receiveResult(signIn.intent, Activity.RESULT_CANCELED, null)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        TabsStart.idle()
        val error = TabsStart.texts(flow)
        assertTrue(error.toString(), "Service Pairing Connection Error Title" in error && "Connected service retry button" in error)
    }
}
