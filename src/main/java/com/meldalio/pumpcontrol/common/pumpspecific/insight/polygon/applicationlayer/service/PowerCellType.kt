/*
 * Maps the pump's 16-bit power cell type codes to enum entries; fromValue returns null for codes
 * that are not listed.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service

enum class PowerCellType(val value: UShort) {
    ALKALI(0x1Fu),
    LITHIUM(0xE3u),
    NI_MH(0xFCu);

    companion object {
        private val valueMap = entries.associateBy { it.value }

        fun fromValue(value: UShort): PowerCellType? = valueMap[value]
    }
}
