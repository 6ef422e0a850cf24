/*
 * Converts the persisted sync and data-point models to and from the sync layer's DTOs, in both
 * directions. Timestamp and ZonedTimeDTO convert into each other, and the sync-info and data-point
 * mappers rely on that pair. Sync info stores its availability variant as a Short code from
 * previousDataPointTypes plus an optional start, and toModel and toSyncInfo translate through that
 * same table. Data-point mappers flatten nested DTO fields into primitive and JSON-text columns,
 * and the storage-entity builders reverse this with a Json instance and an i0_2 helper. Conflict
 * records round-trip their backend and client states as JSON text.
 */
package app.datapoint.model

import android.support.wearable.complications.f_2
import androidx.constraintlayout.motion.widget.i0_2
import app.data.repository.ClientDataPointConflictInfo
import com.meldalio.dawn.persistence.ClientDataPointInfo
import app.ui.icons.DataPointType
import app.data.repository.SyncInfoDto
import com.quanoto.rmf.dawn.sync.dto.DataPointDTO
import dto.EncodedDataDTO
import com.quanoto.rmf.dawn.sync.dto.IntegrityDTO
import dto.SourceReferenceDTO
import com.quanoto.rmf.dawn.sync.dto.ZonedTimeDTO
import com.quanoto.rmf.dawn.time.TimeZoneId
import com.quanoto.rmf.dawn.time.Timestamp as TimeTimestamp
import sync.BackendState
import sync.ClientState
import sync.ConflictReason
import sync.InternalSyncInfo
import data.source.Previous
import data.source.Unavailable
import data.source.Undetermined
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * The millis go through TimeTimestamp.checkRange and the zone text through TimeZoneId.parse.
 * Timestamp itself holds unchecked values, so this is the first place they reach those parsers.
 */
internal fun Timestamp.toInstant(): ZonedTimeDTO {
    val ts = TimeTimestamp.checkRange(timestampMilliseconds)
    return ZonedTimeDTO(ts, TimeZoneId.parse(timezone))
}

// Stored type codes for each PreviousDataPointAvailability subtype.
private val previousDataPointTypes = mapOf(
    0.toShort() to Undetermined::class,
    1.toShort() to Previous::class,
    2.toShort() to Unavailable::class,
)

/**
 * Resolves the stored Short to a class through previousDataPointTypes, then matches on that class
 * to build the variant. Other fields are copied, and null timestamps stay null. For example, type
 * 1 with a non-null start gives Previous wrapping f_2.F of that start's ZonedTimeDTO.
 */
internal fun SyncInfo.toModel() = SyncInfoDto(
    start = TimeTimestamp.checkRange(start),
    info = InternalSyncInfo(
        lastSuccessAt = lastSuccessAt?.toInstant(),
        lastSyncedChangeAt = lastSyncedChangeAt?.toInstant(),
        lastSyncedChangeIndex = lastSyncedChangeIndex,
        previousDataPointAvailability = when (previousDataPointTypes[previousDataPointAvailabilityType]) {
            // Undetermined and Unavailable are used as objects, so any stored start is ignored for
            // them.
            Undetermined::class -> Undetermined
            // For type code 1, a null previousDataPointAvailabilityStart makes checkNotNull throw
            // IllegalStateException with the message below. A row must therefore store the code
            // and the start together.
            Previous::class -> {
                Previous(
                    start = f_2.F(
                        checkNotNull(previousDataPointAvailabilityStart) {
                            "PreviousDataPointAvailability.Previous type is stored without a corresponding previousDataPointAvailabilityStart."
                        }.toInstant(),
                    ),
                )
            }
            Unavailable::class -> Unavailable
            else -> {
                // Reached when the code is absent from the map, such as 3 or -1. error throws
                // IllegalStateException, so the whole conversion fails.
                error("Unknown PreviousDataPointAvailability type: $previousDataPointAvailabilityType")
            }
        },
    ),
)

/**
 * Inverse of SyncInfo.toModel: the variant's runtime class is looked up by value in
 * previousDataPointTypes to recover its code. For example, Unavailable gives 2 with a null start,
 * while Previous gives 1 and its start is unwrapped through f_2.G. A class missing from the table
 * throws IllegalStateException, so every variant needs an entry there.
 */
internal fun SyncInfoDto.toSyncInfo() = SyncInfo(
    start = start,
    lastSuccessAt = info.lastSuccessAt?.toTimestamp(),
    lastSyncedChangeAt = info.lastSyncedChangeAt?.toTimestamp(),
    lastSyncedChangeIndex = info.lastSyncedChangeIndex,
    previousDataPointAvailabilityType = (
        previousDataPointTypes.entries.firstOrNull { (_, value) -> value == info.previousDataPointAvailability::class }
            ?: error("${info.previousDataPointAvailability::class} not found in previousDataPointAvailability type mapping.")
        ).key,
    previousDataPointAvailabilityStart = when (val value = info.previousDataPointAvailability) {
        is Undetermined -> null
        is Unavailable -> null
        is Previous -> f_2.G(value.start).toTimestamp()
    }
)

/**
 * Direct field copy into the persisted Timestamp, the reverse of toInstant.
 */
internal fun ZonedTimeDTO.toTimestamp() = Timestamp(timestamp, zone)

/**
 * Flattens a stored entity into columns. The four times become Timestamp values, createdBy,
 * modifiedBy and meta become JSON text through the given Json, state is kept as its enum name, and
 * a null source stays null. The storage-entity builders decode meta with their own Json, so both
 * sides need a matching configuration.
 */
