package com.meldalio.logbook.common.pen.core.airshot

import com.meldalio.logbook.common.logentry.core.LogEntry
import com.meldalio.logbook.common.logentry.core.LogEntryAirshotConverter
import com.meldalio.logbook.common.logentry.core.dawn.LogEntryAdapter
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntry
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntryId

/**
 * Hands each toggle to the LogEntryAirshotConverter. Only the LogEntryAdapter wrapper is unpacked
 * here; the log entry keeps its id, so the id of the given entry is returned.
 */
class LegacyAirshotConverter(
    private val logEntryAirshotConverter: LogEntryAirshotConverter,
) : AirshotConverter {

    private fun ReadonlyEntry.toLogEntry(): LogEntry {
        return (this as LogEntryAdapter).logEntry
    }

    override suspend fun markAsAirshot(entry: ReadonlyEntry): ReadonlyEntryId {
        logEntryAirshotConverter.markAsAirshot(entry.toLogEntry())
        return entry.id
    }

    override suspend fun markAsInjection(entry: ReadonlyEntry): ReadonlyEntryId {
        logEntryAirshotConverter.markAsInjection(entry.toLogEntry())
        return entry.id
    }
}
