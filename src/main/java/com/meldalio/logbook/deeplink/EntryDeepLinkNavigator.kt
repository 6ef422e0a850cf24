/*
 * Opens MainActivity for an entry deep link once the user is signed in. canNavigate checks both
 * the session state and the link type. navigate then maps the concrete EntryDeepLink subtype to
 * one boolean extra and starts the activity with it.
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
class EntryDeepLinkNavigator @Inject constructor(
    private val userSessionProvider: UserSessionProvider,
) : DeepLinkNavigator<Activity, EntryDeepLink> {

    /**
     * Authentication is checked first; a signed-out session or a link of another type both yield
     * false.
     */
    override fun canNavigate(link: DeepLink): Boolean {
        return userSessionProvider.isAuthenticated() && link is EntryDeepLink
    }

    override suspend fun navigate(navigable: Activity, link: EntryDeepLink): Boolean {
        val intent = Intent(navigable, MainActivity::class.java)

        // An exhaustive when over the sealed hierarchy, so adding a subtype without a branch here
        // fails to compile. For example, New.BolusCalculator sets
        // EXTRA_SHOW_NEW_ENTRY_BOLUS_CALCULATOR to true.
        val extra = when (link) {
            is EntryDeepLink.Regular -> "EXTRA_SHOW_HOME"
            is EntryDeepLink.Search -> "EXTRA_SHOW_SEARCH"
            is EntryDeepLink.Newest -> "EXTRA_SHOW_LATEST_ENTRY"
            is EntryDeepLink.New.Regular -> "EXTRA_SHOW_ENTRY"
            is EntryDeepLink.New.BolusCalculator -> "EXTRA_SHOW_NEW_ENTRY_BOLUS_CALCULATOR"
            is EntryDeepLink.GraphSettings -> "EXTRA_SHOW_GRAPH_VISIBLE_SETTINGS"
        }

        intent.putExtra(extra, true)
        navigable.startActivity(intent)
        // Returns true as soon as the activity start has been requested.
        return true
    }
}
