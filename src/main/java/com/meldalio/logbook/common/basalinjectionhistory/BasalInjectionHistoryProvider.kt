package com.meldalio.logbook.common.basalinjectionhistory

import com.meldalio.historysync.SourceType

/**
 * A source, tagged by type, that suspends to return basal history matching a filter.
 */
interface BasalInjectionHistoryProvider {
    val type: SourceType
    suspend fun getHistory(filter: BasalInjectionHistoryFilter): BasalInjectionHistory
}
