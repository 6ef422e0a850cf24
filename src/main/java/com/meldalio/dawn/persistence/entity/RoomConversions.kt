/*
 * Converts sync-layer DTOs into the Room entity types stored locally and back again. The toRoom
 * functions flatten DTOs into plain columns. Zoned times become a millisecond value plus a zone
 * string, and unsigned bytes become signed ones. Author metadata, meta lists and conflict states
 * become JSON strings, using a Json instance that defaults to dawnDefaultJson. The fromRoom
 * functions rebuild the DTOs from those columns. The sealed previous-data-point availability is
 * split into a Short code and an optional start, using one shared private code map, and data point
 * reads build their zoned times and modification metadata through a DawnPerformanceCache.
 */
package com.meldalio.dawn.persistence.entity

import com.quanoto.rmf.dawn.PreviousDataPointAvailability
import com.quanoto.rmf.dawn.datapoint.DataPointId
import com.quanoto.rmf.dawn.persistence.ClientDataPointConflictInfo
import com.meldalio.dawn.persistence.ClientDataPointInfo
import com.meldalio.dawn.persistence.ClientDataPointState
import com.quanoto.rmf.dawn.persistence.SyncInfoDTO
import com.quanoto.rmf.dawn.serialization.DawnPerformanceCache
import com.quanoto.rmf.dawn.serialization.dawnDefaultJson
import com.quanoto.rmf.dawn.sync.BackendState
import com.quanoto.rmf.dawn.sync.ChangeIndex
import com.quanoto.rmf.dawn.sync.ClientState
import com.quanoto.rmf.dawn.sync.ConflictReason
import com.quanoto.rmf.dawn.sync.InternalSyncInfo
import com.quanoto.rmf.dawn.sync.dto.DataPointDTO
import com.quanoto.rmf.dawn.sync.dto.EncodedDataDTO
import com.quanoto.rmf.dawn.sync.dto.IntegrityDTO
import com.quanoto.rmf.dawn.sync.dto.IntegrityData
import com.meldalio.dawn.sync.dto.SourceReferenceDTO
import com.quanoto.rmf.dawn.sync.dto.ZonedTimeDTO
import com.quanoto.rmf.dawn.sync.dto.toZonedDateTime
import com.quanoto.rmf.dawn.sync.dto.toZonedTimeDTO
import com.quanoto.rmf.dawn.time.TimeZoneId
import kotlinx.serialization.json.Json
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlin.reflect.KClass

// Stored type codes for each PreviousDataPointAvailability subtype
private val previousDataPointAvailabilityTypeMapping: Map<Short, KClass<out PreviousDataPointAvailability>> =
    mapOf(
        0.toShort() to PreviousDataPointAvailability.NotDetermined::class,
        1.toShort() to PreviousDataPointAvailability.Previous::class,
        2.toShort() to PreviousDataPointAvailability.NoMoreDataAvailable::class,
    )

/**
 * Finds the code by scanning the map entries for an exact runtime-class match. A subtype missing
 * from the map throws IllegalStateException, so any new subtype needs its own map entry.
 */
private fun PreviousDataPointAvailability.toRoomPreviousDataPointAvailabilityType(): Short =
    previousDataPointAvailabilityTypeMapping.entries.find { (_, type) -> type == this::class }?.key
        ?: error("${this::class} not found in previousDataPointAvailability type mapping.")

/**
 * Only Previous carries a start time. The other two cases store null, which
 * previousDataPointAvailabilityFromRoom relies on when reading back.
 */
private fun PreviousDataPointAvailability.toRoomPreviousDataPointAvailabilityStart(): Timestamp? {
    return when (this) {
        is PreviousDataPointAvailability.NotDetermined -> null
        is PreviousDataPointAvailability.NoMoreDataAvailable -> null
        is PreviousDataPointAvailability.Previous -> start.toZonedTimeDTO().toRoom()
    }
}

/**
 * Reverses the two-column encoding: the Short code picks the class through the map, and any
 * unmapped code falls to else and throws.
 */
private fun SyncInfo.previousDataPointAvailabilityFromRoom(): PreviousDataPointAvailability =
    when (previousDataPointAvailabilityTypeMapping[previousDataPointAvailabilityType]) {
        PreviousDataPointAvailability.NotDetermined::class -> PreviousDataPointAvailability.NotDetermined
        PreviousDataPointAvailability.Previous::class -> {
            val start = previousDataPointAvailabilityStart
            // A Previous row without a start is treated as corrupt and throws
            // IllegalStateException instead of inventing a start.
            check(start != null) { "PreviousDataPointAvailability.Previous type is stored without a corresponding previousDataPointAvailabilityStart." }
            PreviousDataPointAvailability.Previous(start.fromRoom().toZonedDateTime())
        }

        PreviousDataPointAvailability.NoMoreDataAvailable::class -> PreviousDataPointAvailability.NoMoreDataAvailable
        else -> error("Unknown PreviousDataPointAvailability type: ${previousDataPointAvailabilityType.toInt()}")
    }

