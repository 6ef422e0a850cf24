/*
 * Lists control point response codes 1 through 10, stored as signed bytes and exposed as unsigned
 * values.
 */
package com.meldalio.bluecandy.service.acs.controlpoint.command

import com.meldalio.bluecandy.api.HasUniqueValue

enum class ResponseCode(private val code: Byte) : HasUniqueValue<UByte> {
    SUCCESS(0b0000_0001),
    OPCODE_NOT_SUPPORTED(0b0000_0010),
    INVALID_OPERAND(0b0000_0011),
    PROCEDURE_NOT_COMPLETED(0b0000_0100),
    PARAMETER_OUT_OF_RANGE(0b0000_0101),
    PROCEDURE_NOT_APPLICABLE(0b0000_0110),
    ABORT_UNSUCCESSFUL(0b0000_0111),
    NO_RECORDS_FOUND(0b0000_1000),
    INVALID_KEY_EXCHANGE_CONFIRMATION_CODE(0b0000_1001),
    INVALID_PUBLIC_KEY(0b0000_1010)
    ;

    /**
     * For example, INVALID_PUBLIC_KEY 0b0000_1010 gives 10u; every code is positive, so the sign
     * conversion never alters a value.
     */
    override val value: UByte get() = code.toUByte()
}
