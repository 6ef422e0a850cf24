/*
 * Routes an email verification deep link to IntroActivity and passes the link's email and code on
 * as extras.
 */
package com.meldalio.logbook.deeplink

import android.app.Activity
import android.content.Intent
import com.meldalio.deeplinks.api.DeepLink
import com.meldalio.deeplinks.api.DeepLinkNavigator
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import com.meldalio.logbook.common.user.usersession.isAuthenticated
import com.meldalio.logbook.intro.IntroActivity
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class EmailVerificationDeepLinkNavigator @Inject constructor(
    private val userSessionProvider: UserSessionProvider,
) : DeepLinkNavigator<Activity, EmailVerificationDeepLink> {

    override fun canNavigate(link: DeepLink): Boolean {
        // Unlike the other navigators, canNavigate here accepts the link only when no user session
        // is authenticated, so a signed-in user is refused the intro flow by this check.
        return link is EmailVerificationDeepLink && userSessionProvider.isAuthenticated().not()
    }

    override suspend fun navigate(navigable: Activity, link: EmailVerificationDeepLink): Boolean {
        val intent = Intent(navigable, IntroActivity::class.java).apply {
            putExtra("EXTRA_EMAIL", link.email)
            putExtra("EXTRA_CODE", link.code)
        }
        navigable.startActivity(intent)
        return true
    }
}
