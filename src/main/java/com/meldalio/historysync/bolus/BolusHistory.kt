/*
 * Bolus history held as a Flow (aliased j) of general HistoryEvent items, with a nullable last
 * sync date.
 */
package com.meldalio.historysync.bolus

import com.meldalio.historysync.History
import com.meldalio.historysync.HistoryEvent
import kotlinx.coroutines.flow.Flow as j
import java.time.OffsetDateTime

public data class BolusHistory(
    override val events: j<HistoryEvent>,
    override val lastSyncDate: OffsetDateTime?
) : History
