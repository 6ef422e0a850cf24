/*
 * Emits whether AGP onboarding should be shown by combining the completion flag, foreground
 * entries, the user session and a trigger flow; the value is true only for an authenticated
 * session with onboarding not completed, and consecutive duplicates are dropped.
 */
package com.meldalio.logbook.feature.simplifiedsettings.usecase

import com.meldalio.appobservation.AppActivationObserver
import com.meldalio.logbook.common.agpcolors.onboarding.AgpOnboardingStore
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onStart

/**
 * Decides if AGP onboarding should be shown.
 *
 * Checks if all of these conditions are true:
 * - user has signed in
 * - app was reopened in foreground
 * - AGP onboarding is not completed
 */
class ShouldShowAgpOnboardingUseCase(
    private val agpOnboardingStore: AgpOnboardingStore,
    private val appActivationObserver: AppActivationObserver,
    private val userSessionProvider: UserSessionProvider,
) {
    private val agpOnboardingCheck = MutableSharedFlow<Unit>()

    operator fun invoke(): Flow<Boolean> {
        val isAgpOnboardingCompleted = agpOnboardingStore
            .isAgpOnboardingCompletedFlow()
        // Background transitions are filtered out, so once set this input stays true.
        val isInForeground = appActivationObserver
            .foregroundChanges
            .filter { it }
        val userSession = userSessionProvider
            .userSession

        // combine emits nothing until every source has emitted at least once, so no result appears
        // before the first foreground entry.
        return combine(
            isAgpOnboardingCompleted,
            isInForeground,
            userSession,
            agpOnboardingCheck.onStart { emit(Unit) },
        ) { completed, foreground, session, _ ->
            foreground && session.isAuthenticated && !completed
        }.distinctUntilChanged()
    }
}
