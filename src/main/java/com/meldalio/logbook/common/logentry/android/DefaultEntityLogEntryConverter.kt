/*
 * Converts an Android domain LogEntry to the core LogEntry by calling its toEntityLogEntry
 * extension.
 */
package com.meldalio.logbook.common.logentry.android

import com.meldalio.android.domain.logentry.entity.EntityLogEntryConverter
import com.meldalio.logbook.common.logentry.core.LogEntry

class DefaultEntityLogEntryConverter : EntityLogEntryConverter {

    override fun convertToEntityLogEntry(logEntry: com.meldalio.android.domain.LogEntry): LogEntry =
        logEntry.toEntityLogEntry()
}
