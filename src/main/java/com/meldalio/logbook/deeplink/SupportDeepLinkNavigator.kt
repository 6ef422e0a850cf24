/*
 * Opens MainActivity with one boolean extra naming the support screen to show. The sign-in check
 * sits in canNavigate rather than navigate, so navigate itself always starts the activity and
 * returns true.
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
class SupportDeepLinkNavigator @Inject constructor(
    private val userSessionProvider: UserSessionProvider
) : DeepLinkNavigator<Activity, SupportDeepLink> {

    override fun canNavigate(link: DeepLink): Boolean =
        userSessionProvider.isAuthenticated && link is SupportDeepLink

    override suspend fun navigate(navigable: Activity, link: SupportDeepLink): Boolean {
        val intent = Intent(navigable, MainActivity::class.java).apply {
            // The when covers both support link kinds with no else, so each kind maps to exactly
            // one extra key, and a new kind needs its own key here.
            val extra = when (link) {
                is SupportDeepLink.Overview -> "EXTRA_SHOW_SUPPORT_AND_FEEDBACK"
                is SupportDeepLink.Write -> "EXTRA_SHOW_WRITE_SUPPORT"
            }
            putExtra(extra, true)
        }
        navigable.startActivity(intent)
        return true
    }
}
