/*
 * Common shape of a parsed history event: its header, its CRC16 and a self-check.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event

import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.historyreader.event.EventHeader

interface Event {

    val header: EventHeader
    val crc16: UShort

    fun verify()
}
