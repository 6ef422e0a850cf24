/*
 * Maps the pump's 16-bit operating-state codes to enum entries; fromValue returns null for any
 * unlisted code.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service

enum class OperatingState(val value: UShort) {
    STOP(0x1Fu),
    RUN(0xE3u),
    PAUSE(0xFCu);

    companion object {
        private val valueMap = entries.associateBy { it.value }

        fun fromValue(value: UShort): OperatingState? = valueMap[value]
    }
}