/**
 * Stores the instant as epoch milliseconds plus the zone identifier string, and fromRoom rebuilds
 * both, so a round trip keeps both the instant and the zone.
 */
fun ZonedTimeDTO.toRoom(): Timestamp = Timestamp(this.timestamp.value, this.zone.value)
fun Timestamp.fromRoom(): ZonedTimeDTO = ZonedTimeDTO(
    timestamp = com.meldalio.dawn.time.Timestamp.fromEpochMilli(this.timestampMilliseconds),
    zone = TimeZoneId.of(this.timezone),
)

/**
 * Null in gives null out, so a missing source reference round-trips as null; the DTO's type
 * becomes the entity's sourceType.
 */
fun SourceReferenceDTO?.toRoom(): SourceReference? {
    return this?.let { SourceReference(this.type, this.instance, this.reference) }
}

fun SourceReference?.fromRoom(): SourceReferenceDTO? {
    return this?.let { SourceReferenceDTO(this.sourceType, this.instance, this.reference) }
}

/**
 * The DTO version is unsigned, and toByte keeps the bit pattern: version 200 is stored as -56, and
 * fromRoom's toUByte turns it back into 200.
 */
fun EncodedDataDTO.toRoom(): EncodedData {
    return EncodedData(
        code = this.code,
        version = this.version.toByte(),
        payload = this.payload,
    )
}

fun EncodedData.fromRoom(): EncodedDataDTO {
    return EncodedDataDTO(
        code = this.code,
        version = this.version.toUByte(),
        payload = this.payload,
    )
}

/**
 * Applies the same unsigned-to-signed byte mapping to mode, and stores the integrity data as its
 * raw data value.
 */
fun IntegrityDTO.toRoom(): Integrity {
    return Integrity(
        mode = this.mode.toByte(),
        integrityData = this.integrityData.data,
    )
}

fun Integrity.fromRoom(): IntegrityDTO {
    return IntegrityDTO(
        mode = this.mode.toUByte(),
        integrityData = IntegrityData(this.integrityData),
    )
}

/**
 * Stores the backend and client states as JSON text and the conflict reason as its enum name.
 * Conflict.fromRoom must decode with a compatible Json setup, and renaming a ConflictReason
 * constant makes valueOf fail on rows already stored.
 */
fun ClientDataPointConflictInfo.toRoom(json: Json = dawnDefaultJson): Conflict {
    return Conflict(
        id = dataPointId.value,
        backendState = json.encodeToString(backend),
        clientState = json.encodeToString(client),
        conflictReason = conflictReason.name,
    )
}

/**
 * A null lastSuccessAt or lastSyncedChangeAt stays null, and the availability is split across two
 * columns by the private helpers above.
 */
fun SyncInfoDTO.toRoom(): SyncInfo {
    return SyncInfo(
        start = this.start.value,
        lastSuccessAt = this.info.lastSuccessAt?.toRoom(),
        lastSyncedChangeAt = this.info.lastSyncedChangeAt?.toRoom(),
        lastSyncedChangeIndex = this.info.lastSyncedChangeIndex.value,
        previousDataPointAvailabilityType = this.info.previousDataPointAvailability.toRoomPreviousDataPointAvailabilityType(),
        previousDataPointAvailabilityStart = this.info.previousDataPointAvailability.toRoomPreviousDataPointAvailabilityStart(),
    )
}

fun SyncInfo.fromRoom(): SyncInfoDTO {
    return SyncInfoDTO(
        start = com.meldalio.dawn.time.Timestamp.fromEpochMilli(this.start),
        info = InternalSyncInfo(
            lastSuccessAt = this.lastSuccessAt?.fromRoom(),
            lastSyncedChangeAt = this.lastSyncedChangeAt?.fromRoom(),
            lastSyncedChangeIndex = ChangeIndex(
                this.lastSyncedChangeIndex
            ),
            previousDataPointAvailability = previousDataPointAvailabilityFromRoom(),
        )
    )
}

/**
 * Builds each zoned time and each modification meta through the cache. The end and modifiedAt
 * calls also receive the already-built start and createdAt values, and the modifiedBy call
 * receives the created values, so these steps must run in this order. An unknown state name makes
 * valueOf throw IllegalArgumentException, and meta is decoded from a JSON list.
 */
