/*
 * Attaches the items refresh listener to the sync coordinator, requests sync for log entries and
 * then sensor measurements, and refreshes the cards.
 */
package com.meldalio.logbook.feature.home.ui.logentrylist

import com.meldalio.architecture.statestore.managed.EffectActionScope
import com.meldalio.common.legacy.logentry.LogEntrySyncSubject
import com.meldalio.logbook.common.sensormeasurementsync.SensorMeasurementSyncSubject

private class SyncAndRefreshCardsEffect(
    private val viewModel: LogEntryListViewModel,
) {
    suspend operator fun invoke(
        scope: EffectActionScope<LogEntryListViewModel.Action>,
    ) {
        // The listener is attached before either sync request, so it is already in place when they
        // run.
        viewModel.syncCoordinator.attachListener(viewModel.itemsRefreshSyncListener)
        viewModel.syncCoordinator.sync(LogEntrySyncSubject::class.java)
        viewModel.syncCoordinator.sync(SensorMeasurementSyncSubject::class.java)
        viewModel.cardsProvider.refresh()
    }
}
