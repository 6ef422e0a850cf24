package com.meldalio.logbook.common.monster.tile

import com.meldalio.logbook.common.logentry.core.LogEntry

/**
 * The entry the monster reacts to: the last entry of [newEntries] that [originalEntries] does not
 * hold as it is (a new or an edited entry). Null when there is no earlier list to compare with, or
 * when nothing changed.
 */
internal fun selectChangedEntryInternal(originalEntries: List<LogEntry>?, newEntries: List<LogEntry>): LogEntry? {
    if (originalEntries == null) return null
    return newEntries.lastOrNull { it !in originalEntries }
}
