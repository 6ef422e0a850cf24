/*
 * Each mode has a UByte code; of returns null for an unknown code, such as 2u.
 */
package com.meldalio.dawn.integrity.mode

enum class IntegrityMode(
    val value: UByte,
) {
    OFF(0u),
    CRC_V1(1u);

    companion object {
        fun of(value: UByte): IntegrityMode? = entries.firstOrNull { it.value == value }
    }
}
