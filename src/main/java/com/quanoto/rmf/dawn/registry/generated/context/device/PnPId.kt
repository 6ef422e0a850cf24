/*
 * Pairs UByte and UShort identifiers with a non-null productVersion string.
 */
package com.quanoto.rmf.dawn.registry.generated.context.device

public data class PnPId(
    val vendorIdSource: UByte,
    val vendorId: UShort,
    val productId: UShort,
    val productVersion: String
) {
    public companion object
}
