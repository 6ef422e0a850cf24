/*
 * Result of one conversion batch: the new entries, merged and skipped counts, highest sequence
 * number, unit flag and source type.
 */
package com.meldalio.logbook.hardware.dataimport

import com.meldalio.android.domain.LogEntry

class ImportedLogEntries(val logEntries: List<LogEntry>,
                         val mergedEntries: Int,
                         val skippedEntries: Int,
                         val lastSequenceNumber: Int?,
                         val isMmolPerLiter: Boolean,
                         val sourceType: String?)
