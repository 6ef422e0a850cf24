/*
 * Opens MainActivity with a true boolean extra when an AccuChekDeepLink arrives and the session is
 * authenticated. canNavigate is the gate: it checks the session before the link type. navigate
 * does not recheck either, so it should run only after canNavigate returns true.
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
class AccuChekDeepLinkNavigator @Inject constructor(
    private val userSessionProvider: UserSessionProvider
) : DeepLinkNavigator<Activity, AccuChekDeepLink> {

    override fun canNavigate(link: DeepLink): Boolean =
        userSessionProvider.isAuthenticated() && link is AccuChekDeepLink

    override suspend fun navigate(
        navigable: Activity,
        link: AccuChekDeepLink
    ) = navigable.run {
        startActivity(Intent(this, MainActivity::class.java).apply {
            putExtra("EXTRA_SHOW_ACCUCHEK_ORDER", true)
        })
        // Reports success as soon as the activity start has been requested.
        true
    }
}
