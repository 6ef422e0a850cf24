/*
 * Shows the new-entry card to users who have not dismissed it, have no log entries yet, and have
 * completed at least one history sync. The checks run in that order and return at the first one
 * that fails.
 */
package com.meldalio.logbook.gridview.cards.visibility

import android.content.SharedPreferences
import com.meldalio.android.database.DataService
import com.meldalio.logbook.common.card.CardVisibility
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.historysyncstorage.HistorySyncRepository
import com.meldalio.logbook.gridview.cards.implementations.NewEntryCard

class NewEntryCardVisibility(
    coreSharePreferences: SharedPreferences,
    enabledFeatureProvider: EnabledFeatureProvider,
    private val dataService: DataService,
    private val historySyncRepo: HistorySyncRepository,
) : CardVisibility<NewEntryCard>(
    sharedPreferences = coreSharePreferences,
    enabledFeatureProvider = enabledFeatureProvider,
) {

    private fun areLogsEmpty(): Boolean {
        // The count covers all log entries and is a Long, so it is compared against 0L.
        return dataService.logEntriesDao.countOf() == 0L
    }

    override suspend fun isVisible(): Boolean {

        if (isDismissed("new_entry")) {
            return false
        }

        if (areLogsEmpty().not()) {
            return false
        }

        // A null result means no sync has completed yet, so the card stays hidden.
        return historySyncRepo.getMostRecentCompletedSync() != null
    }
}
