/*
 * Orders log entries newest first by comparing b's dateTime to a's; elements must be LogEntry
 * instances or the cast fails.
 */
package com.meldalio.logbook.feature.pen.generic.ui.fixpenentry

import com.meldalio.logbook.common.logentry.core.LogEntry

internal class FixPenEntryViewModelLogEntryDescendingComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        return compareValues((b as LogEntry).dateTime, (a as LogEntry).dateTime)
    }
}
