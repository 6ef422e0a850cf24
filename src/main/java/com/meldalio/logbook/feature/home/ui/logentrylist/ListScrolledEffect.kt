/*
 * Effect that dispatches a ListScrolled action, with both arguments fixed at zero, each time it is
 * invoked.
 */
package com.meldalio.logbook.feature.home.ui.logentrylist

import com.meldalio.architecture.statestore.managed.EffectActionScope

internal class ListScrolledEffect {

    suspend operator fun invoke(scope: EffectActionScope<LogEntryListViewModel.Action>) {
        scope.dispatch(LogEntryListViewModel.Action.ListScrolled(0, 0))
    }
}
