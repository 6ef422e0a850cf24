/*
 * Carries imported log entries with merged and skipped counts, last sequence number, unit flag and
 * source type.
 */
package com.meldalio.logbook.dataimport.glucometers.glucoseimport

import com.meldalio.android.domain.LogEntry

data class ImportedLogEntries(
  val logEntries: List<LogEntry>,
  val mergedEntries: Int,
  val skippedEntries: Int,
  val lastSequenceNumber: Int?,
  val isMmolPerLiter: Boolean,
  val sourceType: String?
)
