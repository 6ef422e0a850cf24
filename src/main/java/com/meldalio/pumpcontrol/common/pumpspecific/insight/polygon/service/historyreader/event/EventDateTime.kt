/*
 * Pairs an event date and time; EVENT_DATETIME_SIZE adds their two 4-byte encodings to give 8
 * bytes.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.historyreader.event

data class EventDateTime(val date: EventDate, val time: EventTime) {
    companion object {
        const val EVENT_DATETIME_SIZE = EventDate.EVENT_DATE_SIZE + EventTime.EVENT_TIME_SIZE
    }

    override fun toString() = "$date $time"
}
