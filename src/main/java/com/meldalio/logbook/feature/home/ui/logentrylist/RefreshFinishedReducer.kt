/*
 * Leaves state unchanged and forwards the refresh outcome, with any error, as a ShowRefreshResult
 * external effect.
 */
package com.meldalio.logbook.feature.home.ui.logentrylist

import com.meldalio.architecture.statestore.managed.externalEffect

class RefreshFinishedReducer : ReducerFunction<LogEntryListViewModel.State, LogEntryListViewModel.Action> by({
    next<LogEntryListViewModel.Action.RefreshFinished>().reduce {
        externalEffect(
            LogEntryListViewModel.ExternalEffect.ShowRefreshResult(action.error)
        )

        previousState
    }
})
