/*
 * Implements History by pairing a Flow of HistoryEvent items with a nullable lastSyncDate.
 */
package com.meldalio.historysync.basal

import com.meldalio.historysync.History
import com.meldalio.historysync.HistoryEvent

import kotlinx.coroutines.flow.Flow

import org.threeten.bp.OffsetDateTime

data class BasalHistory(
    override val events: Flow<HistoryEvent>,
    override val lastSyncDate: OffsetDateTime?
) : History
