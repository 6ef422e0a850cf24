/*
 * Converts between the Room entity rows (DataPointInfo, its flat primitive projection, SyncInfo
 * and Conflict, plus their embedded Timestamp, SourceReference, EncodedData and Integrity parts)
 * and the client sync DTOs, in both directions. Structured values such as meta, createdBy,
 * modifiedBy and the conflict states are stored as JSON strings through a Json instance that
 * defaults to dawnDefaultJson. Enums are stored by name and restored with valueOf, and unsigned
 * bytes are stored as signed Byte columns. Reading a data point builds its time and modification
 * DTOs through a DawnPerformanceCache. PreviousDataPointAvailability is split into a Short type
 * code and an optional start timestamp, using one shared code table in both directions.
 */
package com.quanoto.rmf.dawn.persistence.entity

import com.quanoto.rmf.dawn.PreviousDataPointAvailability
import com.quanoto.rmf.dawn.datapoint.DataPointId
import com.quanoto.rmf.dawn.persistence.ClientDataPointConflictInfo
import com.meldalio.dawn.persistence.ClientDataPointInfo
import com.meldalio.dawn.persistence.ClientDataPointState
import com.quanoto.rmf.dawn.persistence.SyncInfoDTO
import com.quanoto.rmf.dawn.serialization.DawnPerformanceCache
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
import kotlin.reflect.KClass
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Type mapping from Short in DB to previous data point availability sealed classes
 */
private val previousDataPointAvailabilityTypeMapping = mapOf<Short, KClass<*>>(
    0.toShort() to PreviousDataPointAvailability.NotDetermined::class,
    1.toShort() to PreviousDataPointAvailability.Previous::class,
    2.toShort() to PreviousDataPointAvailability.NoMoreDataAvailable::class,
)

/**
 * Convert from persisted format
 */
fun DataPointInfo.fromRoom(
    json: Json = com.quanoto.rmf.dawn.serialization.dawnDefaultJson,
    cache: DawnPerformanceCache
) : ClientDataPointInfo {
    // The end and modified times pass the already built start and created values to the cache as
    // checkForEquality, so start and created must be built first.
    val start = cache.zonedTimeDTO(startTimestamp.timestampMilliseconds, startTimestamp.timezone)
    val end = cache.zonedTimeDTO(endTimestamp.timestampMilliseconds, endTimestamp.timezone, checkForEquality = start)
    val created = cache.zonedTimeDTO(createdAt.timestampMilliseconds, createdAt.timezone)
    val modified = cache.zonedTimeDTO(modifiedAt.timestampMilliseconds, modifiedAt.timezone, checkForEquality = created)
    // The modified metadata receives the created time, the raw createdBy text and the created DTOs
    // already built from them, so this line must run before the next one.
    val createdByDTOs = cache.modificationMetaDTO(created, createdBy)
    val modifiedByDTOs = cache.modificationMetaDTO(modified, modifiedBy, created, createdBy, createdByDTOs)

    // The stored state must be exactly the name of a ClientDataPointState constant, or valueOf
    // throws IllegalArgumentException; meta is decoded from the JSON text that toRoom wrote.
    return ClientDataPointInfo(
        changeIndex = ChangeIndex(this@fromRoom.changeIndex),
        state = (ClientDataPointState.valueOf(this@fromRoom.state)),
        dataPoint = DataPointDTO(
            id = DataPointId(this.id),
            start = start,
            end = end,
            created = createdByDTOs,
            modified = modifiedByDTOs,
            source = this.source.fromRoom(),
            data = this.data.fromRoom(),
            meta = json.decodeFromString(this.meta),
            integrity = this.integrity.fromRoom()
        )
    )
}

/**
 * Convert from Room's SyncInfo to client API's SyncInfoDTO
 */
fun SyncInfo.fromRoom()
= com.quanoto.rmf.dawn.persistence.SyncInfoDTO(
    // Convert back from raw epoch to Timestamp
    start = com.quanoto.rmf.dawn.time.Timestamp.fromEpochMilli(start),
    info = InternalSyncInfo(
        lastSuccessAt = lastSuccessAt?.fromRoom(),
        lastSyncedChangeAt = lastSyncedChangeAt?.fromRoom(),
        // Convert back from raw index to ChangeIndex
        lastSyncedChangeIndex = ChangeIndex(lastSyncedChangeIndex),
        previousDataPointAvailability = this@fromRoom.previousDataPointAvailabilityFromRoom()
    )
)

/**
 * Convert from PreviousDataPointAvailability persisted info to client API's PreviousDataPointAvailability
 */
