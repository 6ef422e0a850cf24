/*
 * Command kinds, sent as their ordinal: READ 0, WRITE 1.
 */
package com.meldalio.bluecandy.and.api

public enum class CommandType {
    READ,
    WRITE,
    RESPONSE_AT_PERIPHERAL_ONLY;

    public fun toUByte(): UByte = ordinal.toUByte()
}
