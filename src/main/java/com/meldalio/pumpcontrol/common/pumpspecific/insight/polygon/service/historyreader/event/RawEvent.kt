/*
 * Turns one length-prefixed history event from a little-endian reader into a RawEvent holding its
 * header, remaining payload bytes and a CRC-16 computed on read, and can recheck that CRC later.
 * readEventAndCalculateCrc16 bounds all parsing to the declared event size. verify rebuilds the
 * bytes with writeEvent and compares them against the stored checksum.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.historyreader.event

import com.meldalio.binarydata.DataReaderLittleEndian
import com.meldalio.binarydata.DataWriter
import com.meldalio.binarydata.littleEndian
import com.meldalio.binarydata.readUBytesAll
import com.meldalio.binarydata.toHex
import com.meldalio.crypto.crc.crc16
import com.meldalio.crypto.crc.verifyCrc16

data class RawEvent(
    val header: EventHeader,
    val payload: UByteArray,
    val crc16: UShort
) {
    /**
     * Overridden because payload is an array, which a data class would compare by reference; here
     * payloads match by content, and hashCode uses contentHashCode to stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (RawEvent::class != other::class) return false

        other as RawEvent

        if (crc16 != other.crc16) return false
        if (header != other.header) return false
        if (!payload.contentEquals(other.payload)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = header.hashCode()
        result = 31 * result + payload.contentHashCode()
        result = 31 * result + crc16.hashCode()
        return result
    }

    override fun toString(): String =
        "RawEvent(id=${header.id}, dateTime=${header.dateTime}, payload=${payload.toHex()}, crc16=$crc16)"
}

// The fixed-size fields around the payload take 14 bytes.
internal val RawEvent.length: Short
    get() = (payload.size + 14).toShort()

internal fun DataReaderLittleEndian.readEventAndCalculateCrc16(): RawEvent {
    val eventSize = this.readUInt16()

    val eventReader = this.subReader(eventSize.toInt()).littleEndian()
    val header = eventReader.readEventHeader()

    val payload = eventReader.readUBytesAll()

    // The sub-reader is rewound to its start so the CRC covers everything it holds, header bytes
    // included, not only the payload left after parsing.
    eventReader.currentPosition = 0     // to calculate the crc16 we of the whole event,
                                        // we reset the pointer so the calculation includes the length
    val crc16 = eventReader.readUBytesAll().crc16()

    return RawEvent(header, payload, crc16)
}

/**
 * Whatever verifyCrc16 does on a mismatch is what the caller gets, since its result is returned
 * directly.
 */
internal fun RawEvent.verify() {
    val writer = DataWriter().littleEndian()
    writer.writeEvent(this)

    return writer.uBytes.verifyCrc16(this.crc16)
}
