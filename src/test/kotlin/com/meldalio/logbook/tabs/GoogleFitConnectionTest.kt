package com.meldalio.logbook.tabs

import android.Manifest
import android.app.Activity
import android.os.Looper
import com.google.android.gms.fitness.PlayServicesStandIn
import com.meldalio.logbook.feature.intro.IntroScreens
import com.meldalio.logbook.feature.intro.IntroTestApp
import com.meldalio.logbook.start.StartApp
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneId
import localbackend.LocalBackend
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
 * Google sign-in (the request the app hands to Google Play services, whose stand-in is
 * [PlayServicesStandIn]). The user leaving the sign-in unfinished ends in the pairing error screen, which offers a
 * retry. Signed in, the app connects and reads the user's step history from Google Fit, whose steps it imports;
 * the service's overview then shows when it last imported.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = StartApp.DeviceOrderApplication::class)
class GoogleFitConnectionTest {
    companion object {
        @JvmStatic @BeforeClass fun key() { System.setProperty("countly.appKey", "x") }
    }

    /** Connections → Google Fit → Connect, the activity-recognition permission granted: the sign-in request. */
    private fun connectUpToSignIn(activity: Activity): Pair<Activity, org.robolectric.shadows.ShadowActivity.IntentForResult> {
        TabsStart.click(activity, "Backend Service Product Google Fit")
        val flow = TabsStart.startNext(activity)
        IntroScreens.waitFor(flow, "Google Fit page text")
        val overview = TabsStart.texts(flow)
        assertTrue(overview.toString(), "Google Fit page text" in overview && "General Error No Connection Title" !in overview)
        TabsStart.click(flow, "Service Integration Overview Connect Button")
        // the connection screen asks once its view is up
        repeat(30) { if (shadowOf(flow).lastRequestedPermission == null) IntroScreens.idle(5) }
        val request = shadowOf(flow).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.ACTIVITY_RECOGNITION), request.requestedPermissions.toList())
        shadowOf(flow.application).grantPermissions(*request.requestedPermissions)
        flow.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(0))
        TabsStart.idle()
        val signIn = shadowOf(flow).nextStartedActivityForResult
        assertEquals("com.google.android.gms.auth.GOOGLE_SIGN_IN", signIn.intent.action)
        assertEquals("com.google.android.gms", signIn.intent.`package`)
        return flow to signIn
    }

    @Test
    fun connectAsksForSignIn() {
        val activity = DeviceStart.connections("F_LOGBOOK_GOOGLE_FIT")
        BackendLogin.networkUp(activity)
        val (flow, signIn) = connectUpToSignIn(activity)
        shadowOf(flow).receiveResult(signIn.intent, Activity.RESULT_CANCELED, null)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        TabsStart.idle()
        val error = TabsStart.texts(flow)
        assertTrue(error.toString(), "Service Pairing Connection Error Title" in error && "Connected service retry button" in error)
    }

    @Test
    @Config(application = IntroTestApp::class)
    fun signedInStepHistoryIsImported() {
        val backend = LocalBackend.start(listOf("F_LOGBOOK_GOOGLE_FIT")).apply {
            addAccount("someone@example.com", "secret-1", preferences = mapOf("meldalio.companion.tiles.hidden" to ""))
        }
        try {
            // what the phone's step counter recorded into Google Fit today: 1,250 steps in the last half hour
            val now = System.currentTimeMillis()
            val startOfDay = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
            PlayServicesStandIn.recordSteps(maxOf(startOfDay, now - 30 * 60_000), now - 1_000, 1250)
            val activity = BackendLogin.logIn(backend, "someone@example.com", "secret-1")
            TabsStart.click(activity, "Navigation item connections title")
            val (flow, signIn) = connectUpToSignIn(activity)
            // the user picks their account on Google's sign-in screen
            PlayServicesStandIn.signIn("someone@example.com")
            shadowOf(flow).receiveResult(signIn.intent, Activity.RESULT_OK, null)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            TabsStart.idle()
            // connected: the flow's success screen; the app has read the step history, so Google Fit's overview
            // then shows when it last imported
            val success = IntroScreens.waitFor(flow, "Service Integration Success Title")
            assertTrue(success.toString(), "Service Integration Success Title" in success)
            TabsStart.click(flow, "Service Integration General Done Button")
            TabsStart.click(activity, "Backend Service Product Google Fit")
            val overview = TabsStart.startNext(activity)
            val shown = IntroScreens.waitFor(overview, "Last imported")
            assertTrue(shown.toString(), shown.any { it.startsWith("Last imported") })
        } finally {
            PlayServicesStandIn.signOut()
            backend.stop()
        }
    }
}
