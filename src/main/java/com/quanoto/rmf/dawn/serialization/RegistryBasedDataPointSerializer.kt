package com.quanoto.rmf.dawn.serialization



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
import com.quanoto.rmf.dawn.sync.dto.IntegrityDTO
import com.quanoto.rmf.dawn.sync.dto.IntegrityData
import com.meldalio.dawn.sync.dto.SourceReferenceDTO
import com.quanoto.rmf.dawn.sync.dto.toEncodedData
import com.quanoto.rmf.dawn.sync.dto.toSourceReference

/**
 * Implementation of the interface [DataPointSerializer] is an object for translating between
 * [DataPoint] and its [DataPointDTO] format.
 *
 * This implementation uses the inner [Registry] for [decoding][decode] incoming [DataPointDTO]s
 * and [encoding][encode] outgoing [DataPoint]s.
 */
@InternalDawnApi
class RegistryBasedDataPointSerializer(
	private val dawnEventEmitter: DawnEventEmitter<in DawnEvent.Core.IntegrityFailure>,
	override val defaultIntegrityMode: IntegrityMode,
	private val registry: Registry,
	private val cache: DawnPerformanceCache
) : DataPointSerializer {

	private fun decodeWithIntegrityInternal(
		dataPointDTO: DataPointDTO,
		integrityContextAccess: IntegrityContextAccess
	): Pair<DataPoint<DataPointValue>, IntegrityDTO> {
		// IntegrityMode.of yields null for a mode it does not know. Such points skip every
		// verification and keep their incoming integrity.
		val incomingIntegrityMode = IntegrityMode.of(dataPointDTO.integrity.mode)
			?: // Unknown integrity mode: decode without verification and keep the incoming integrity
			return decode(dataPointDTO) to dataPointDTO.integrity
		// OFF mode must carry IntegrityData.EMPTY. Any other integrity data is treated as
		// corruption of the original data.
		if (incomingIntegrityMode == IntegrityMode.OFF) {
			if (dataPointDTO.integrity.integrityData != IntegrityData.EMPTY) {
				throw DawnIntegrityException(
					dataPointDTO.id,
					DawnIntegrityException.CorruptionStage.ORIGINAL_DATA
				)
			}

			// Outgoing integrity is normalised to IntegrityDTO.OFF instead of echoing the incoming
			// DTO.
			return decode(dataPointDTO) to IntegrityDTO.OFF
		}

		// This one context is used for all three checks and for re-encoding, so the outgoing
		// integrity always uses the incoming mode.
		val incomingIntegrityContext =
			integrityContextAccess.createOrGetFor(incomingIntegrityMode)

		/**
		 * The overall idea of the following execution is that we need to be sure that data is valid in the following stages:
		 * 1. Original data
		 * > Check that the data has not been corrupted prior decoding the data
		 * 2. Original data after mapping
		 * > Check that the decoding stage does not map corrupted data to the internal [DataPoint]
		 * 3. Mapped data
		 * > [encode] might use a different [IntegrityMode] than the initial [IntegrityMode] of [dataPointDTO]
		 * > Make sure that whatever is used, does not map corrupted data.
		 */
		val dataPoint = try {
			// 1. Original data
			// Check that the data has not been corrupted prior to decoding of the data
			decode(dataPointDTO)
		} catch (e: SerializationFormatException) {
			// Integrity is only checked here when decoding fails. A mismatch turns the format
			// error into an integrity failure with the format error as its cause; otherwise the
			// format error is rethrown.
			if (!incomingIntegrityMode.verify(
					dataPointDTO.integrity.integrityData,
					incomingIntegrityContext.calculate(
						dataPointDTO
					)
				).isIntegral
			) {
				throw DawnIntegrityException(
					dataPointDTO.id,
					DawnIntegrityException.CorruptionStage.ORIGINAL_DATA,
					e
				)
			}
			throw e
		}
		// The DTO is decoded a second time below, and its encoding is compared with this one.
		val outgoingIntegrityDTO = encode(dataPoint, incomingIntegrityContext).integrity

		// 2. Original data after mapping
		// Check that the original data after decoding from the DTO is the same, as the DTO.
		// If not, then the decoding stage has mapped corrupt data to the DataPoint
		val encodedData = encode(decode(dataPointDTO), incomingIntegrityContext)
		// This compares the integrity data stored in the incoming DTO with a value calculated from
		// that same DTO.
		if (!incomingIntegrityMode.verify(
				dataPointDTO.integrity.integrityData,
				incomingIntegrityContext.calculate(
					dataPointDTO
				)
			).isIntegral
		) {
			throw DawnIntegrityException(
				dataPointDTO.id,
				DawnIntegrityException.CorruptionStage.ORIGINAL_DATA_AFTER_MAPPING,
			)
		}

		// 3. Mapped data
		// It might be the case that the encode function uses a different (higher level) integrity mode
		// Make sure that the data was not corrupted by the mapping to internal data
		if (!incomingIntegrityContext.integrityMode.verify(
				outgoingIntegrityDTO.integrityData,
				encodedData.integrity.integrityData,
			).isIntegral) {
			// Raised when the encoding of the returned data point and the encoding of a fresh
			// decode of the same DTO produce different integrity data.
			throw DawnIntegrityException(
				dataPointDTO.id,
				DawnIntegrityException.CorruptionStage.MAPPED_DATA
			)
		}

		// IMPORTANT: BE AWARE THAT THE RETURNED [DataPoint] MIGHT STEM FROM FAULTY DATA
		return dataPoint to outgoingIntegrityDTO
	}

	/**
	 * Decode an incoming DTO into a [DataPoint].
	 */
	override fun decode(dataPointDTO: DataPointDTO): DataPoint<DataPointValue> {
		// end and modifiedAt receive the raw text and parsed value of start and createdAt, so
		// these must be parsed first.
		val start = cache.zonedDateTime(dataPointDTO.start)
		val end = cache.zonedDateTime(dataPointDTO.end, dataPointDTO.start, start)
		val createdAt = cache.zonedDateTime(dataPointDTO.created.at)
		val modifiedAt = cache.zonedDateTime(dataPointDTO.modified.at, dataPointDTO.created.at, createdAt)
		// createdBy must exist before modifiedBy, which receives it along with the created fields.
		val createdBy = cache.modificationMeta(createdAt, dataPointDTO.created.by)
		val modifiedBy = cache.modificationMeta(
			modifiedAt,
			dataPointDTO.modified.by,
			createdAt,
			dataPointDTO.created.by,
			createdBy,
		)
		// Meta values are collected into a set, so equal decoded meta values collapse into one.
		return DataPoint(
			id = dataPointDTO.id,
			start = start,
			end = end,
			created = createdBy,
			modified = modifiedBy,
			source = dataPointDTO.source?.let(SourceReferenceDTO::toSourceReference),
			value = registry.decodeDataPointValue(dataPointDTO.data.toEncodedData()),
			meta = Meta(dataPointDTO.meta.map { registry.decodeMetaValue(it.toEncodedData()) }.toSet())
		)
	}

	/**
	 * Decode an incoming DTO into a [DataPoint]. The DTO's associated [IntegrityDTO] is validated at runtime
	 * by the context obtained from [integrityContextAccess].
	 *
	 * @throws [DawnIntegrityException] if the integrity verification failed. Details of the failure are
	 * stored in the exception itself.
	 */
	override fun decodeWithIntegrity(
		dataPointDTO: DataPointDTO,
		integrityContextAccess: IntegrityContextAccess,
	): Pair<DataPoint<DataPointValue>, IntegrityDTO> = runCatching {
		// runCatching catches every Throwable, and getOrThrow rethrows it unchanged. Only
		// DawnIntegrityException also emits an event.
		decodeWithIntegrityInternal(
			dataPointDTO = dataPointDTO,
			integrityContextAccess = integrityContextAccess,
		)
	}.onFailure {
		if (it is DawnIntegrityException) {
			// The event is emitted before the exception propagates to the caller.
			dawnEventEmitter.emit(DawnEvent.Core.IntegrityFailure(it))
		}
	}.getOrThrow()

	/**
	 * Encode a [DataPoint] into its DTO. The DTO's [IntegrityDTO] is calculated using the
	 * given [integrityContext].
	 */
	override fun encode(
		dataPoint: DataPoint<DataPointValue>,
		integrityContext: IntegrityContext
	): DataPointDTO =
		dataPoint.toDtoWithoutValidIntegrity(
			registry = registry,
			cache = cache
		).let { dataPointDTO ->
			dataPointDTO.copy(
				integrity = IntegrityDTO(
					// Use the integrity mode of the given context.
					mode = integrityContext.integrityMode,
					integrityData = integrityContext.calculate(
						dataPointDTO,
					))
			)
		}
}
