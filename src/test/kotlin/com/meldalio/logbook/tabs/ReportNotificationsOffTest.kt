package com.meldalio.logbook.tabs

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
 * The Report tab: with the app's notifications off, Export asks for them first (the download reports through
 * a notification) in a bottom sheet whose button opens the phone's settings.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = StartApp.DeviceOrderApplication::class)
class ReportNotificationsOffTest {
    companion object {
        @JvmStatic @BeforeClass fun key() { System.setProperty("countly.appKey", "x") }
    }

    @Test
    fun exportAsksForNotifications() {
        val activity = TabsStart.start()
        shadowOf(activity.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        // what the system tells the app's network callback on a device with Wi-Fi (Robolectric tells it nothing)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(activity.getSystemService(ConnectivityManager::class.java)).networkCallbacks
            .forEach { it.onCapabilitiesChanged(ShadowNetwork.newInstance(1), caps) }
        TabsStart.click(activity, "Reports")
        TabsStart.click(activity, "Export Format PDF")
        TabsStart.click(activity, "Export Format CSV")
        TabsStart.click(activity, "Export Perform Export Button Label")
        val texts = TabsStart.texts(activity)
        assertTrue(texts.toString(), "Allow Notifications For Report Export" in texts)
        TabsStart.click(activity, "Phone Settings")
        val started = generateSequence { shadowOf(activity).nextStartedActivity }.map { it.action }.toList()
        assertTrue(started.toString(), started.any { it != null && it.contains("NOTIFICATION") })
    }
}
