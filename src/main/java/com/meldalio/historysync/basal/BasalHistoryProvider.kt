/*
 * Exposes a source type and suspends until it returns BasalHistory for a filter.
 */
package com.meldalio.historysync.basal

import com.meldalio.historysync.SourceType

interface BasalHistoryProvider {
    val type: SourceType

    suspend fun getHistory(filter: BasalHistoryFilter): BasalHistory
}