internal fun ClientDataPointInfo.toModel(json: Json) = DataPointInfo(
    id = dataPoint.dataPointId,
    startTimestamp = dataPoint.start.toTimestamp(),
    endTimestamp = dataPoint.end.toTimestamp(),
    createdAt = dataPoint.created.at.toTimestamp(),
    createdBy = json.encodeToString(dataPoint.created.by),
    modifiedAt = dataPoint.modified.at.toTimestamp(),
    modifiedBy = json.encodeToString(dataPoint.modified.by),
    source = dataPoint.source?.let { ref ->
        SourceReference(
            sourceType = ref.type,
            instance = ref.instance,
            reference = ref.reference,
        )
    },
    data = EncodedData(
        code = dataPoint.lazySerializers.code,
        version = dataPoint.lazySerializers.version,
        payload = dataPoint.lazySerializers.payload,
    ),
    meta = json.encodeToString(dataPoint.meta),
    integrity = Integrity(
        mode = dataPoint.integrity.mode,
        integrityData = dataPoint.integrity.integrityData,
    ),
    changeIndex = changeIndex,
    state = state.name,
)

/**
 * Rebuilds the entity from flat millis and timezone columns. It mirrors toStorageEntity step for
 * step and differs only in where the values are read from, so keep the two in step.
 */
internal fun DataPointInfoPrimitiveProjection.toStorageEntityCopy(json: Json, info: i0_2): ClientDataPointInfo {
    val startTime = i0_2.m(startMillis, startTimezone)
    // The end-time call also receives startTime, so start must be built first. Likewise,
    // modifiedAtTime takes createdAtTime.
    val endTime = i0_2.n(endMillis, endTimezone, startTime)
    val createdAtTime = i0_2.m(createdAtMillis, createdAtTimezone)
    val modifiedAtTime = i0_2.n(modifiedAtMillis, modifiedAtTimezone, createdAtTime)
    val created = info.g(createdAtTime, createdBy)
    // modified takes created and its inputs, so created has to exist before this call.
    val modified = info.h(modifiedAtTime, modifiedBy, createdAtTime, createdBy, created)
    // DataPointType.valueOf throws IllegalArgumentException if state holds a name not in the enum.
    // Decoding meta throws if the text is not a JSON list of EncodedDataDTO.
    return ClientDataPointInfo(
        changeIndex = changeIndex,
        state = DataPointType.valueOf(state),
        dataPoint = DataPointDTO(
            dataPointId = dataPointId,
            start = startTime,
            end = endTime,
            created = created,
            modified = modified,
            source = source?.let { source ->
                SourceReferenceDTO(
                    type = source.sourceType,
                    instance = source.instance,
                    reference = source.reference,
                )
            },
            lazySerializers = EncodedDataDTO(
                code = data.code,
                version = data.version,
                payload = data.payload,
            ),
            meta = json.decodeFromString<List<EncodedDataDTO>>(meta),
            integrity = IntegrityDTO(
                mode = integrity.mode,
                integrityData = integrity.integrityData,
            ),
        ),
    )
}

/**
 * Same reconstruction as toStorageEntityCopy, but each time is read from a Timestamp, making this
 * the reverse of ClientDataPointInfo.toModel.
 */
internal fun DataPointInfo.toStorageEntity(json: Json, info: i0_2): ClientDataPointInfo {
    val startTime = i0_2.m(startTimestamp.timestampMilliseconds, startTimestamp.timezone)
    val endTime = i0_2.n(endTimestamp.timestampMilliseconds, endTimestamp.timezone, startTime)
    val createdAtTime = i0_2.m(createdAt.timestampMilliseconds, createdAt.timezone)
    val modifiedAtTime = i0_2.n(modifiedAt.timestampMilliseconds, modifiedAt.timezone, createdAtTime)
    val created = info.g(createdAtTime, createdBy)
    val modified = info.h(modifiedAtTime, modifiedBy, createdAtTime, createdBy, created)
    return ClientDataPointInfo(
        changeIndex = changeIndex,
        state = DataPointType.valueOf(state),
        dataPoint = DataPointDTO(
            dataPointId = id,
            start = startTime,
            end = endTime,
            created = created,
            modified = modified,
            source = source?.let { source ->
                SourceReferenceDTO(
                    type = source.sourceType,
                    instance = source.instance,
                    reference = source.reference,
                )
            },
            lazySerializers = EncodedDataDTO(
                code = data.code,
                version = data.version,
                payload = data.payload,
            ),
            meta = json.decodeFromString<List<EncodedDataDTO>>(meta),
            integrity = IntegrityDTO(
                mode = integrity.mode,
                integrityData = integrity.integrityData,
            ),
        ),
    )
}

/**
 * backendState is decoded as a nullable type, so the JSON text null yields a conflict with no
 * backend state, while clientState must decode to a value. An unknown conflictReason name makes
 * valueOf throw IllegalArgumentException.
 */
internal fun DataConflict.parseRecord(json: Json) = ClientDataPointConflictInfo(
    dataPointId = conflictId,
    backend = json.decodeFromString<BackendState?>(backendState),
    client = json.decodeFromString<ClientState>(clientState),
    conflictReason = ConflictReason.valueOf(conflictReason),
)

/**
 * backend is encoded with its nullable type given explicitly, so a missing backend is written as
 * the JSON text null, which parseRecord reads back as null.
 */
internal fun ClientDataPointConflictInfo.toJsonRecord(json: Json) = DataConflict(
    conflictId = dataPointId,
    backendState = json.encodeToString<BackendState?>(backend),
    clientState = json.encodeToString<ClientState>(client),
    conflictReason = conflictReason.name,
)