private fun SyncInfo.previousDataPointAvailabilityFromRoom(): PreviousDataPointAvailability {
    // The stored Short is looked up in the shared code table; an unknown code such as 3 gives
    // null, which falls through to the else branch and throws.
    return when (previousDataPointAvailabilityTypeMapping[previousDataPointAvailabilityType]) {
        PreviousDataPointAvailability.NotDetermined::class -> PreviousDataPointAvailability.NotDetermined
        PreviousDataPointAvailability.NoMoreDataAvailable::class -> PreviousDataPointAvailability.NoMoreDataAvailable
        // A Previous row needs its start column; if that column is null, checkNotNull throws
        // IllegalStateException with the message below.
        PreviousDataPointAvailability.Previous::class -> {
            PreviousDataPointAvailability.Previous(
                start = checkNotNull(previousDataPointAvailabilityStart) {
                    "PreviousDataPointAvailability.Previous type is stored without a corresponding previousDataPointAvailabilityStart."
                }.fromRoom().toZonedDateTime()
            )
        }
        else -> error("Unknown PreviousDataPointAvailability type: $previousDataPointAvailabilityType")
    }
}

/**
 * Convert to persisted format
 */
private fun PreviousDataPointAvailability.toRoomPreviousDataPointAvailabilityStart(): Timestamp? {
    // Only Previous carries a start, which is stored as an entity Timestamp built through
    // ZonedTimeDTO; the other two cases store null.
    return when (this) {
        is PreviousDataPointAvailability.NotDetermined -> null
        is PreviousDataPointAvailability.NoMoreDataAvailable -> null
        is PreviousDataPointAvailability.Previous -> {
            start.toZonedTimeDTO()
                .toRoom()
        }
    }
}

/**
 * Reverse lookup by comparing KClass values, so Previous(start = any time) maps to 1 and the
 * NotDetermined object maps to 0; a class missing from the table throws.
 */
private fun PreviousDataPointAvailability.toRoomPreviousDataPointAvailabilityType(): Short {
    return previousDataPointAvailabilityTypeMapping.entries
        .firstOrNull { it.value == this::class }
        ?.key
        ?: error("${this::class} not found in previousDataPointAvailability type mapping.")
}

/**
 * Convert to persisted format
 */
fun ClientDataPointConflictInfo.toRoom(
    json: Json = com.quanoto.rmf.dawn.serialization.dawnDefaultJson
): Conflict {
    // Both states are stored as JSON text and the reason by its enum name; Conflict.fromRoom
    // decodes these same formats.
    return Conflict(
        id = dataPointId.value,
        backendState = json.encodeToString(backend),
        clientState = json.encodeToString(client),
        conflictReason = conflictReason.name
    )
}

/**
 * Convert to persisted format
 */
fun ClientDataPointInfo.toRoom(
    json: Json = com.quanoto.rmf.dawn.serialization.dawnDefaultJson
) : DataPointInfo {
    // Inverse of DataPointInfo.fromRoom: created and modified are split into a time column and a
    // JSON column for the author, and the change index and state are unwrapped to raw values.
    return DataPointInfo(
        id = this.dataPoint.id.value,
        startTimestamp = this.dataPoint.start.toRoom(),
        endTimestamp = this.dataPoint.end.toRoom(),
        createdAt = this.dataPoint.created.at.toRoom(),
        createdBy = json.encodeToString(this.dataPoint.created.by),
        modifiedAt = this.dataPoint.modified.at.toRoom(),
        modifiedBy = json.encodeToString(this.dataPoint.modified.by),
        source = this.dataPoint.source.toRoom(),
        data = this.dataPoint.data.toRoom(),
        meta = json.encodeToString(this.dataPoint.meta),
        integrity = this.dataPoint.integrity.toRoom(),
        changeIndex = changeIndex.value,
        state = this.state.name
    )
}

/**
 * Rebuilds the DTO from epoch milliseconds and the stored zone id string.
 */
fun com.quanoto.rmf.dawn.persistence.entity.Timestamp.fromRoom(): ZonedTimeDTO = ZonedTimeDTO(
    timestamp = com.quanoto.rmf.dawn.time.Timestamp.fromEpochMilli(timestampMilliseconds),
    zone = TimeZoneId.of(timezone)
)

/**
 * Stores the instant as epoch milliseconds and the zone as its string value, the format fromRoom
 * reads back.
 */
fun ZonedTimeDTO.toRoom(): com.quanoto.rmf.dawn.persistence.entity.Timestamp = com.quanoto.rmf.dawn.persistence.entity.Timestamp(
    timestampMilliseconds = timestamp.epochMilli,
    timezone = zone.value
)

/**
 * A null reference stays null; otherwise the three fields are copied one to one, with sourceType
 * mapped to type.
 */
fun SourceReference?.fromRoom(): SourceReferenceDTO? = this?.let { SourceReferenceDTO(
    type = it.sourceType,
    instance = it.instance,
    reference = it.reference
) }

