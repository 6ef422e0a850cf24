/*
 * Asks the model to refresh its list items by emitting Unit into forceRefreshListItems.
 */
package com.meldalio.logbook.feature.home.ui.logentrylist

import com.meldalio.architecture.statestore.managed.EffectActionScope

internal suspend fun EffectActionScope<LogEntryListViewModel.Action>.emitForceRefresh(model: LogEntryListViewModel) {
    model.forceRefreshListItems.emit(Unit)
}
