/*
 * Opens the matching settings tab in MainActivity for a SettingsDeepLink, provided the user is
 * authenticated. navigate resolves the link to a single boolean extra, with a when over Tab nested
 * inside the when over link type, and starts the activity with that extra.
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
class SettingsDeepLinkNavigator @Inject constructor(
    private val userSessionProvider: UserSessionProvider,
) : DeepLinkNavigator<Activity, SettingsDeepLink> {

    override fun canNavigate(link: DeepLink): Boolean {
        return userSessionProvider.isAuthenticated() && link is SettingsDeepLink
    }

    override suspend fun navigate(navigable: Activity, link: SettingsDeepLink): Boolean {
        val intent = Intent(navigable, MainActivity::class.java)
        // Overview and Tab.Person share EXTRA_SHOW_SETTINGS_PERSONAL, so the personal tab opens
        // when no tab was named.
        val extra = when (link) {
            is SettingsDeepLink.Overview -> "EXTRA_SHOW_SETTINGS_PERSONAL"
            is SettingsDeepLink.Specific -> when (link.tab) {
                SettingsDeepLink.Specific.Tab.Person -> "EXTRA_SHOW_SETTINGS_PERSONAL"
                SettingsDeepLink.Specific.Tab.Therapy -> "EXTRA_SHOW_SETTINGS_THERAPY"
                // Tab.Settings opens the general tab, not a tab named after it.
                SettingsDeepLink.Specific.Tab.Settings -> "EXTRA_SHOW_SETTINGS_GENERAL"
            }
        }
        intent.putExtra(extra, true)
        navigable.startActivity(intent)
        return true
    }
}
