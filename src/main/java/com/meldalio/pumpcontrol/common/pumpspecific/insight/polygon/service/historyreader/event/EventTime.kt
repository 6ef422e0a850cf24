/*
 * Holds an event's time of day plus a tzdst value; EVENT_TIME_SIZE is its 4-byte encoding, and
 * toString prints tzdst in parentheses after the time.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.historyreader.event

data class EventTime(val tzdst: UByte, val hour: UByte, val minute: UByte, val second: UByte) {
    companion object {
        const val EVENT_TIME_SIZE = 4
    }

    override fun toString() = "%02d:%02d:%02d (%02d)".format(hour.toInt(),
        minute.toInt(), second.toInt(), tzdst.toInt())
}
