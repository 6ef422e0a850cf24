/*
 * Links each response code to its one-byte wire value, and looks codes up again by that value.
 */
package com.meldalio.bluecandy.service.rcs.rccp

enum class ResponseCode(val value: UByte) {
    SUCCESS(0x01u),
    NOT_SUPPORTED(0x02u),
    INVALID_OPERAND(0x03u),
    OPERATION_FAILED(0x04u),
    PARAMETER_OUT_OF_RANGE(0x05u),
    INVALID_PARAMETER_COMBINATION(0x06u),
    DEVICE_BUSY(0x07u),
    COMMUNICATION_PARAMETERS_REJECTED(0x08u),
    PROPOSAL_ACCEPTED(0x09u);

    companion object {
        /**
         * `getValue` throws NoSuchElementException for any byte with no matching entry, such as
         * 0x00 or 0x0A.
         */
        fun fromValue(value: UByte): ResponseCode = valueMap.getValue(value)
        private val valueMap = entries.associateBy { it.value }
    }
}
