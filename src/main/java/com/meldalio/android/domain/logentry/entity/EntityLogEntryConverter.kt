/*
 * Declares the conversion from an app-domain log entry to the common-library log entry.
 */
package com.meldalio.android.domain.logentry.entity

import com.meldalio.logbook.common.logentry.core.LogEntry

interface EntityLogEntryConverter {

    fun convertToEntityLogEntry(logEntry: com.meldalio.android.domain.LogEntry): LogEntry
}
