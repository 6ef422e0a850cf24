/*
 * Starts MainActivity with EXTRA_SHOW_REPORTS set to true when an authenticated user follows a
 * ReportsDeepLink. canNavigate does the gating, so navigate performs no session check of its own
 * and always returns true after requesting the activity start.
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
class ReportsDeepLinkNavigator @Inject constructor(
    private val userSessionProvider: UserSessionProvider,
) : DeepLinkNavigator<Activity, ReportsDeepLink> {

    override fun canNavigate(link: DeepLink): Boolean {
        return userSessionProvider.isAuthenticated() && link is ReportsDeepLink
    }

    override suspend fun navigate(navigable: Activity, link: ReportsDeepLink): Boolean {
        val intent = Intent(navigable, MainActivity::class.java)
        intent.putExtra("EXTRA_SHOW_REPORTS", true)
        navigable.startActivity(intent)
        return true
    }
}
