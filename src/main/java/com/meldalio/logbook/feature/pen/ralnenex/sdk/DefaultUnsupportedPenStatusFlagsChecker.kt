/*
 * Marks a pen entry as unsupported when its status bits overlap a mask built by OR-ing five
 * RalneNex status flags.
 */
package com.meldalio.logbook.feature.pen.ralnenex.sdk

import com.meldalio.logbook.common.pen.api.UnsupportedPenStatusFlagsChecker

class DefaultUnsupportedPenStatusFlagsChecker : UnsupportedPenStatusFlagsChecker {

    /**
     * A single shared bit is enough to return true, and statusFlags of 0 always returns false.
     */
    override fun containsUnsupportedPenStatusFlag(statusFlags: Int): Boolean =
        (NOVO_PEN_LEGACY_ENTRY_STATUS_BIT_MASK and statusFlags) != 0

    companion object {
        // Any of these status flags marks an entry as unsupported
        val NOVO_PEN_LEGACY_ENTRY_STATUS_BIT_MASK = RalneNexStatusFlags.DOSE_IN_PROGRESS.flagValue or
            RalneNexStatusFlags.UNRECOVERABLE_ERROR.flagValue or
            RalneNexStatusFlags.EXP_END_OF_LIFE.flagValue or
            RalneNexStatusFlags.RECOVERABLE_ERROR.flagValue or
            RalneNexStatusFlags.CRC_CORRUPTED_ERROR.flagValue
    }
}
