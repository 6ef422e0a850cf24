/*
 * Reports the state of a log entry: not yet resolved, resolved with its entry, or failed with a
 * Throwable.
 */
package com.meldalio.cgm.common.datastore.api.logentry

sealed interface LogEntryObservation {
    data object Unresolved : LogEntryObservation
    data class Resolved(val entry: ResolvedLogEntry) : LogEntryObservation
    data class Failed(val error: Throwable) : LogEntryObservation
}
