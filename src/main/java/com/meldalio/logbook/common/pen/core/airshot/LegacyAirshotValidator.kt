/*
 * Answers airshot questions for entries backed by a legacy LogEntry. It unwraps the adapter and
 * reads the matching imported extension property on that LogEntry. Every override follows these
 * same two steps, so the actual rules live in those properties rather than in this class.
 */
package com.meldalio.logbook.common.pen.core.airshot

import com.meldalio.logbook.common.logentry.core.LogEntry
import com.meldalio.logbook.common.logentry.core.canToggleBolusCorrectionAirshot
import com.meldalio.logbook.common.logentry.core.canToggleBolusFoodAirshot
import com.meldalio.logbook.common.logentry.core.canTogglePenBasalAirshot
import com.meldalio.logbook.common.logentry.core.canTogglePenBolusAirshot
import com.meldalio.logbook.common.logentry.core.isAirshot
import com.meldalio.logbook.common.logentry.core.isCompleteBolusCorrectionAirshot
import com.meldalio.logbook.common.logentry.core.isCompletePenBasalAirshot
import com.meldalio.logbook.common.logentry.core.dawn.LogEntryAdapter
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntry

class LegacyAirshotValidator : AirshotValidator {

    /**
     * This is an unchecked cast, so passing a DataPointClusterAdapter or any other entry that is
     * not a LogEntryAdapter throws ClassCastException. The cluster validator instead throws
     * IllegalArgumentException with a message.
     */
    private fun ReadonlyEntry.toLogEntry(): LogEntry {
        return (this as LogEntryAdapter).logEntry
    }

    override fun canToggleBolusCorrectionAirshot(entry: ReadonlyEntry): Boolean {
        return entry.toLogEntry().canToggleBolusCorrectionAirshot
    }

    override fun canToggleBolusFoodAirshot(entry: ReadonlyEntry): Boolean {
        return entry.toLogEntry().canToggleBolusFoodAirshot
    }

    override fun canTogglePenBasalAirshot(entry: ReadonlyEntry): Boolean {
        return entry.toLogEntry().canTogglePenBasalAirshot
    }

    override fun canTogglePenBolusAirshot(entry: ReadonlyEntry): Boolean {
        return entry.toLogEntry().canTogglePenBolusAirshot
    }

    /**
     * Reads the LogEntry's own isAirshot property rather than combining the two complete-airshot
     * checks below, so its result depends on that property's rules.
     */
    override fun isAirshot(entry: ReadonlyEntry): Boolean {
        return entry.toLogEntry().isAirshot
    }

    override fun isCompleteBolusCorrectionAirshot(entry: ReadonlyEntry): Boolean {
        return entry.toLogEntry().isCompleteBolusCorrectionAirshot
    }

    override fun isCompletePenBasalAirshot(entry: ReadonlyEntry): Boolean {
        return entry.toLogEntry().isCompletePenBasalAirshot
    }
}
