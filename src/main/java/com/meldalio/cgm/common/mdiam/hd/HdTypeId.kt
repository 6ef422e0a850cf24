package com.meldalio.cgm.common.mdiam.hd

/**
 * ID of the HD type.
 */
enum class HdTypeId(val id: UShort) {
    /**
     * Each entry carries its numeric type ID as an unsigned 16-bit value.
     */
    Confidence(303u),
}
