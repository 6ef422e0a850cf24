/*
 * Emits whether the AGP onboarding should show: true only while the app has come to the
 * foreground, the user session is authenticated and onboarding is not marked completed. Four flows
 * are combined and identical consecutive results are dropped.
 */
package com.meldalio.logbook.feature.simplifiedsettings.usecases

import com.meldalio.appobservation.AppActivationObserver
import com.meldalio.logbook.common.agpcolors.onboarding.AgpOnboardingStore
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onStart

class ShouldShowAgpOnboardingUseCase(
    private val agpOnboardingStore: AgpOnboardingStore,
    private val appActivationObserver: AppActivationObserver,
    private val userSessionProvider: UserSessionProvider,
) {

    /**
     * Private trigger whose only shown emission is the onStart Unit in invoke, which gives combine
     * the initial value it needs.
     */
    private val agpOnboardingCheck = MutableSharedFlow<Unit>()

    operator fun invoke(): Flow<Boolean> {
        // combine emits nothing until every source has emitted once, so no value appears before
        // the first foreground event. Because the filter passes only true, isForeground is always
        // true here, and moving to the background emits nothing. Later session or completion
        // changes still recompute the result.
        return combine(
            agpOnboardingStore.isAgpOnboardingCompletedFlow(),
            appActivationObserver.foregroundChanges.filter { isForeground -> isForeground },
            userSessionProvider.userSession,
            agpOnboardingCheck.onStart { emit(Unit) },
        ) { isAgpOnboardingCompleted, isForeground, userSession, _ ->
            isForeground && userSession.isAuthenticated && !isAgpOnboardingCompleted
        }.distinctUntilChanged()
    }
}
