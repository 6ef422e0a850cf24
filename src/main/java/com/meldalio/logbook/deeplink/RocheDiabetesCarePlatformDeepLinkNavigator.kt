/*
 * Sends Roche Diabetes Care Platform connect and set-password links into MainActivity, which
 * receives the chosen flow entry point as an extra. navigate checks in order: a signed-in session,
 * then the RDCP_CONNECTION feature, and only then builds the intent, and each failed check returns
 * false. canNavigate looks only at the link type, so a link it accepts can still be refused by
 * navigate.
 */
package com.meldalio.logbook.deeplink

import android.app.Activity
import android.content.Intent
import com.meldalio.deeplinks.api.DeepLink
import com.meldalio.deeplinks.api.DeepLinkNavigator
import com.meldalio.logbook.MainActivity
import com.meldalio.logbook.R
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import com.meldalio.logbook.common.user.usersession.isAuthenticated
import com.meldalio.logbook.features.rochediabetescareplatform.RocheDiabetesCarePlatformDeepLink
import com.meldalio.logbook.features.rochediabetescareplatform.RocheDiabetesCarePlatformFlow
import com.meldalio.ui.components.toast.longToast
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RocheDiabetesCarePlatformDeepLinkNavigator @Inject constructor(
    private val userSessionProvider: UserSessionProvider,
    private val enabledFeatureProvider: EnabledFeatureProvider,
) : DeepLinkNavigator<Activity, RocheDiabetesCarePlatformDeepLink> {

    override fun canNavigate(link: DeepLink): Boolean =
        link is RocheDiabetesCarePlatformDeepLink

    override suspend fun navigate(navigable: Activity, link: RocheDiabetesCarePlatformDeepLink): Boolean {
        // Signed-out users get a long toast whose text depends on the link kind, then false.
        if (!userSessionProvider.isAuthenticated) {
            if (link is RocheDiabetesCarePlatformDeepLink.Connect) {
                // We cannot connect the RDCP account and the meldalio account in the first place
                // since the user is not logged into the meldalio app
                navigable.longToast(R.string.rdcp_error_user_not_logged_in_text)
            } else if (link is RocheDiabetesCarePlatformDeepLink.ResetPassword) {
                // We cannot set the RDCP password in the first place
                // since the user is not logged into the meldalio app
                navigable.longToast(R.string.rdcp_error_user_not_logged_in_for_password_reset_text)
            }
            return false
        }

        // With the feature off, the link is dropped without any message to the user, unlike the
        // signed-out case.
        if (!enabledFeatureProvider.isFeatureEnabled(EnabledFeature.RDCP_CONNECTION)) {
            return false
        }

        // This when has no else and is used as a value, so it compiles only because Connect and
        // ResetPassword cover every case of the link type. A new link case needs a branch here.
        val entryPoint = when (link) {
            is RocheDiabetesCarePlatformDeepLink.Connect ->
                RocheDiabetesCarePlatformFlow.EntryPoint.RdcpLinkConnect(rocheId = link.rocheId)
            is RocheDiabetesCarePlatformDeepLink.ResetPassword ->
                RocheDiabetesCarePlatformFlow.EntryPoint.RdcpLinkSetPassword(token = link.token)
        }

        val intent = Intent(navigable, MainActivity::class.java).apply {
            putExtra("EXTRA_SHOW_RDCP_CONNECT", true)
            // The entry point travels through putExtra, so it is passed as a Parcelable or
            // Serializable value.
            putExtra("EXTRA_RDCP_CONNECT_ENTRY_POINT", entryPoint)
        }

        // No task flags are set here, unlike the reset-password navigator, so the manifest's
        // launch mode alone decides how MainActivity joins the current task.
        navigable.startActivity(intent)
        return true
    }
}
