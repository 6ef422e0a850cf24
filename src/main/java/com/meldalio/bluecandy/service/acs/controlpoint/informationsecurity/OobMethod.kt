/*
 * Enumerates the OobMethod kinds, each tied to a distinct one-byte value from 0x00 to 0x04, and is
 * marked kotlinx-serializable.
 */
package com.meldalio.bluecandy.service.acs.controlpoint.informationsecurity

import com.meldalio.bluecandy.api.HasUniqueValue
import kotlinx.serialization.Serializable

@Serializable
enum class OobMethod(
    override val value: UByte
) : HasUniqueValue<UByte> {
    MANUFACTURER_SPECIFIC(0x00u),
    URI(0x01u),
    MACHINE_READABLE_2_DCODE(0x02u),
    BAR_CODE(0x03u),
    NFC(0x04u),
}