fun SourceReferenceDTO?.toRoom(): SourceReference? = this?.let { SourceReference(
    sourceType = it.type,
    instance = it.instance,
    reference = it.reference
) }

/**
 * The version column is a signed Byte, and toUByte reinterprets its bits, so a stored -1 reads
 * back as 255.
 */
fun EncodedData.fromRoom(): EncodedDataDTO = EncodedDataDTO(
    code = code,
    version = version.toUByte(),
    payload = payload
)

/**
 * toByte keeps the bits, so version 200 is stored as -56 and returns as 200 through fromRoom.
 */
fun EncodedDataDTO.toRoom(): EncodedData = EncodedData(
    code = code,
    version = version.toByte(),
    payload = payload
)

/**
 * The mode uses the same signed-to-unsigned reinterpretation as the version, and the raw integrity
 * data is wrapped in IntegrityData.
 */
fun Integrity.fromRoom(): IntegrityDTO = IntegrityDTO(
    mode = mode.toUByte(),
    integrityData = IntegrityData(integrityData)
)

/**
 * The mode is narrowed to a signed Byte, as for the version, and the IntegrityData wrapper is
 * unwrapped to its raw value.
 */
fun IntegrityDTO.toRoom(): Integrity {
    return Integrity(
        mode = mode.toByte(),
        integrityData = integrityData.value
    )
}

/**
 * The backend state is decoded as nullable, so stored JSON null yields null; the client state must
 * be present, and the reason must match a ConflictReason name or valueOf throws.
 */
fun com.quanoto.rmf.dawn.persistence.entity.Conflict.fromRoom(json: Json = com.quanoto.rmf.dawn.serialization.dawnDefaultJson): ClientDataPointConflictInfo = ClientDataPointConflictInfo(
    dataPointId = DataPointId(id),
    backend = json.decodeFromString<BackendState?>(backendState),
    client = json.decodeFromString<ClientState>(clientState),
    conflictReason = ConflictReason.valueOf(conflictReason)
)

/**
 * The availability becomes two columns: a type code from the shared table, plus a start that is
 * non-null only for Previous.
 */
fun SyncInfoDTO.toRoom(): SyncInfo {
    return SyncInfo(
        start = start.epochMilli,
        lastSuccessAt = info.lastSuccessAt?.toRoom(),
        lastSyncedChangeAt = info.lastSyncedChangeAt?.toRoom(),
        lastSyncedChangeIndex = info.lastSyncedChangeIndex.value,
        previousDataPointAvailabilityType = info.previousDataPointAvailability.toRoomPreviousDataPointAvailabilityType(),
        previousDataPointAvailabilityStart = info.previousDataPointAvailability.toRoomPreviousDataPointAvailabilityStart()
    )
}

/**
 * Same mapping as DataPointInfo.fromRoom, but it reads the flat millisecond and timezone columns
 * of the projection instead of embedded Timestamp objects.
 */
fun DataPointInfoPrimitiveProjection.fromRoom(
    json: Json = com.quanoto.rmf.dawn.serialization.dawnDefaultJson,
    cache: DawnPerformanceCache
): ClientDataPointInfo {
    // The values named created and modified hold the start and end times and become the DTO's
    // start and end; the end again passes the start as checkForEquality.
    val created = cache.zonedTimeDTO(startMillis, startTimezone)
    val modified = cache.zonedTimeDTO(endMillis, endTimezone, checkForEquality = created)
    val createdAt = cache.zonedTimeDTO(createdAtMillis, createdAtTimezone)
    val modifiedAt = cache.zonedTimeDTO(modifiedAtMillis, modifiedAtTimezone, checkForEquality = createdAt)
    // The author metadata is built from createdAt and modifiedAt, and the modified metadata reuses
    // the created inputs and DTOs, as in DataPointInfo.fromRoom.
    val createdByDTOs = cache.modificationMetaDTO(createdAt, createdBy)
    val modifiedByDTOs = cache.modificationMetaDTO(modifiedAt, modifiedBy, createdAt, createdBy, createdByDTOs)

    // The state and meta follow the same rules as DataPointInfo.fromRoom, so an unknown state name
    // throws here too.
    return ClientDataPointInfo(
        changeIndex = ChangeIndex(this@fromRoom.changeIndex),
        state = (ClientDataPointState.valueOf(this@fromRoom.state)),
        dataPoint = DataPointDTO(
            id = DataPointId(this.id),
            start = created,
            end = modified,
            created = createdByDTOs,
            modified = modifiedByDTOs,
            source = this.source.fromRoom(),
            data = this.data.fromRoom(),
            meta = json.decodeFromString(this.meta),
            integrity = this.integrity.fromRoom()
        )
    )
}
