/*
 * Opens MainActivity with a boolean extra that asks for the connected services screen, but only
 * for an authenticated user session.
 */
package com.meldalio.logbook.deeplink

import android.app.Activity
import android.content.Intent
import com.meldalio.deeplinks.api.DeepLink
import com.meldalio.deeplinks.api.DeepLinkNavigator
import com.meldalio.logbook.MainActivity
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import com.meldalio.logbook.common.user.usersession.isAuthenticated
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class ConnectedServicesDeepLinkNavigator @Inject constructor(
    private val userSessionProvider: UserSessionProvider,
) : DeepLinkNavigator<Activity, ConnectedServicesDeepLink> {
    /**
     * Any other link type is refused even when the user is signed in.
     */
    override fun canNavigate(link: DeepLink): Boolean {
        return userSessionProvider.isAuthenticated() && link is ConnectedServicesDeepLink
    }

    override suspend fun navigate(navigable: Activity, link: ConnectedServicesDeepLink): Boolean {
        val intent = Intent(navigable, MainActivity::class.java).apply {
            putExtra("EXTRA_SHOW_CONNECTED_SERVICES", true)
        }
        navigable.startActivity(intent)
        // The link carries no data, so this method always builds the same intent and reports
        // success once the activity has been started.
        return true
    }
}
