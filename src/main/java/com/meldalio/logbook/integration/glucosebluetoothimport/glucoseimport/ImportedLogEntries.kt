/*
 * Holds the result of one glucose import: the new entries, merged and skipped counts, last
 * sequence number, unit flag and source type.
 */
package com.meldalio.logbook.integration.glucosebluetoothimport.glucoseimport

import com.meldalio.android.domain.LogEntry

data class ImportedLogEntries(
    val logEntries: List<LogEntry>,
    val mergedEntries: Int,
    val skippedEntries: Int,
    val lastSequenceNumber: Int?,
    val isMmolPerLiter: Boolean,
    val sourceType: String?,
)
