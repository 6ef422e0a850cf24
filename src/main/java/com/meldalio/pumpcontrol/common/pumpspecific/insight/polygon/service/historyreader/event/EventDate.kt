/*
 * Holds a calendar date decoded from an event record; EVENT_DATE_SIZE is its 4-byte encoding, and
 * toString gives a zero-padded year-month-day form.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.historyreader.event

data class EventDate(val year: UShort, val month: UByte, val day: UByte) {
    companion object {
        const val EVENT_DATE_SIZE = 4
    }

    override fun toString() = "%04d-%02d-%02d".format(year.toInt(), month.toInt(), day.toInt())
}
