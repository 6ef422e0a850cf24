/*
 * Checks how MergeIterationState folds a processed insulin entry into its entry list. The
 * processed entry replaces the entry that shares its log entry id or its injection id, and is
 * otherwise appended. The entry with the same id also leaves the confirm-required list.
 */
package com.meldalio.logbook.common.merge.pen

import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.datatype.number.ofCentis
import com.meldalio.entity.insulin.InjectionId
import com.meldalio.logbook.common.merge.logentry.InsulinMergeLogEntry
import com.meldalio.logbook.common.merge.logentry.MergeLogEntryId
import java.time.OffsetDateTime
import java.time.ZoneOffset
import org.junit.Assert.assertEquals
import org.junit.Test

class MergeIterationStateTest {

    private val time = OffsetDateTime.of(2024, 5, 1, 8, 0, 0, 0, ZoneOffset.UTC)

    /**
     * Ids are wrapped only when given, so a null id stays null and cannot match anything by that
     * id.
     */
    private fun entry(id: String?, injectionId: String?, centis: Int) = InsulinMergeLogEntry(
        dateTime = time,
        id = id?.let(::MergeLogEntryId),
        injectionId = injectionId?.let(::InjectionId),
        confirmedTotalBolus = FixedPointNumber.ofCentis(centis),
    )

    @Test
    fun `a merged device entry replaces the log entry with its id or injection id, else it is added`() {
        val logged = entry("1", null, 200)
        val fromPen = entry(null, "inj-7", 150)
        // Two entries in the list and one entry with id 1 waiting for confirmation, with no bolus
        // reset after the merge.
        val state = MergeIterationState(listOf(logged, fromPen), listOf(entry("1", null, 200)), resetBolusAfterMerge = false)

        // Matched by id 1, the processed entry takes the first slot and the id-1 entry leaves the
        // confirm-required list. Each update returns a new state, which the next step builds on.
        val joined = state.updateWithProcessedLogEntry(entry("1", "inj-1", 250))
        assertEquals(listOf(entry("1", "inj-1", 250), fromPen), joined.insulinLogEntries)
        assertEquals(emptyList<InsulinMergeLogEntry>(), joined.insulinLogEntriesConfirmRequired)

        // This entry has no log id, but injection id inj-7 matches the second entry, which is
        // replaced in place.
        val byInjection = joined.updateWithProcessedLogEntry(entry(null, "inj-7", 175))
        assertEquals(entry(null, "inj-7", 175), byInjection.insulinLogEntries[1])

        // Id 9 matches nothing, so the entry is appended to the end of the list.
        val added = byInjection.updateWithProcessedLogEntry(entry("9", null, 100))
        assertEquals(3, added.insulinLogEntries.size)
    }
}
