/*
 * Holds a history event whose payload is not decoded further. The header and checksum are kept as
 * read and the remaining bytes are kept raw. verify rebuilds the header and payload bytes in
 * little-endian order and checks them against crc16. equals and hashCode are written by hand
 * because the data-class versions would compare the UByteArray by reference.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.service.history.event

import com.meldalio.binarydata.DataReaderLittleEndian
import com.meldalio.binarydata.DataWriter
import com.meldalio.binarydata.readUBytesAll
import com.meldalio.binarydata.toHex
import com.meldalio.crypto.crc.verifyCrc16
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.historyreader.event.EventHeader
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.historyreader.event.writeEventHeader
import com.meldalio.binarydata.littleEndian

data class UnknownEvent(
    override val header: EventHeader,
    override val crc16: UShort,
    val payload: UByteArray
) : Event {
    companion object : EventReader<UnknownEvent> {
        override val id: UShort = 0x0000u

        /**
         * Every byte left in the reader becomes the payload, so the payload is empty when nothing
         * remains.
         */
        override fun read(header: EventHeader, crc16: UShort, dataReader: DataReaderLittleEndian) =
            UnknownEvent(
                header = header,
                crc16 = crc16,
                payload = dataReader.readUBytesAll()
            )
    }

    override fun verify() {
        val writer = DataWriter().littleEndian()
        writer.writeEventHeader(header)
        writer.writeUBytes(payload)
        // The checksum is computed over the re-serialized header plus payload, so a changed header
        // field makes the check fail.
        writer.uBytes.verifyCrc16(crc16)
    }

    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        // Comparing exact classes rather than using an is-check keeps equality symmetric.
        if (this::class != other::class) return false

        other as UnknownEvent

        if (header != other.header) return false
        if (crc16 != other.crc16) return false
        if (!payload.contentEquals(other.payload)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = header.hashCode()
        result = 31 * result + crc16.hashCode()
        // The content hash mirrors contentEquals in equals, so equal events hash alike.
        result = 31 * result + payload.contentHashCode()
        return result
    }

    override fun toString(): String = "UnknownEvent(id=${header.id}, dateTime=${header.dateTime}, payload=${payload.toHex()}, crc16=${crc16})"
}
