/*
 * Pairs a stream of history events with the time of the last sync, or null if none is known.
 */
package com.meldalio.historysync.basal.event

import com.meldalio.historysync.History
import com.meldalio.historysync.HistoryEvent
import kotlinx.coroutines.flow.Flow as j
import java.time.OffsetDateTime

data class BasalEventHistory(
    override val events: j<HistoryEvent>,
    override val lastSyncDate: OffsetDateTime?,
) : History
