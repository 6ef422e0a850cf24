/*
 * Header before each event payload; EVENT_HEADER_SIZE 14 is a 2-byte id, an 8-byte date-time and a
 * 4-byte counter.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.historyreader.event

data class EventHeader(val id: UShort, val dateTime: EventDateTime, val eventCounter: UInt) {
    companion object {
        const val EVENT_HEADER_SIZE = 14
    }
}
