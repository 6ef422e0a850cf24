/*
 * Maps reading directions to their 16-bit wire values. fromValue returns null for any value not
 * listed.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.historyreader

enum class HistoryReadingDirection(val value: UShort) {
    FORWARD(0x001Fu),
    BACKWARD(0x00E3u);

    companion object {
        private val valueMap = HashMap(entries.associateBy { it.value })
        fun fromValue(value: UShort) = valueMap[value]
    }
}
