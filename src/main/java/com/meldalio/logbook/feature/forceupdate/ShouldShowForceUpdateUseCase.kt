package com.meldalio.logbook.feature.forceupdate

import com.meldalio.appobservation.AppActivationObserver
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.user.usersession.UserSession
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Emits whether the force update should be shown: only while the app is in the
 * foreground and the user is logged in, if the force update feature is enabled
 * or a global force update is required.
 */
class ShouldShowForceUpdateUseCase(
    private val appActivationObserver: AppActivationObserver,
    private val enabledFeatureProvider: EnabledFeatureProvider,
    private val isGlobalForceUpdateRequired: IsGlobalForceUpdateRequiredUseCase,
    private val userSessionProvider: UserSessionProvider,
) {
    /**
     * The combined flow emits only after all three sources have emitted once. It is re-evaluated
     * on every change, which may repeat the version request; the final distinctUntilChanged drops
     * repeated results.
     */
    operator fun invoke() = combine(
        appActivationObserver.foregroundChanges,
        userSessionProvider.userSession,
        enabledFeatureProvider.enabledFeatures.map {
            // Only changes to this one flag re-trigger the check, not other feature-list updates.
            it.contains(EnabledFeature.FORCE_UPDATE)
        }.distinctUntilChanged(),
    ) { foreground, userSession, forceUpdateEnabled ->
        if (foreground && getShouldCheckForForceUpdate(userSession)) {
            when {
                // The feature flag short-circuits, skipping the version request entirely.
                forceUpdateEnabled -> true
                else -> isGlobalForceUpdateRequired()
            }
        } else {
            false
        }
    }.distinctUntilChanged()

    /**
     * Invalidated sessions still count as logged in, so they are still prompted.
     */
    private fun getShouldCheckForForceUpdate(session: UserSession): Boolean {
        return when (session) {
            is UserSession.Unauthenticated,
            is UserSession.PendingAuthentication,
            -> false

            is UserSession.InvalidatedAuthentication,
            is UserSession.Authenticated,
            -> true
        }
    }
}
