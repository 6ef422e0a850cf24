/*
 * Enumerates elliptic curves, each with a one-byte value.
 */
package com.meldalio.bluecandy.service.acs.controlpoint.key

import com.meldalio.bluecandy.api.HasUniqueValue

import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization encodes these constants by name, not by their byte value.
 */
@Serializable
public enum class EllipticCurve(override val value: UByte): HasUniqueValue<UByte> {
    CURVE_P_256(0x00u),
    CURVE_P_384(0x01u),
    CURVE_P_521(0x02u),
    CURVE_25519(0x03u),
    ;
}
