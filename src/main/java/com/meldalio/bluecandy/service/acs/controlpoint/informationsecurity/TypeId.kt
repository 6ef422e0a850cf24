/*
 * Enumerates the type IDs, and the only one, 0x00, is INFORMATION_SECURITY_CONFIGURATION_ID.
 */
package com.meldalio.bluecandy.service.acs.controlpoint.informationsecurity

import com.meldalio.bluecandy.api.HasUniqueValue

enum class TypeId(
    override val value: UByte
) : HasUniqueValue<UByte> {
    INFORMATION_SECURITY_CONFIGURATION_ID(0x00u),
}
