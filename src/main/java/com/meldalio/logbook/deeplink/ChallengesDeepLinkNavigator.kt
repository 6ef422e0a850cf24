/*
 * Opens MainActivity for Challenges links, with an intent extra that names the screen to show.
 * canNavigate accepts a link only when it is a ChallengesDeepLink and the user session is
 * authenticated. navigate then chooses the extra from the link's subtype, starts the activity from
 * the given Activity, and reports success.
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
class ChallengesDeepLinkNavigator @Inject constructor(
    private val userSessionProvider: UserSessionProvider
) : DeepLinkNavigator<Activity, ChallengesDeepLink> {

    override fun canNavigate(link: DeepLink): Boolean {
        return userSessionProvider.isAuthenticated() && link is ChallengesDeepLink
    }

    override suspend fun navigate(navigable: Activity, link: ChallengesDeepLink): Boolean {
        val intent = Intent(navigable, MainActivity::class.java)
        // Menu sets a boolean flag, while Challenge passes its id under a different key, so each
        // intent carries exactly one of the two extras.
        when (link) {
            is ChallengesDeepLink.Menu ->
                intent.putExtra("EXTRA_SHOW_CHALLENGE_MENU", true)
            is ChallengesDeepLink.Challenge ->
                intent.putExtra("EXTRA_SHOW_CHALLENGE_MENU_DETAIL", link.id)
        }
        navigable.startActivity(intent)
        // Returns true unconditionally once startActivity has been called.
        return true
    }
}
