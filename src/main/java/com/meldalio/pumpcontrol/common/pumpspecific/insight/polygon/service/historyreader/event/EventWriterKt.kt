/*
 * Serializes a whole event as its 14-byte header followed directly by the raw payload bytes, with
 * no length or separator between them; the RawEvent overload only unpacks header and payload.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.historyreader.event

import com.meldalio.binarydata.DataWriterLittleEndian

internal fun DataWriterLittleEndian.writeEvent(event: RawEvent) {
    writeEvent(event.header, event.payload)
}

internal fun DataWriterLittleEndian.writeEvent(header: EventHeader, payload: UByteArray) {
    writeEventHeader(header)
    writeUBytes(payload)
}
