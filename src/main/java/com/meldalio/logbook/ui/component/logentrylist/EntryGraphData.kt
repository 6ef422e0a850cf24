/*
 * Holds log entries and CGM readings for a graph. Two instances are equal when their CGM lists are
 * equal and their entries have the same ids in the same order; other entry fields are ignored.
 */
package com.meldalio.logbook.ui.component.logentrylist

import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntry
import com.meldalio.logbook.common.sensormeasurement.cgm.CgmEntry

data class EntryGraphData(
    val entries: List<ReadonlyEntry>,
    val cgmEntries: List<CgmEntry>,
) {

    // entries are compared by their ids only
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EntryGraphData) return false
        return cgmEntries == other.cgmEntries &&
            entries.size == other.entries.size &&
            entries.indices.all { index -> entries[index].id == other.entries[index].id }
    }

    override fun hashCode(): Int {
        var result = cgmEntries.hashCode()
        // This hashes only the ordered entry ids, not whole entries, so that hashCode stays
        // consistent with the id-based equals.
        result = 31 * result + entries.map { it.id }.hashCode()
        return result
    }
}
