/*
 * Runs the CSV export from the launcher with a simulated Wi-Fi network and no backend, then polls
 * the notification manager's shadow for the failure text. The network report has to reach the app
 * before Export is pressed, because Robolectric reports no capabilities on its own. Afterwards it
 * reads every recorded activity start to check that none was the subscription screen.
 */
package com.meldalio.logbook.tabs

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.meldalio.logbook.start.StartApp
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The Report tab: CSV needs no subscription, so a basic user's Export runs the app's report download
 * worker (a foreground job); without a server its sync fails and it ends in the failure notification.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = StartApp.DeviceOrderApplication::class)
class ReportCsvExportTest {
    companion object {
        @JvmStatic @BeforeClass fun key() { System.setProperty("countly.appKey", "x") }
    }

    @Test
    fun csvExportRunsTheDownloadWorker() {
        val activity = TabsStart.start()
        // Called before the Reports tab opens, so the app's network callbacks already see a
        // connected device when Export is pressed.
        wifiUp(activity)
        TabsStart.click(activity, "Reports")
        TabsStart.click(activity, "Export Format PDF")
        TabsStart.click(activity, "Export Format CSV")
        TabsStart.click(activity, "Export Perform Export Button Label")
        val notifications = shadowOf(activity.getSystemService(NotificationManager::class.java))
        val end = System.currentTimeMillis() + 10_000
        // A notification without a text yields the string "null" here instead of failing, because
        // toString is called on a nullable value.
        fun texts() = notifications.allNotifications.map { it.extras.getCharSequence(Notification.EXTRA_TEXT).toString() }
        // Idles the main looper until the failure notification shows or ten real seconds pass; the
        // assertion below then lists every text seen.
        while (System.currentTimeMillis() < end && "Report Export Notification Failure" !in texts()) TabsStart.idle()
        assertTrue(texts().toString(), "Report Export Notification Failure" in texts())
        // generateSequence stops at the first null, so this drains all recorded starts into a list
        // of class names.
        val started = generateSequence { shadowOf(activity).nextStartedActivity }.map { it.component?.className }.toList()
        // Every recorded start must name a component here, because the !! throws on one that does
        // not.
        assertTrue(started.toString(), started.none { it!!.endsWith(".ProActivity") })
    }

    /** What the system tells the app's network callback on a device with Wi-Fi (Robolectric tells it nothing). */
    private fun wifiUp(activity: Activity) {
        val caps = ShadowNetworkCapabilities.newInstance()
        // INTERNET together with VALIDATED describes a network whose access the system has
        // checked. The transport type names the link as Wi-Fi.
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        val connectivity = shadowOf(activity.getSystemService(ConnectivityManager::class.java))
        // Each callback the app has registered by now gets the change for network id 1. A callback
        // registered later receives nothing.
        connectivity.networkCallbacks.forEach { it.onCapabilitiesChanged(ShadowNetwork.newInstance(1), caps) }
    }
}
