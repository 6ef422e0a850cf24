/*
 * Converts between DataPointDTO and DataPoint, using the Registry for value and meta payloads and
 * the DawnPerformanceCache for timestamps and modification meta. encode fills the DTO's integrity
 * field with data calculated by the given IntegrityContext, and decodeWithIntegrity reuses encode
 * to recalculate integrity after decoding. Integrity failures surface as DawnIntegrityException
 * and are also emitted as IntegrityFailure events before being rethrown.
 */
package com.meldalio.dawn.serialization

import com.quanoto.rmf.dawn.InternalDawnApi
import com.quanoto.rmf.dawn.SerializationFormatException
import com.quanoto.rmf.dawn.datapoint.DataPoint
import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.quanoto.rmf.dawn.datapoint.Meta
import com.quanoto.rmf.dawn.events.DawnEvent
import com.quanoto.rmf.dawn.events.DawnEventEmitter
import com.meldalio.dawn.integrity.DawnIntegrityException
import com.quanoto.rmf.dawn.integrity.mode.IntegrityContext
import com.quanoto.rmf.dawn.integrity.mode.IntegrityContextAccess
import com.quanoto.rmf.dawn.integrity.mode.IntegrityMode
import com.meldalio.dawn.integrity.mode.calculate
import com.meldalio.dawn.integrity.mode.verify
import com.quanoto.rmf.dawn.sync.dto.DataPointDTO
import com.quanoto.rmf.dawn.sync.dto.IntegrityData
import com.quanoto.rmf.dawn.sync.dto.IntegrityDTO
import com.quanoto.rmf.dawn.sync.dto.toEncodedData
import com.quanoto.rmf.dawn.sync.dto.toSourceReference

@InternalDawnApi
class RegistryBasedDataPointSerializer(
    private val dawnEventEmitter: DawnEventEmitter<in DawnEvent.Core.IntegrityFailure>,
    override val defaultIntegrityMode: IntegrityMode,
    private val registry: Registry,
    private val cache: DawnPerformanceCache,
) : DataPointSerializer {

    private fun decodeWithIntegrityInternal(
        dataPointDTO: DataPointDTO,
        integrityContextAccess: IntegrityContextAccess,
    ): Pair<DataPoint<DataPointValue>, IntegrityDTO> {
        // An unrecognised mode name skips every check and passes the DTO's integrity through
        // unchanged.
        val mode = IntegrityMode.of(dataPointDTO.integrity.mode)
            ?: return Pair(decode(dataPointDTO), dataPointDTO.integrity)

        if (mode == IntegrityMode.OFF) {
            // In OFF mode the stored integrity data must be EMPTY, and the result carries
            // IntegrityDTO.OFF rather than the DTO's own value.
            if (dataPointDTO.integrity.integrityData != IntegrityData.EMPTY) {
                // Data points without integrity must not carry integrity data.
                throw DawnIntegrityException(
                    dataPointId = dataPointDTO.id,
                    corruptionStage = DawnIntegrityException.CorruptionStage.ORIGINAL_DATA,
                )
            }
            return Pair(decode(dataPointDTO), IntegrityDTO.OFF)
        }

        val context = integrityContextAccess.createOrGetFor(mode)

        // If decoding fails, the stored integrity decides the error. A mismatch means the input
        // was corrupted and is reported as ORIGINAL_DATA with the format error attached, while a
        // match means the data is intact and the format error itself is rethrown.
        val dataPoint = try {
            decode(dataPointDTO)
        } catch (e: SerializationFormatException) {
            val calculated = context.calculate(dataPointDTO)
            if (!mode.verify(dataPointDTO.integrity.integrityData, calculated).isIntegral()) {
                throw DawnIntegrityException(
                    dataPointId = dataPointDTO.id,
                    corruptionStage = DawnIntegrityException.CorruptionStage.ORIGINAL_DATA,
                    serializationFormatException = e,
                )
            }

            throw e
        }

        // Re-encoding the decoded point gives the integrity returned to the caller; a second,
        // independent decode of the same DTO is encoded for comparison at the end.
        val integrity = encode(dataPoint, context).integrity
        val integrityFromOriginal = encode(decode(dataPointDTO), context).integrity

        // After a successful decode the stored integrity is checked against the DTO again, and a
        // mismatch is reported as ORIGINAL_DATA_AFTER_MAPPING.
        context.calculate(dataPointDTO).also {
            if (!mode.verify(dataPointDTO.integrity.integrityData, it).isIntegral()) {
                throw DawnIntegrityException(
                    dataPointId = dataPointDTO.id,
                    corruptionStage = DawnIntegrityException.CorruptionStage.ORIGINAL_DATA_AFTER_MAPPING,
                )
            }
        }

        // A mismatch here means two decodes of the same DTO encoded to different integrity data,
        // which is reported as MAPPED_DATA.
        context.integrityMode.verify(integrity.integrityData, integrityFromOriginal.integrityData).also {
            if (!it.isIntegral()) {
                throw DawnIntegrityException(
                    dataPointId = dataPointDTO.id,
                    corruptionStage = DawnIntegrityException.CorruptionStage.MAPPED_DATA,
                )
            }
        }
        return Pair(dataPoint, integrity)
    }

    override fun decode(dataPointDTO: DataPointDTO): DataPoint<DataPointValue> {
        // start and created are resolved first because end and modified are resolved with their
        // raw and parsed values.
        val start = cache.zonedDateTime(dataPointDTO.start)
        val end = cache.zonedDateTime(dataPointDTO.end, dataPointDTO.start, start)

        val created = cache.zonedDateTime(dataPointDTO.created.at)
        val modified = cache.zonedDateTime(dataPointDTO.modified.at, dataPointDTO.created.at, created)

        val createdBy = cache.modificationMeta(created, dataPointDTO.created.by)
        // modifiedBy likewise receives the created values, so createdBy must exist before it.
        val modifiedBy = cache.modificationMeta(modified, dataPointDTO.modified.by, created, dataPointDTO.created.by, createdBy)

        // Meta values are collected into a set, so equal decoded meta values collapse to one.
        return DataPoint(
            id = dataPointDTO.id,
            start = start,
            end = end,
            created = createdBy,
            modified = modifiedBy,
            source = dataPointDTO.source?.toSourceReference(),
            value = registry.decodeDataPointValue(dataPointDTO.data.toEncodedData()),
            meta = Meta(dataPointDTO.meta.map { registry.decodeMetaValue(it.toEncodedData()) }.toSet())
        )
    }

    override fun decodeWithIntegrity(
        dataPointDTO: DataPointDTO,
        integrityContextAccess: IntegrityContextAccess
    ): Pair<DataPoint<DataPointValue>, IntegrityDTO> = try {
        // Every exception is rethrown unchanged; only a DawnIntegrityException additionally emits
        // an IntegrityFailure event.
        decodeWithIntegrityInternal(dataPointDTO, integrityContextAccess)
    } catch (e: Throwable) {
        if (e is DawnIntegrityException) dawnEventEmitter.emit(DawnEvent.Core.IntegrityFailure(e))
        throw e
    }

    override fun encode(dataPoint: DataPoint<out DataPointValue>, integrityContext: IntegrityContext): DataPointDTO {
        // Integrity is calculated over the DTO built without valid integrity, then attached
        // together with the context's mode via copy.
        return dataPoint.toDtoWithoutValidIntegrity(registry, cache).let {
            val integrityData = integrityContext.calculate(it)
            val integrity = IntegrityDTO(integrityContext.integrityMode, integrityData)
            it.copy(integrity = integrity)
        }
    }
}
