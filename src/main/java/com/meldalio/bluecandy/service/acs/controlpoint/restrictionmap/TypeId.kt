/*
 * Lists the one-byte codes 0 to 3 that identify restriction map field types, each constant
 * exposing its code through HasUniqueValue.
 */
package com.meldalio.bluecandy.service.acs.controlpoint.restrictionmap

import com.meldalio.bluecandy.api.HasUniqueValue
import kotlinx.serialization.Serializable

@Serializable
public enum class TypeId(override val value: UByte) : HasUniqueValue<UByte> {
    RESTRICTION_MAP_ID(0u),
    DEFAULT_SECURITY_CONFIGURATION(1u),
    PROTECTED_CHARACTERISTIC(2u),
    PROTECTED_CONTROL_POINT(3u),
}
