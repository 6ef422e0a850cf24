/*
 * Basal event history source, tagged with its source type and queried by a filter.
 */
package com.meldalio.historysync.basal.event

import com.meldalio.historysync.SourceType

interface BasalEventHistoryProvider {

    val type: SourceType

    suspend fun getHistory(filter: BasalEventHistoryFilter): BasalEventHistory
}
