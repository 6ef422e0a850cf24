/*
 * A single hot shared flow carries dialog actions from dispatchAction callers to collectors of
 * onCardAction; emitting never suspends, and no action is replayed to a collector that subscribes
 * later.
 */
package com.meldalio.logbook.feature.singleconsentdialog

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Forwards card and consent actions of the weekly reports consent dialog to whoever collects [onCardAction].
 */
@Singleton
class SingleConsentDialogForWeeklyReportsBridge @Inject constructor() {

    sealed interface Action {
        object CardDismissed : Action
        object CardActionClicked : Action
        object ConsentSuccessfullyGiven : Action
    }

    /**
     * Up to 64 actions can wait in the buffer for slow collectors before tryEmit starts returning
     * false.
     */
    private val _onCardAction = MutableSharedFlow<Action>(extraBufferCapacity = 64)
    val onCardAction: Flow<Action> = _onCardAction.asSharedFlow()

    fun dispatchAction(action: Action) {
        // With no active collector, tryEmit still succeeds, but nothing receives the action
        // because replay is zero.
        _onCardAction.tryEmit(action)
    }
}
