/*
 * Parameters for starting a history read. The position constants mark the two ends, 0 and the
 * largest UInt, and are sent as a 32-bit value.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.historyreader

data class StartReadingHistoryRequest(
    val historyAccess: HistoryType,
    val historyReadingDirection: HistoryReadingDirection,
    val startReadingPosition: UInt,
) {
    companion object {
        const val OLDEST_POSITION = 0x00000000u
        const val NEWEST_POSITION = 0xFFFFFFFFu
    }
}