fun DataPointInfo.fromRoom(
    json: Json = dawnDefaultJson,
    cache: DawnPerformanceCache,
): ClientDataPointInfo {
    val startTimeZoned = cache.zonedTimeDTO(this.startTimestamp.timestampMilliseconds, this.startTimestamp.timezone)
    val endTimeZoned = cache.zonedTimeDTO(this.endTimestamp.timestampMilliseconds, this.endTimestamp.timezone, startTimeZoned)

    val createdAtZoned = cache.zonedTimeDTO(this.createdAt.timestampMilliseconds, this.createdAt.timezone)
    val modifiedAtZoned = cache.zonedTimeDTO(this.modifiedAt.timestampMilliseconds, this.modifiedAt.timezone, createdAtZoned)

    val createdBy = cache.modificationMetaDTO(createdAtZoned, this.createdBy)
    val modifiedBy = cache.modificationMetaDTO(modifiedAtZoned, this.modifiedBy, createdAtZoned, this.createdBy, createdBy)

    return ClientDataPointInfo(
        changeIndex = ChangeIndex(this.changeIndex),
        state = ClientDataPointState.valueOf(this.state),
        dataPoint = DataPointDTO(
            id = DataPointId(this.id),
            start = startTimeZoned,
            end = endTimeZoned,
            created = createdBy,
            modified = modifiedBy,
            source = this.source.fromRoom(),
            data = this.data.fromRoom(),
            meta = json.decodeFromString<List<EncodedDataDTO>>(this.meta),
            integrity = this.integrity.fromRoom(),
        ),
    )
}

/**
 * Performs the same conversion as DataPointInfo.fromRoom but reads the projection's flat primitive
 * columns, so a change to either function should be mirrored in the other.
 */
fun DataPointInfoPrimitiveProjection.fromRoom(
    json: Json = dawnDefaultJson,
    cache: DawnPerformanceCache,
): ClientDataPointInfo {
    val startTimeZoned = cache.zonedTimeDTO(this.startMillis, this.startTimezone)
    val endTimeZoned = cache.zonedTimeDTO(this.endMillis, this.endTimezone, startTimeZoned)

    val createdAtZoned = cache.zonedTimeDTO(this.createdAtMillis, this.createdAtTimezone)
    val modifiedAtZoned = cache.zonedTimeDTO(this.modifiedAtMillis, this.modifiedAtTimezone, createdAtZoned)

    val createdBy = cache.modificationMetaDTO(createdAtZoned, this.createdBy)
    val modifiedBy = cache.modificationMetaDTO(modifiedAtZoned, this.modifiedBy, createdAtZoned, this.createdBy, createdBy)

    return ClientDataPointInfo(
        changeIndex = ChangeIndex(this.changeIndex),
        state = ClientDataPointState.valueOf(this.state),
        dataPoint = DataPointDTO(
            id = DataPointId(this.id),
            start = startTimeZoned,
            end = endTimeZoned,
            created = createdBy,
            modified = modifiedBy,
            source = this.source.fromRoom(),
            data = this.data.fromRoom(),
            meta = json.decodeFromString<List<EncodedDataDTO>>(this.meta),
            integrity = this.integrity.fromRoom(),
        ),
    )
}

/**
 * Inverse of fromRoom: created.by, modified.by and meta are serialized to JSON strings, and the
 * state is stored by its enum name.
 */
fun ClientDataPointInfo.toRoom(json: Json = dawnDefaultJson): DataPointInfo {
    return DataPointInfo(
        id = dataPoint.id.value,
        startTimestamp = dataPoint.start.toRoom(),
        endTimestamp = dataPoint.end.toRoom(),
        createdAt = dataPoint.created.at.toRoom(),
        createdBy = json.encodeToString(dataPoint.created.by),
        modifiedAt = dataPoint.modified.at.toRoom(),
        modifiedBy = json.encodeToString(dataPoint.modified.by),
        source = dataPoint.source.toRoom(),
        data = dataPoint.data.toRoom(),
        meta = json.encodeToString(dataPoint.meta),
        integrity = dataPoint.integrity.toRoom(),
        changeIndex = changeIndex.value,
        state = state.name
    )
}

/**
 * The backend state is decoded as nullable, so a stored JSON null yields no backend state, while
 * the client state must be present.
 */
fun Conflict.fromRoom(json: Json = dawnDefaultJson) : ClientDataPointConflictInfo {
    return ClientDataPointConflictInfo(
        dataPointId = DataPointId(this.id),
        backend = json.decodeFromString<BackendState?>(this.backendState),
        client = json.decodeFromString<ClientState>(this.clientState),
        conflictReason = ConflictReason.valueOf(this.conflictReason),
    )
}
