/*
 * Maps a pen's raw vendor status bitmask to three import questions: whether time, insulin amount
 * or insulin type was missing. Each question is answered by testing a single bit.
 */
package com.meldalio.logbook.feature.pen.lillytsb.sdk

import com.meldalio.logbook.common.pen.api.PenStatusFlagsVendorMapping

class LillyTsbStatusFlagsVendorMapping : PenStatusFlagsVendorMapping {

    override fun wasImportedWithoutTime(rawVendorStatusFlags: Int) =
        rawVendorStatusFlags hasFlag BASE_TIME_ERROR

    override fun wasImportedWithoutInsulinAmount(rawVendorStatusFlags: Int) =
        rawVendorStatusFlags hasFlag INJECTED_UNITS_ERROR

    override fun wasImportedWithoutInsulinType(rawVendorStatusFlags: Int) =
        rawVendorStatusFlags hasFlag VENDOR_MEDICATION_ERROR

    /**
     * True when any bit of flags is also set in the receiver. For example, raw 5120 (4096 + 1024)
     * with BASE_TIME_ERROR gives 4096 and 5120 = 4096, so true; with INJECTED_UNITS_ERROR it gives
     * 2048 and 5120 = 0, so false.
     */
    private infix fun Int.hasFlag(flags: Int) = (flags and this) != 0

    companion object {
        const val BASE_TIME_ERROR = 1 shl 12
        const val INJECTED_UNITS_ERROR = 1 shl 11
        const val VENDOR_MEDICATION_ERROR = 1 shl 10
    }
}
