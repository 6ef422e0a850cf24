/*
 * Enumerates confirmation actions, each tied to a one-byte value; PROHIBITED sits apart at 0xFF.
 */
package com.meldalio.bluecandy.service.acs.controlpoint.key

import com.meldalio.bluecandy.api.HasUniqueValue

public enum class ConfirmationAction(override val value: UByte): HasUniqueValue<UByte> {
    PUSH(0x00u),
    BEEP(0x01u),

    INPUT_NUMERIC(0x02u),
    OUTPUT_NUMERIC(0x03u),

    PROHIBITED(0xFFu),
    ;
}
