/*
 * Shows the new entry card only when it has not been dismissed, the log entry table is empty, and
 * at least one history sync has completed. The checks short-circuit in order, so the database
 * count and the sync lookup run only when the earlier conditions pass.
 */
package com.meldalio.logbook.gridview.cards.obsolete.visibility

import android.content.SharedPreferences
import com.meldalio.android.database.DataService
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.historysyncstorage.HistorySyncRepository
import com.meldalio.logbook.common.obsolete.CardVisibility
import com.meldalio.logbook.gridview.cards.obsolete.implementations.NewEntryCard

@Deprecated("Will be removed in MAD-5683.")
class NewEntryCardVisibility(
    coreSharePreferences: SharedPreferences,
    enabledFeatureProvider: EnabledFeatureProvider,
    private val dataService: DataService,
    private val historySyncRepo: HistorySyncRepository,
) : CardVisibility<NewEntryCard>(coreSharePreferences, enabledFeatureProvider) {

    override suspend fun isVisible(): Boolean =
        !isDismissed("new_entry") &&
                areLogsEmpty() &&
                historySyncRepo.getMostRecentCompletedSync() != null

    private fun areLogsEmpty(): Boolean {
        val logEntriesDao = dataService.getLogEntriesDao()
        // countOf returns a Long, hence the comparison with 0L. A single stored entry is enough to
        // hide the card.
        return logEntriesDao.countOf() == 0L
    }
}
