/*
 * Exposes the stream of history events, typed as j, and a last sync time that may be null.
 */
package com.meldalio.historysync

import java.time.OffsetDateTime
import kotlinx.coroutines.flow.Flow as j

interface History {
    val events: j<HistoryEvent>

    val lastSyncDate: OffsetDateTime?
}
