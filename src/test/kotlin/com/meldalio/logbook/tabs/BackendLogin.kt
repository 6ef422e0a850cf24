package com.meldalio.logbook.tabs

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities
import com.meldalio.logbook.feature.intro.IntroScreens
import com.meldalio.logbook.product.HostAndroidKeyStore
import localbackend.LocalBackend

/** A login through the intro against the local backend (as IntroLoginTest), up to main. */
object BackendLogin {
    /** [intro]: the welcome screen already shown (after a sign-out), else the launcher is started. */
    fun logIn(backend: LocalBackend, email: String, password: String, intro: Activity? = null): Activity {
        HostAndroidKeyStore.install()
        val activity = intro ?: IntroScreens.start()
        IntroScreens.click(activity, "Auto Login Continue")
        IntroScreens.waitFor(activity, "Intro Text Enter Email")
        IntroScreens.type(activity, 0, email)
        IntroScreens.click(activity, "Intro Button Label Next")
        IntroScreens.waitFor(activity, "Email verification new registration enter")
        IntroScreens.typeDigits(activity, "VerifyCodeInputView.EditText.", backend.mailedCode(email)!!)
        IntroScreens.waitFor(activity, "Intro Hint Enter Password")
        networkUp(activity)
        IntroScreens.type(activity, 0, password)
        IntroScreens.click(activity, "Intro Button Label Next")
        IntroScreens.waitFor(activity, "Navigation item dashboard title")
        return activity
    }

    /**
     * Starts the activity of class [cls] that [from] asks for (work on the IO threads takes real time,
     * at most ~30 s under load), as the system does; what else it asked for meanwhile is not followed.
     */
    fun <T : Activity> followStart(from: Activity, cls: Class<T>): T {
        repeat(150) {
            val intent = shadowOf(from).nextStartedActivity
            if (intent?.component?.className == cls.name) {
                return Robolectric.buildActivity(cls, intent).setup().get().also { IntroScreens.idle() }
            }
            if (intent == null) {
                IntroScreens.idle(10)
                Thread.sleep(200)
            }
        }
        error("${cls.simpleName} not started from $from")
    }

    /**
     * The phone's network reports itself validated (wifi) to the app's network callbacks, as a
     * phone does; Robolectric's connectivity manager registers the callbacks but calls none.
     */
    fun networkUp(context: Context) {
        val manager = context.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        val network = ShadowNetwork.newInstance(1)
        shadowOf(manager).networkCallbacks.forEach { it.onCapabilitiesChanged(network, capabilities) }
        IntroScreens.idle()
    }
}
