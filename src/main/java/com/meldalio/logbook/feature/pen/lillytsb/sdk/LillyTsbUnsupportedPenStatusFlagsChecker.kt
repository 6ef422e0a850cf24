/*
 * Tells whether a pen status bit field holds a flag the app cannot handle; only bit 12 (0x1000)
 * counts.
 */
package com.meldalio.logbook.feature.pen.lillytsb.sdk

import com.meldalio.logbook.common.pen.api.UnsupportedPenStatusFlagsChecker

class LillyTsbUnsupportedPenStatusFlagsChecker : UnsupportedPenStatusFlagsChecker {
    override fun containsUnsupportedPenStatusFlag(statusFlags: Int): Boolean {
        // 0x1800 returns true; 0x0C00 returns false.
        return statusFlags and BASE_TIME_ERROR != 0
    }

    companion object {
        const val BASE_TIME_ERROR = 0x1 shl 12
        // Note: The following flags are not considered unsupported.
        const val INJECTED_UNITS_ERROR = 0x1 shl 11
        const val VENDOR_MEDICATION_ERROR = 0x1 shl 10
    }
}
