/*
 * Combines the RalneNex and Lilly TSB status-flag checks into one
 * UnsupportedPenStatusFlagsChecker. A flag set counts as unsupported when either vendor checker
 * reports it so, and both checkers receive the same raw flags Int unchanged.
 */
package com.meldalio.logbook.integration.pen

import com.meldalio.logbook.common.pen.api.UnsupportedPenStatusFlagsChecker
import com.meldalio.logbook.feature.pen.lillytsb.sdk.LillyTsbUnsupportedPenStatusFlagsChecker
import com.meldalio.logbook.feature.pen.ralnenex.sdk.RalneNexUnsupportedPenStatusFlagsChecker

/**
 * Supporting another vendor means adding a constructor dependency and another || term.
 */
class AggregatedUnsupportedPenStatusFlagsChecker(
    private val ralneNexUnsupportedPenStatusFlagsChecker: RalneNexUnsupportedPenStatusFlagsChecker,
    private val lillyTsbUnsupportedPenStatusFlagsChecker: LillyTsbUnsupportedPenStatusFlagsChecker
) : UnsupportedPenStatusFlagsChecker {

    override fun containsUnsupportedPenStatusFlag(statusFlags: Int): Boolean {
        // Short-circuits, so the Lilly checker is not called once the RalneNex checker returns
        // true.
        return ralneNexUnsupportedPenStatusFlagsChecker.containsUnsupportedPenStatusFlag(statusFlags) ||
                lillyTsbUnsupportedPenStatusFlagsChecker.containsUnsupportedPenStatusFlag(statusFlags)
    }
}
