/*
 * Holds a log entry identifier together with its list of field values.
 */
package com.meldalio.cgm.common.datastore.api.logentry

data class ResolvedLogEntry(
    val entryId: String,
    val fields: List<LogEntryFieldValue>,
)
