/*
 * Maps 16-bit symbol status codes to FULL, LOW or EMPTY; fromValue returns null for any other
 * code.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service

enum class SymbolStatus(val value: UShort) {
    FULL(0x1Fu),
    LOW(0xE3u),
    EMPTY(0xFCu);

    companion object {
        private val valueMap = entries.associateBy { it.value }

        fun fromValue(value: UShort): SymbolStatus? = valueMap[value]
    }
}
