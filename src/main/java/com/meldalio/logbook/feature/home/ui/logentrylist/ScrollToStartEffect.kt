/*
 * Dispatches a ScrollToStart action through the effect scope; the effect holds no state and takes
 * no constructor arguments.
 */
package com.meldalio.logbook.feature.home.ui.logentrylist

import com.meldalio.architecture.statestore.managed.EffectActionScope

private class ScrollToStartEffect {
    suspend operator fun invoke(
        scope: EffectActionScope<LogEntryListViewModel.Action>,
    ) {
        scope.dispatch(LogEntryListViewModel.Action.ScrollToStart)
    }
}
