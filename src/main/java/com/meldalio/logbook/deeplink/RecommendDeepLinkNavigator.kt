/*
 * Opens a share sheet recommending the app when a signed-in user follows a RecommendDeepLink.
 * navigate fetches share info through ProvideAppShareInfoUseCase under a time limit and shows the
 * bottom sheet only if info arrived. A null result or a timeout both return false, so the caller
 * learns that nothing was shown.
 */
package com.meldalio.logbook.deeplink

import android.app.Activity

import com.meldalio.deeplinks.api.DeepLink
import com.meldalio.deeplinks.api.DeepLinkNavigator
import com.meldalio.logbook.common.sharing.appshare.ProvideAppShareInfoUseCase
import com.meldalio.logbook.common.sharing.openShareBottomSheet
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import com.meldalio.logbook.common.user.usersession.isAuthenticated
import com.meldalio.monitoring.log.Log

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

@Singleton
class RecommendDeepLinkNavigator @Inject constructor(
    private val userSessionProvider: UserSessionProvider,
    private val provideAppShareInfo: ProvideAppShareInfoUseCase,
) : DeepLinkNavigator<Activity, RecommendDeepLink> {

    companion object {
        /**
         * Three seconds; once this passes, the fetch is cancelled and navigation reports failure.
         */
        private const val maximumShareInfoDownloadTimeInMillis = 3000L
    }

    override fun canNavigate(link: DeepLink) = userSessionProvider.isAuthenticated() && link is RecommendDeepLink

    override suspend fun navigate(navigable: Activity, link: RecommendDeepLink): Boolean {
        return try {
            val info = withTimeout(maximumShareInfoDownloadTimeInMillis) {
                provideAppShareInfo()
            }
            if (info != null) {
                navigable.openShareBottomSheet(info)
                true
            } else {
                false
            }
        } catch (e: TimeoutCancellationException) {
            Log.logNonFatalCrash(e)
            false
        }
    }
}
