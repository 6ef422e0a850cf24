/*
 * Holds a confirmation random number as big-endian unsigned bytes.
 */
package com.meldalio.bluecandy.service.acs.controlpoint.key

public data class ConfirmationRandomNumber(val valueBigEndian: UByteArray) {
    public companion object {
        public const val CONFIRMATION_NUMBER_SIZE: Int = 32
    }

    init {
        // Construction throws IllegalArgumentException unless exactly 32 bytes are given, so an
        // empty array fails.
        require(valueBigEndian.size == CONFIRMATION_NUMBER_SIZE) {
            "Confirmation Random Number must be $CONFIRMATION_NUMBER_SIZE bytes long."
        }
    }
}
