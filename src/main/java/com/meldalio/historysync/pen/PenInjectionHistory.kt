/*
 * Pairs a flow of pen injection history events with the optional date of the last sync, as one
 * History.
 */
package com.meldalio.historysync.pen

import com.meldalio.historysync.History
import com.meldalio.historysync.HistoryEvent

import java.time.OffsetDateTime

import kotlinx.coroutines.flow.Flow

data class PenInjectionHistory(
    override val events: Flow<HistoryEvent>,
    override val lastSyncDate: OffsetDateTime?,
) : History
