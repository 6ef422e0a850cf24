/*
 * Sends an authenticated user to the home screen of MainActivity for a HomeDeepLink. canNavigate
 * combines the session check with a type check. navigate always starts MainActivity with
 * EXTRA_SHOW_HOME set to true, the same extra EntryDeepLinkNavigator uses for
 * EntryDeepLink.Regular.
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
class HomeDeepLinkNavigator @Inject constructor(
    private val userSessionProvider: UserSessionProvider,
) : DeepLinkNavigator<Activity, HomeDeepLink> {

    override fun canNavigate(link: DeepLink) = userSessionProvider.isAuthenticated() && link is HomeDeepLink

    override suspend fun navigate(navigable: Activity, link: HomeDeepLink): Boolean {
        val intent = Intent(navigable, MainActivity::class.java)
        intent.putExtra("EXTRA_SHOW_HOME", true)
        navigable.startActivity(intent)
        return true
    }
}
