/*
 * Enumerates key exchange outcomes as one byte: 0x00 for success, 0x01 for failure.
 */
package com.meldalio.bluecandy.service.acs.controlpoint.key

import com.meldalio.bluecandy.api.HasUniqueValue

public enum class KeyExchangeResponseCode(override val value: UByte): HasUniqueValue<UByte> {
    KEY_EXCHANGE_SUCCESSFUL(0x00u),
    KEY_EXCHANGE_FAILED(0x01u),
    ;
}
