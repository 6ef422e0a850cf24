/*
 * Reports a pen status as unsupported when any bit of four error or end-of-life flags is set,
 * tested against one combined mask.
 */
package com.meldalio.logbook.feature.pen.ralnenex.sdk

import com.meldalio.logbook.common.pen.api.UnsupportedPenStatusFlagsChecker

class RalneNexUnsupportedPenStatusFlagsChecker : UnsupportedPenStatusFlagsChecker {
    /**
     * Zero, or a status with only unmasked bits set, gives false.
     */
    override fun containsUnsupportedPenStatusFlag(statusFlags: Int): Boolean =
        (NOVO_PEN_LEGACY_ENTRY_STATUS_BIT_MASK and statusFlags) != 0

    companion object {
        val NOVO_PEN_LEGACY_ENTRY_STATUS_BIT_MASK =
            RalneNexStatusFlags.UNRECOVERABLE_ERROR.flagValue or
                RalneNexStatusFlags.EXP_END_OF_LIFE.flagValue or
                RalneNexStatusFlags.RECOVERABLE_ERROR.flagValue or
                RalneNexStatusFlags.CRC_CORRUPTED_ERROR.flagValue
    }
}
