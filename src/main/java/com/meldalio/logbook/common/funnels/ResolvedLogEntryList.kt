/*
 * Outcome of resolving log entries: imported and updated counts, the resolved entries (empty by
 * default) and a device id.
 */
package com.meldalio.logbook.common.funnels

import com.meldalio.logbook.common.logentry.core.LogEntry

data class ResolvedLogEntryList(
    val importedCount: Int,
    val updatedCount: Int,
    val resolved: List<LogEntry> = emptyList(),
    val deviceId: String,
)
