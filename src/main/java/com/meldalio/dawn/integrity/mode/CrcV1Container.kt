/*
 * Computes a CRC32 checksum over a data point's fields, leaving out its integrity. The fields are
 * copied into CrcV1Container and serialized with dawnIntegrityJson. The CRC32 of that text is
 * written as four little-endian bytes wrapped in Binary.
 */
package com.meldalio.dawn.integrity.mode

import com.quanoto.rmf.dawn.datapoint.DataPointId
import com.quanoto.rmf.dawn.sync.dto.EncodedDataDTO
import com.quanoto.rmf.dawn.sync.dto.ModificationMetaDTO
import com.meldalio.dawn.sync.dto.SourceReferenceDTO
import com.quanoto.rmf.dawn.sync.dto.ZonedTimeDTO
import kotlinx.serialization.Serializable
import com.meldalio.binarydata.DataWriter
import com.meldalio.binarydata.littleEndian
import com.quanoto.rmf.dawn.datapoint.Binary
import com.quanoto.rmf.dawn.serialization.dawnIntegrityJson
import java.util.zip.CRC32
import com.quanoto.rmf.dawn.sync.dto.DataPointDTO

/**
 * Properties serialize in declaration order, so reordering or renaming them changes every
 * checksum.
 */
@Serializable
internal data class CrcV1Container(
    val id: DataPointId,
    val start: ZonedTimeDTO,
    val end: ZonedTimeDTO,
    val created: ModificationMetaDTO,
    val modified: ModificationMetaDTO,
    val source: SourceReferenceDTO?,
    val data: EncodedDataDTO,
    val meta: List<EncodedDataDTO>,
)

// CRC32 over the container's integrity JSON, stored as a little-endian UInt32.
internal fun CrcV1Container.crc(crc: CRC32 = CRC32()): Binary = this
    .let {
        val input = dawnIntegrityJson.encodeToString(CrcV1Container.serializer(), it)
        // Reset first, so a reused CRC32 holds nothing from an earlier call.
        crc.reset()
        // Kotlin encodes this as UTF-8.
        val bytes = input.toByteArray()
        crc.update(bytes, 0, bytes.size)
        // value is a Long whose low 32 bits hold the checksum, so the conversion loses nothing.
        crc.value.toUInt()
    }
    .let {
        // For example, 0x12345678 becomes the bytes 78 56 34 12.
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

// The data point's fields without its integrity, in the container's order.
internal fun DataPointDTO.crc(crc32: CRC32): Binary =
    IntegrityCalculationInput(id, start, end, created, modified, source, data, meta).toCrcV1Container().crc(crc32)
