/*
 * Opens MainActivity for a connected devices deep link and tells it which screen to show through a
 * single boolean extra. canNavigate accepts the link only when the user session is authenticated
 * and the link has the right type. navigate then maps Overview, or the device inside a Specific
 * link, to the name of that extra.
 */
package com.meldalio.logbook.deeplink

import android.app.Activity
import android.content.Intent
import com.meldalio.deeplinks.api.DeepLink
import com.meldalio.deeplinks.api.DeepLinkNavigator
import com.meldalio.logbook.MainActivity
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import com.meldalio.logbook.common.user.usersession.isAuthenticated
import com.meldalio.logbook.deeplink.ConnectedDevicesDeepLink.Overview
import com.meldalio.logbook.deeplink.ConnectedDevicesDeepLink.Specific
import com.meldalio.logbook.deeplink.ConnectedDevicesDeepLink.Specific.Device.AccuChekAviva
import com.meldalio.logbook.deeplink.ConnectedDevicesDeepLink.Specific.Device.AccuChekGuide
import com.meldalio.logbook.deeplink.ConnectedDevicesDeepLink.Specific.Device.AccuChekPerforma
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class ConnectedDevicesDeepLinkNavigator @Inject constructor(
    private val userSessionProvider: UserSessionProvider,
) : DeepLinkNavigator<Activity, ConnectedDevicesDeepLink> {

    override fun canNavigate(link: DeepLink): Boolean {
        return userSessionProvider.isAuthenticated() && link is ConnectedDevicesDeepLink
    }

    override suspend fun navigate(navigable: Activity, link: ConnectedDevicesDeepLink): Boolean {
        val intent = Intent(navigable, MainActivity::class.java).apply {
            // Both when expressions are used as values, so they must be exhaustive. Each new
            // device value needs its own extra name here before this code compiles.
            val extra = when (link) {
                is Overview -> "EXTRA_SHOW_CONNECTED_DEVICES"
                is Specific -> {
                    when (link.device) {
                        AccuChekAviva -> "EXTRA_SHOW_ACCUCHEK_AVIVA"
                        AccuChekGuide -> "EXTRA_SHOW_ACCUCHEK_GUIDE"
                        AccuChekPerforma -> "EXTRA_SHOW_ACCUCHEK_PERFORMA"
                    }
                }
            }
            putExtra(extra, true)
        }
        navigable.startActivity(intent)
        // Returns true once startActivity has been called, whatever MainActivity then does with
        // the extra.
        return true
    }
}
