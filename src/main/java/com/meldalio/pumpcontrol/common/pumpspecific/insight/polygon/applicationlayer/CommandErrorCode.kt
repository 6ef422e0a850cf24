/*
 * Wraps a 16-bit command error code and gives named constants for known codes. toString shows the
 * code as hexadecimal together with a looked-up name.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer

@OptIn(ExperimentalUnsignedTypes::class)
data class CommandErrorCode(val value: UShort) {
    override fun toString(): String {
        // Pads to four lowercase hex digits, e.g. value 26 gives "001a", so the result is "0x001a:
        // " plus the name, or "?" when none is found.
        val valueAsHexadecimalString = "%04x".format(value.toInt())
        return "0x" + (valueAsHexadecimalString) + ": " + (getErrorCodeName(this) ?: "?")
    }

    /**
     * Each getter builds a new instance. Comparisons still work because data-class equality
     * compares value.
     */
    companion object {
        val BOLUS_AMOUNT_NOT_IN_RANGE: CommandErrorCode
            get() = CommandErrorCode(0x1781u.toUShort())

        val BOLUS_NOT_FOUND_TO_CANCEL: CommandErrorCode
            get() = CommandErrorCode(0x0FA5u.toUShort())

        val MAX_NUMBER_OF_BOLUS_TYPE_ALREADY_RUNNING: CommandErrorCode
            get() = CommandErrorCode(0x0FAAu.toUShort())

        val NO_ERROR: CommandErrorCode
            get() = CommandErrorCode(0x0000u.toUShort())

        val PUMP_IN_STOP_MODE: CommandErrorCode
            get() = CommandErrorCode(0x0C6Au.toUShort())

        val READING_HISTORY_ALREADY_STARTED: CommandErrorCode
            get() = CommandErrorCode(0x122Eu.toUShort())

        val READING_HISTORY_NOT_STARTED: CommandErrorCode
            get() = CommandErrorCode(0x1248u.toUShort())

        val UNKNOWN_COMMAND: CommandErrorCode
            get() = CommandErrorCode(0xF00Fu.toUShort())
    }
}
