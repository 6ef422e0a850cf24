/*
 * Enumerates which out-of-band confirmation method was used, if any, each mapped to one byte from
 * 0x00 to 0x03.
 */
package com.meldalio.bluecandy.service.acs.controlpoint.key

import com.meldalio.bluecandy.api.HasUniqueValue

public enum class ConfirmationMethod(override val value: UByte): HasUniqueValue<UByte> {
    NO_CONFIRMATION_OOB_METHOD_USED(0x00u),
    CONFIRMATION_OUTPUT_OOB_NUMBER_ACTION_USED(0x01u),
    CONFIRMATION_INPUT_OOB_NUMBER_ACTION_USED(0x02u),
    CONFIRMATION_STATIC_OOB_NUMBER_USED(0x03u),
    ;
}
