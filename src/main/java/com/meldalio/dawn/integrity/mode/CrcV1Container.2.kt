package com.meldalio.dawn.integrity.mode

import com.meldalio.binarydata.DataWriter
import com.meldalio.dawn.datapoint.Binary
import com.meldalio.dawn.serialization.dawnIntegrityJson

import java.util.zip.CRC32

// CRC32 over the container's integrity JSON, stored as a little-endian UInt32.
internal fun CrcV1Container.crc(): Binary = this
    .let {
        // Any change to dawnIntegrityJson settings or field order changes the resulting CRC.
        val input = dawnIntegrityJson.encodeToString(CrcV1Container.serializer(), it)
        val crc = CRC32()
        // Kotlin encodes the string as UTF-8.
        val bytes = input.toByteArray()
        crc.update(bytes, 0, bytes.size)
        // The CRC32 value fits in 32 bits, so toUInt loses nothing.
        crc.value.toUInt()
    }
    .let {
        DataWriter(4)
            .littleEndian()
            .also { w -> w.writeUInt32(it) }
            .bytes
    }
    .let { Binary(it) }

internal fun IntegrityCalculationInput.toCrcV1Container() = CrcV1Container(
    id = id,
    start = start,
    end = end,
    created = created,
    modified = modified,
    source = source,
    data = data,
    meta = meta,
)
