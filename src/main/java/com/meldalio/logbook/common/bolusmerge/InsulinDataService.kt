/*
 * Declares the storage operations used around bolus merging: loading unconfirmed bolus entries in
 * a time window, saving, counting and filtering entries, zeroing entries by id, and clearing
 * advice use for a device's entries in a window.
 */
package com.meldalio.logbook.common.bolusmerge

import com.meldalio.historysync.DeviceId
import java.sql.SQLException
import org.threeten.bp.OffsetDateTime

interface InsulinDataService {

    suspend fun getUnconfirmedLogEntriesWithBolusInsulin(start: OffsetDateTime, end: OffsetDateTime) : List<InsulinLogEntry>

    suspend fun saveInsulinEntries(insulinEntries: List<InsulinLogEntry>) : Boolean

    fun numberOfNewEntriesCreated(insulinEntries: List<InsulinLogEntry>) : Int

    fun filterWritableInsulinEntries(insulinEntries : List<InsulinLogEntry>) : List<InsulinLogEntry>

    /**
     * Declared to throw SQLException so that Java callers must handle it.
     */
    @Throws(SQLException::class)
    suspend fun zeroOutInsulinEntries(ids: List<InsulinLogEntryId>)

    suspend fun markAllEntriesAsNotUsableForAdvice(deviceId: DeviceId, start: OffsetDateTime,   end: OffsetDateTime)
}
