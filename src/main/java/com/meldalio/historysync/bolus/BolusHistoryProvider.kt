package com.meldalio.historysync.bolus

import com.meldalio.historysync.SourceType

interface BolusHistoryProvider {
    val type: SourceType
    /**
     * Both providers (pump control's HistoryService, the Lilly TSB pen's) answer a history, and
     * every bolus merge controller reads it as one.
     */
    suspend fun getHistory(
        filter: BolusHistoryFilter,
    ): BolusHistory
}
