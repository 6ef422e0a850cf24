/*
 * Rebuilds the pump's wire form of a history event stored in the database, so its stored checksum
 * can be checked again. The header is built from the type id, the logged time and the counter, and
 * the payload is the stored bytes. verify writes both in little-endian form and checks a CRC16
 * over the result against the stored checksum.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event

import com.meldalio.binarydata.DataWriter
import com.meldalio.binarydata.DataWriterLittleEndian
import com.meldalio.crypto.crc.CrcVerificationFailedException
import com.meldalio.crypto.crc.verifyCrc16
import com.meldalio.pumpcontrol.common.pumpspecific.insight.history.entity.HistoryEvent
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.historyreader.event.EventHeader
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.historyreader.event.writeEvent
import com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.toEventDateTime
import com.meldalio.binarydata.littleEndian

fun HistoryEvent.getCrc16(): UShort {
    return this.checksum.toUShort()
}

fun HistoryEvent.getHeader(): EventHeader {
    return EventHeader(
        this.typeId.toUShort(),
        this.loggedDateTime.toEventDateTime(),
        this.eventCounter.toUInt()
    )
}

fun HistoryEvent.getPayload(): UByteArray {
    return this.data.asUByteArray()
}

/**
 * Throws CrcVerificationFailedException when the CRC of the rewritten header and payload differs
 * from the stored checksum.
 */
@Throws(CrcVerificationFailedException::class)
fun HistoryEvent.verify() {
    val writer = DataWriter().littleEndian()
    writer.writeEvent(this)
    writer.uBytes.verifyCrc16(this.getCrc16())
}

/**
 * Delegates to the historyreader writer with the rebuilt header and payload, so the bytes match
 * that writer's layout.
 */
internal fun DataWriterLittleEndian.writeEvent(event: HistoryEvent) {
    this.writeEvent(event.getHeader(), event.getPayload())
}
