/*
 * Answers three import-failure questions by testing single bits of a raw vendor status bitmask.
 * Bit 12 means no time, bit 11 means no insulin amount and bit 10 means no insulin type; other
 * bits are ignored.
 */
package com.meldalio.logbook.feature.pen.virtual.device

import com.meldalio.logbook.common.pen.api.PenStatusFlagsVendorMapping

class VirtualRickyPenCapStatusFlagsVendorMapping : PenStatusFlagsVendorMapping {

    override fun wasImportedWithoutTime(rawVendorStatusFlags: Int): Boolean {
        return rawVendorStatusFlags.hasFlag(BASE_TIME_ERROR)
    }

    override fun wasImportedWithoutInsulinAmount(rawVendorStatusFlags: Int): Boolean {
        return rawVendorStatusFlags.hasFlag(INJECTED_UNITS_ERROR)
    }

    override fun wasImportedWithoutInsulinType(rawVendorStatusFlags: Int): Boolean {
        return rawVendorStatusFlags.hasFlag(VENDOR_MEDICATION_ERROR)
    }

    private fun Int.hasFlag(flag: Int): Boolean {
        // For example, flags 0x1400 give true for the time check (0x1000) and the type check
        // (0x400) and false for the amount check (0x800).
        return (this and flag) != 0
    }

    companion object {
        const val BASE_TIME_ERROR = 1 shl 12
        const val INJECTED_UNITS_ERROR = 1 shl 11
        const val VENDOR_MEDICATION_ERROR = 1 shl 10
    }
}
