/*
 * For an authenticated session, turns an AccuChekGuideOrderDeepLink into a MainActivity start
 * carrying EXTRA_SHOW_ACCUCHEK_GUIDE_ORDER set to true. canNavigate checks the session and then
 * the link type. navigate relies on that check and returns true once the start is requested.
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
class AccuChekGuideOrderDeepLinkNavigator @Inject constructor(
    private val userSessionProvider: UserSessionProvider
) : DeepLinkNavigator<Activity, AccuChekGuideOrderDeepLink> {

    /**
     * The return type is inferred as Boolean from the && expression.
     */
    override fun canNavigate(link: DeepLink) =
        userSessionProvider.isAuthenticated() && link is AccuChekGuideOrderDeepLink

    override suspend fun navigate(
        navigable: Activity,
        link: AccuChekGuideOrderDeepLink
    ) = navigable.run {
        startActivity(Intent(this, MainActivity::class.java).apply {
            putExtra("EXTRA_SHOW_ACCUCHEK_GUIDE_ORDER", true)
        })
        true
    }
}
