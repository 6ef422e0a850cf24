/*
 * Holds a confirmation code as big-endian unsigned bytes.
 */
package com.meldalio.bluecandy.service.acs.controlpoint.key

public data class ConfirmationCode(val valueBigEndian: UByteArray) {
    public companion object {
        public const val CONFIRMATION_CODE_SIZE: Int = 32
    }

    init {
        // Any other length, including an empty array, throws IllegalArgumentException at
        // construction.
        require(valueBigEndian.size == CONFIRMATION_CODE_SIZE) {
            "Confirmation Code must be $CONFIRMATION_CODE_SIZE bytes long."
        }
    }
}
