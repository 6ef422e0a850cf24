/*
 * Holds the four PnP ID fields as unsigned integers, serializable by kotlinx.serialization, with
 * named constants for vendor ID sources and one known vendor ID.
 */
package com.meldalio.bluecandy.service.deviceinfo.pnpid

import kotlinx.serialization.Serializable

@Serializable
public data class PnPId(
    val vendorIdSource: UByte,
    val vendorId: UShort,
    val productId: UShort,
    val productVersion: UShort,
) {
    public companion object {
        public const val VENDOR_ID_SOURCE_SIG: UByte = 1u
        public const val VENDOR_ID_SOURCE_USB_IMPLEMENTERS_FORUM: UByte = 2u

        public const val VENDOR_ID_ROCHE_DIABETES_CARE: UShort = 0x0170u
    }
}
