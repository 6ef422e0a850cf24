package com.meldalio.logbook.feature.home.ui.listitemlist

import com.meldalio.logbook.ui.component.logentrylist.ListElement

/**
 * The index of the last log entry of the section that starts at startIndex: the section runs up to
 * the next section header or the end of the list. With endInclusive the index of that next header
 * is returned instead, when there is one. Without any entry in the section the index before
 * startIndex is returned.
 */
internal fun List<ListElement>.findIndexOfLastEntryWithin(
    startIndex: Int,
    endInclusive: Boolean,
): Int {
    val end = (startIndex until size).firstOrNull { this[it] is ListElement.SectionHeader } ?: size
    if (endInclusive && end < size) return end
    return (end - 1 downTo startIndex).firstOrNull { this[it] is ListElement.LogEntry } ?: (startIndex - 1)
}
