/*
 * Routes every airshot validation call to either the legacy validator or the data-point-cluster
 * validator, based on the runtime class of the entry passed in. The choice is made again for each
 * call and each entry, so one instance can serve both kinds of entry side by side. It holds no
 * state besides the two validators.
 */
package com.meldalio.logbook.common.pen.core.airshot

import com.meldalio.logbook.common.logentry.core.dawn.DataPointClusterAdapter
import com.meldalio.logbook.common.logentry.core.dawn.LogEntryAdapter
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntry

class DelegatingAirshotValidator(
    private val legacyAirshotValidator: LegacyAirshotValidator,
    private val dataPointClusterAirshotValidator: DataPointClusterAirshotValidator,
) : AirshotValidator {

    /**
     * For any other ReadonlyEntry subtype, error throws IllegalStateException with the class name,
     * so a new adapter type needs its own branch here.
     */
    private fun ReadonlyEntry.validatorFor(): AirshotValidator {
        return when (this) {
            is DataPointClusterAdapter -> dataPointClusterAirshotValidator
            is LogEntryAdapter -> legacyAirshotValidator
            else -> error("DelegatingAirshotValidator only supports DataPointClusterAdapter or LogEntryAdapter, " +
                    "but got ${this::class.simpleName}")
        }
    }

    /**
     * Each override passes the same entry on unchanged, so the chosen validator unwraps it again
     * itself.
     */
    override fun canToggleBolusCorrectionAirshot(entry: ReadonlyEntry): Boolean {
        return entry.validatorFor()
            .canToggleBolusCorrectionAirshot(entry)
    }

    override fun canToggleBolusFoodAirshot(entry: ReadonlyEntry): Boolean {
        return entry.validatorFor()
            .canToggleBolusFoodAirshot(entry)
    }

    override fun canTogglePenBasalAirshot(entry: ReadonlyEntry): Boolean {
        return entry.validatorFor()
            .canTogglePenBasalAirshot(entry)
    }

    override fun canTogglePenBolusAirshot(entry: ReadonlyEntry): Boolean {
        return entry.validatorFor()
            .canTogglePenBolusAirshot(entry)
    }

    override fun isAirshot(entry: ReadonlyEntry): Boolean {
        return entry.validatorFor()
            .isAirshot(entry)
    }

    override fun isCompleteBolusCorrectionAirshot(entry: ReadonlyEntry): Boolean {
        return entry.validatorFor()
            .isCompleteBolusCorrectionAirshot(entry)
    }

    override fun isCompletePenBasalAirshot(entry: ReadonlyEntry): Boolean {
        return entry.validatorFor()
            .isCompletePenBasalAirshot(entry)
    }
}
