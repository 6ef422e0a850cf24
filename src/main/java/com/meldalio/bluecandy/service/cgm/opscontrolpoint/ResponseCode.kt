/*
 * Gives names to response code bytes 1 through 5; fromValue throws NoSuchElementException for any
 * other byte.
 */
package com.meldalio.bluecandy.service.cgm.opscontrolpoint

enum class ResponseCode(val value: UByte) {
    SUCCESS(1u),
    NOT_SUPPORTED(2u),
    INVALID_OPERAND(3u),
    PROCEDURE_NOT_COMPLETE(4u),
    PARAMETER_OUT_OF_RANGE(5u);

    companion object {
        private val valueMap = entries.associateBy { it.value }
        fun fromValue(value: UByte) = valueMap.getValue(value)
    }
}
