/*
 * Integrity modes keyed by a one-byte code: 0 is OFF and 1 is CRC_V1.
 */
package com.meldalio.dawn.integrity

internal enum class IntegrityMode(
    val value: UByte,
) {
    OFF(0u),
    CRC_V1(1u),
    ;

    companion object {
        /**
         * Scans the constants in order; any other code, such as 2, returns null.
         */
        fun of(value: UByte): IntegrityMode? =
            IntegrityMode.values().firstOrNull { it.value == value }
    }
}
