/*
 * Maps history kinds to their 16-bit wire values. fromValue returns null for unknown values.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.historyreader

enum class HistoryType(val value: UShort) {
    SYSTEM(0x001Fu),
    BOLUS(0x00E3u),
    EMWR(0x00FCu),
    TBR_ADJUSTMENT(0x0325u),
    DAILY_INSULIN_AMOUNT(0x033Au),
    INVESTIGATION(0x03C6u);

    companion object {
        /**
         * Values need only be unique within this enum: 0x001F and 0x00E3 also appear in
         * HistoryReadingDirection, which keeps its own map.
         */
        private val valueMap = HashMap(entries.associateBy { it.value })
        fun fromValue(value: UShort) = valueMap[value]
    }
}
