/*
 * Flags kept by PediatricMitigationStore; fromString upper-cases its input before the lookup, so
 * unknown names throw.
 */
package com.meldalio.logbook.common.multidevicedetection.pediatricmitigations

enum class PediatricMitigationsFlag {
    ACCOUNT_SHARING_INITIAL_WARNING_SHOWN,
    ACCOUNT_SHARING_DO_NOT_SHOW_WARNING_AGAIN,
    REMINDER_WARNING_DO_NOT_SHOW_AGAIN,
    ;

    companion object {
        fun fromString(input: String) = valueOf(input.uppercase())
    }
}
