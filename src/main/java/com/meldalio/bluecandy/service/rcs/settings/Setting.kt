/*
 * Lists the setting flags, each tied to its bit position in the 16-bit settings field.
 */
package com.meldalio.bluecandy.service.rcs.settings

import com.meldalio.bluecandy.api.BitField

enum class Setting(override val bit: UByte): BitField {
    LESC_ONLY(1u),
    USE_OOB_PAIRING(2u),
    READY_FOR_DISCONNECT(4u),
    LIMITED_ACCESS(5u),
    ACCESS_PERMITTED(6u),
    ADVERTISEMENT_MODE_0(8u),
    ADVERTISEMENT_MODE_1(9u),
}
