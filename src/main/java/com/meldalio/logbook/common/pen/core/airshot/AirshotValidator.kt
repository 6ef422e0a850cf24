/*
 * Contract for deciding whether a logbook entry is an airshot or may have its airshot state
 * toggled, checked separately for bolus correction, bolus food, pen bolus and pen basal entries.
 */
package com.meldalio.logbook.common.pen.core.airshot

import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntry

interface AirshotValidator {

    /**
     * True when any of the four per-kind checks allows it, and evaluation stops at the first check
     * that returns true.
     */
    fun canToggleAirshotState(entry: ReadonlyEntry): Boolean =
        canToggleBolusCorrectionAirshot(entry) ||
            canToggleBolusFoodAirshot(entry) ||
            canTogglePenBolusAirshot(entry) ||
            canTogglePenBasalAirshot(entry)

    fun canToggleBolusCorrectionAirshot(entry: ReadonlyEntry): Boolean

    fun canToggleBolusFoodAirshot(entry: ReadonlyEntry): Boolean

    fun canTogglePenBolusAirshot(entry: ReadonlyEntry): Boolean

    fun canTogglePenBasalAirshot(entry: ReadonlyEntry): Boolean

    fun isAirshot(entry: ReadonlyEntry): Boolean

    fun isCompleteBolusCorrectionAirshot(entry: ReadonlyEntry): Boolean

    fun isCompletePenBasalAirshot(entry: ReadonlyEntry): Boolean
}
