/*
 * Turns a raw vendor status bit field into yes-or-no answers about which dose fields could not be
 * imported. Each answer is true when any one of its listed flags is set in the value.
 */
package com.meldalio.logbook.feature.pen.ralnenex.sdk

import com.meldalio.logbook.common.pen.api.PenStatusFlagsVendorMapping

class RalneNexStatusFlagsVendorMapping : PenStatusFlagsVendorMapping {
    override fun wasImportedWithoutTime(rawVendorStatusFlags: Int) =
        hasFlag(rawVendorStatusFlags, RalneNexStatusFlags.CRC_CORRUPTED_ERROR.flagValue) ||
            hasFlag(rawVendorStatusFlags, RalneNexStatusFlags.RECOVERABLE_ERROR.flagValue)

    /**
     * Always false, whatever the flags: no flag here marks a missing insulin type.
     */
    override fun wasImportedWithoutInsulinType(rawVendorStatusFlags: Int) = false

    override fun wasImportedWithoutInsulinAmount(rawVendorStatusFlags: Int) =
        hasFlag(rawVendorStatusFlags, RalneNexStatusFlags.BIG_DOSE.flagValue) ||
            hasFlag(rawVendorStatusFlags, RalneNexStatusFlags.CRC_CORRUPTED_ERROR.flagValue) ||
            hasFlag(rawVendorStatusFlags, RalneNexStatusFlags.INTERRUPTED_DOSE.flagValue) ||
            hasFlag(rawVendorStatusFlags, RalneNexStatusFlags.RECOVERABLE_ERROR.flagValue) ||
            hasFlag(rawVendorStatusFlags, RalneNexStatusFlags.SENSOR_ERROR.flagValue)

    /**
     * Masks the value with the flag. A zero value or a zero flag always gives false.
     */
    private fun hasFlag(value: Int, flag: Int) = (value and flag) != 0
}
