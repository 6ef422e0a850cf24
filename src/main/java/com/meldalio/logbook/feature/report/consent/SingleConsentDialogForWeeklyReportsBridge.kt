/*
 * Passes consent-card actions from dispatchAction to collectors of onCardAction through a shared
 * flow with no replay.
 */
package com.meldalio.logbook.feature.report.consent

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class SingleConsentDialogForWeeklyReportsBridge {
    sealed interface Action {
        data object ConsentSuccessfullyGiven : Action
        data object CardActionClicked : Action
        data object CardDismissed : Action
    }

    private val _onCardAction = MutableSharedFlow<Action>(extraBufferCapacity = 64)

    val onCardAction: Flow<Action> = _onCardAction.asSharedFlow()

    fun dispatchAction(action: Action) {
        // tryEmit never suspends and its result is ignored, so an action that does not fit the
        // 64-slot buffer is lost.
        _onCardAction.tryEmit(action)
    }
}
