package com.meldalio.historysync.bolus

import com.meldalio.historysync.SourceType

interface BolusHistoryProvider {
    val type: SourceType
    /**
     * The history is nullable, so every caller must handle a null result.
     */
    suspend fun getHistory(
        filter: BolusHistoryFilter,
    ): BolusHistory?
}
