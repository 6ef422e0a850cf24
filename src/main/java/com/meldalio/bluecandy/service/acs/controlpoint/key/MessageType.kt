/*
 * Enumerates message types with one-byte values: profile-defined parameter or protected resource
 * value.
 */
package com.meldalio.bluecandy.service.acs.controlpoint.key

import com.meldalio.bluecandy.api.HasUniqueValue

import kotlinx.serialization.Serializable

@Serializable
public enum class MessageType(override val value: UByte): HasUniqueValue<UByte> {
    PROFILE_DEFINED_PARAMETER(0x00u),
    PROTECTED_RESOURCE_VALUE(0x01u),
    ;
}
