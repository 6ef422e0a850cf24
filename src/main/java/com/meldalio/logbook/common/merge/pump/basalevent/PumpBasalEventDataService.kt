/*
 * Storage contract for pump basal log entries: read them by time range or by id, and save a batch,
 * with the Boolean reporting the outcome.
 */
package com.meldalio.logbook.common.merge.pump.basalevent

import com.meldalio.logbook.common.merge.DataService
import java.sql.SQLException
import java.time.OffsetDateTime

public interface PumpBasalEventDataService : DataService<PumpBasalEventMergeLogEntry> {
    override suspend fun getInsulinEntries(
        from: OffsetDateTime,
        to: OffsetDateTime
    ): List<PumpBasalEventMergeLogEntry>

    /**
     * Declares SQLException so Java callers see it as a checked exception.
     */
    @Throws(SQLException::class)
    override suspend fun getInsulinEntry(id: String): PumpBasalEventMergeLogEntry?

    override suspend fun saveInsulinEntries(entries: List<PumpBasalEventMergeLogEntry>): Boolean
}
