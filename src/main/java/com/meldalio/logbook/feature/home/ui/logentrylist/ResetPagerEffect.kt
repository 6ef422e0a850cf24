/*
 * Resets the view model's log entry block pager; when reset() returns false, the effect dispatches
 * ScrollToStart instead, so one of the two happens on every call.
 */
package com.meldalio.logbook.feature.home.ui.logentrylist

import com.meldalio.architecture.statestore.managed.EffectActionScope

internal class ResetPagerEffect(
    private val model: LogEntryListViewModel
) {

    suspend operator fun invoke(scope: EffectActionScope<LogEntryListViewModel.Action>) {
        val didReset = model.logEntryBlockPager.reset()
        if (!didReset) {
            scope.dispatch(LogEntryListViewModel.Action.ScrollToStart)
        }
    }
}
