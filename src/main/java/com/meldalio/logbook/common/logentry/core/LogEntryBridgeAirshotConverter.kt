/*
 * Declares two suspend operations that switch a given log entry to an airshot or back to an
 * injection.
 */
package com.meldalio.logbook.common.logentry.core

interface LogEntryBridgeAirshotConverter {
    suspend fun markAsAirshot(logEntry: LogEntry)
    suspend fun markAsInjection(logEntry: LogEntry)
}
