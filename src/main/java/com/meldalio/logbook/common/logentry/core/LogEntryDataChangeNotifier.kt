/*
 * Pairs a trigger for log entry data changes with a flow of Unit signals that observers collect.
 */
package com.meldalio.logbook.common.logentry.core

import kotlinx.coroutines.flow.Flow

interface LogEntryDataChangeNotifier {
    fun emitLogEntryDataChange()
    val logEntryDataChanges: Flow<Unit>
}
