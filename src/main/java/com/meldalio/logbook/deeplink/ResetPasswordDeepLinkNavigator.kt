/*
 * Opens the reset-password screen from a ResetPasswordDeepLink, passing the email and token as
 * string extras, but only when no user is signed in.
 */
package com.meldalio.logbook.deeplink

import android.app.Activity
import android.content.Intent
import com.meldalio.deeplinks.api.DeepLink
import com.meldalio.deeplinks.api.DeepLinkNavigator
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import com.meldalio.logbook.common.user.usersession.isAuthenticated
import com.meldalio.logbook.password.ResetPasswordActivity
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ResetPasswordDeepLinkNavigator @Inject constructor(
    private val userSessionProvider: UserSessionProvider
) : DeepLinkNavigator<Activity, ResetPasswordDeepLink> {

    override fun canNavigate(link: DeepLink): Boolean =
        link is ResetPasswordDeepLink

    override suspend fun navigate(navigable: Activity, link: ResetPasswordDeepLink): Boolean {
        // A signed-in user gets false, and nothing is started.
        if (!userSessionProvider.isAuthenticated) {
            val intent = Intent(navigable, ResetPasswordActivity::class.java).apply {
                putExtra("EXTRA_SET_CURRENT_USERS_EMAIL", link.email)
                putExtra("EXTRA_SET_CURRENT_USERS_TOKEN", link.token)
                // NEW_TASK with CLEAR_TASK clears the existing task first, so the reset screen
                // becomes the task's root and back does not lead to earlier screens.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            navigable.startActivity(intent, null)
            return true
        }

        return false
    }
}
