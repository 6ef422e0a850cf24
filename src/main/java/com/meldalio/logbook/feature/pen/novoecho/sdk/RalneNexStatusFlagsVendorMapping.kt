/*
 * Turns the pen's raw vendor status bitmask into the three yes/no answers the pen import asks for.
 * Time and insulin type are always reported as present, while the insulin amount counts as missing
 * whenever any of five error bits is set.
 */
package com.meldalio.logbook.feature.pen.novoecho.sdk

import com.meldalio.logbook.common.pen.api.PenStatusFlagsVendorMapping

internal class RalneNexStatusFlagsVendorMapping: PenStatusFlagsVendorMapping {

    companion object {

        const val SENSOR_ERROR = 0x02
        const val INTERRUPTED_DOSE = 0x04
        const val RECOVERABLE_ERROR = 0x08
        const val BIG_DOSE = 0x20
        const val CRC_CORRUPTED_ERROR = 0x100
    }

    /**
     * True when any bit of flag is set in this value: 0x24 has both 0x20 and 0x04, while 0x10 has
     * none of the bits checked below.
     */
    private fun Int.hasFlag(flag: Int): Boolean = (this and flag) != 0

    override fun wasImportedWithoutTime(rawVendorStatusFlags: Int): Boolean = false

    /**
     * The insulin amount is treated as missing if any of the vendor error flags is set.
     */
    override fun wasImportedWithoutInsulinAmount(rawVendorStatusFlags: Int): Boolean =
        rawVendorStatusFlags.hasFlag(BIG_DOSE) ||
        rawVendorStatusFlags.hasFlag(CRC_CORRUPTED_ERROR) ||
        rawVendorStatusFlags.hasFlag(INTERRUPTED_DOSE) ||
        rawVendorStatusFlags.hasFlag(RECOVERABLE_ERROR) ||
        rawVendorStatusFlags.hasFlag(SENSOR_ERROR)

    override fun wasImportedWithoutInsulinType(rawVendorStatusFlags: Int): Boolean = false

}
