/*
 * Converts data points, conflicts and previous-availability records between the sync-layer types
 * and the flat storage models of this package, in both directions. Nested values such as modifier
 * lists, meta sets and conflict states are stored as JSON strings using the caller's Json
 * instance, so reading them back needs a compatible configuration. Enum values are stored by name
 * and restored with valueOf, and availability types are stored as the short codes in
 * previousAvailabilityTypes. Timestamps move between ZonedTimeDTO and TimestampWithZone through
 * the two helpers at the end.
 */
package app.datapoint4

import androidx.constraintlayout.motion.widget.i0_2
import app.datapoint3.ClientConflict
import app.datapoint3.ClientDataPoint
import app.datapoint3.MeasurementItem
import app.datapoint3.SyncState
import availability.NoPrevious
import availability.RelativeArcTo
import availability.RelativeCurveTo
import dto.DataPoint2
import dto.DataPointSet
import com.quanoto.rmf.dawn.sync.dto.IntegrityDTO
import dto.ModifierDTO
import dto.SourceReferenceDTO
import com.quanoto.rmf.dawn.sync.dto.ZonedTimeDTO
import icons.fromZonedDateTime
import icons.toZonedDateTime
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import sync.BackendState
import sync.ClientState
import sync.PreviousAvailability
import sync.RejectionReason
import time.TimeRangeFactory
import time.TimeZoneId

/**
 * Stored type codes for each previous data point availability type.
 */
val previousAvailabilityTypes = mapOf(
    0.toShort() to RelativeArcTo::class,
    1.toShort() to RelativeCurveTo::class,
    2.toShort() to NoPrevious::class,
)

/**
 * Maps a [ClientDataPoint] app value to a [DataPointInfo] model.
 *
 * @param json The [Json] instance used for serialising values.
 */
fun ClientDataPoint.toDataPointInfoModel(
    json: Json,
): DataPointInfo {
    // Each field is copied across except createdBy, modifiedBy and meta, which become JSON text,
    // and state, which is stored as its enum name so that SyncState.valueOf can restore it later.
    return DataPointInfo(
        id = dataPoint.id,
        startTimestamp = dataPoint.startTimestamp.toDataPointTimestamp(),
        endTimestamp = dataPoint.endTimestamp.toDataPointTimestamp(),
        changeIndex = changeIndex,
        createdAt = dataPoint.createdAt.timestamp.toDataPointTimestamp(),
        createdBy = json.encodeToString<List<ModifierDTO>>(
            dataPoint.createdAt.by,
        ),
        modifiedAt = dataPoint.modifiedAt.timestamp.toDataPointTimestamp(),
        modifiedBy = json.encodeToString<List<ModifierDTO>>(
            dataPoint.modifiedAt.by,
        ),
        source = dataPoint.source?.let {
            // A null source stays null, and the read path maps it back the same way.
            SourceReference(
                sourceType = it.type,
                instance = it.instance,
                reference = it.reference,
            )
        },
        data = EncodedData(
            code = dataPoint.data.code,
            version = dataPoint.data.version,
            payload = dataPoint.data.payload,
        ),
        meta = json.encodeToString<List<DataPointSet>>(
            dataPoint.meta,
        ),
        integrity = Integrity(
            mode = dataPoint.integrity.mode,
            integrityData = dataPoint.integrity.integrityData,
        ),
        state = state.name,
    )
}

/**
 * Maps a [ClientConflict] app value to a [Conflict] model.
 *
 * @param json The [Json] instance used for serialising values.
 */
fun ClientConflict.toConflictInfo(
    json: Json,
) = Conflict(
    id = id,
    backendState = json.encodeToString<BackendState?>(
        backendState,
    ),
    clientState = json.encodeToString<ClientState>(
        clientState,
    ),
    conflictReason = reason.name,
)

/**
 * Maps a [Conflict] model to a [ClientConflict] app value.
 *
 * @param json The [Json] instance used for deserialising values.
 */
fun Conflict.toClientConflict(
    json: Json,
) = ClientConflict(
    id = id,
    backendState = json.decodeFromString<BackendState?>(
        backendState,
    ),
    clientState = json.decodeFromString<ClientState>(
        clientState,
    ),
    reason = RejectionReason.valueOf(conflictReason),
)

/**
 * Maps a [MeasurementItem] to a [SyncInfo2] value.
 */
fun MeasurementItem.toAvailabilityModel(): SyncInfo2 {
    // For example, a RelativeCurveTo type is stored as code 1 together with its time in
    // previousStart, while RelativeArcTo (0) and NoPrevious (2) leave previousStart null.
    return SyncInfo2(
        start = availability.start?.toDataPointTimestamp(),
        end = availability.end?.toDataPointTimestamp(),
        changeIndex = availability.changeIndex,
        type = previousAvailabilityTypes.entries.find {
            // Searches the three entries by exact class; a type with no entry throws
            // IllegalStateException instead of storing a code that cannot be read back.
            it.value == availability.type::class
        }?.key ?: error(
            "${availability.type::class} not found " +
                    "in previousDataPointAvailability type mapping.",
        ),
        previousStart = when (val type = availability.type) {
            is RelativeArcTo -> null
            is RelativeCurveTo -> type.time.fromZonedDateTime().toDataPointTimestamp()
            is NoPrevious -> null
        },
        id = id,
    )
}

/**
 * Maps a [SyncInfo2] value to a [MeasurementItem].
 */
fun SyncInfo2.toAvailabilityEntity(): MeasurementItem {
    TimeRangeFactory.validate(id)
    // Null start or end values stay null; the type is rebuilt from its stored code, so type and
    // previousStart must have been written together by toAvailabilityModel.
    return MeasurementItem(
        availability = PreviousAvailability(
            start = start?.toDataPointTimestampDto(),
            end = end?.toDataPointTimestampDto(),
            changeIndex = changeIndex,
            type = when (previousAvailabilityTypes[type]) {
                // A code that is missing from previousAvailabilityTypes makes the lookup return
                // null, which matches no branch and reaches the error case below.
                RelativeArcTo::class -> RelativeArcTo
                RelativeCurveTo::class -> {
                    // Code 1 needs a stored previousStart; if it is null, checkNotNull throws
                    // IllegalStateException with this message.
                    val previous = checkNotNull(previousStart) {
                        "PreviousDataPointAvailability.Previous type is stored without a corresponding " +
                                "previousDataPointAvailabilityStart."
                    }
                    // The stored value goes through ZonedTimeDTO, and so through its timestamp
                    // validation, before it is turned back into a zoned date time.
                    RelativeCurveTo(
                        time = previous.toDataPointTimestampDto().toZonedDateTime(),
                    )
                }

                // Codes 0 and 2 map to singleton objects, so they carry no stored fields; any
                // other code, such as 3, throws.
                NoPrevious::class -> NoPrevious
                else -> error(
                    "Unknown PreviousDataPointAvailability type: $type",
                )
            },
        ),
        id = id,
    )
}

/**
 * Maps a [DataPointInfoPrimitiveProjection] model to a [ClientDataPoint] app value.
 *
 * @param json The [Json] instance used for deserialising values.
 * @param timeZoneMapper The mapper used for building the created and modified values.
 */
fun DataPointInfoPrimitiveProjection.toDataPointInfoProjectionEntity(
    json: Json,
    timeZoneMapper: i0_2,
): ClientDataPoint {
    // Order matters here: start is built before end, and created before modified, because each
    // later call takes the earlier result as an argument.
    val start = i0_2.m(startMillis, startTimezone)
    val end = i0_2.n(endMillis, endTimezone, start)
    val created = i0_2.m(createdAtMillis, createdAtTimezone)
    val modified = i0_2.n(modifiedAtMillis, modifiedAtTimezone, created)
    // createdMeta must exist before modifiedMeta, because h receives created, createdBy and
    // createdMeta along with the modified values.
    val createdMeta = timeZoneMapper.g(created, createdBy)
    val modifiedMeta = timeZoneMapper.h(modified, modifiedBy, created, createdBy, createdMeta)

    // SyncState.valueOf throws IllegalArgumentException if the stored name matches no constant,
    // and decoding malformed meta JSON throws a SerializationException.
    return ClientDataPoint(
        changeIndex = changeIndex,
        state = SyncState.valueOf(state),
        dataPoint = DataPoint2(
            id = id,
            startTimestamp = start,
            endTimestamp = end,
            createdAt = createdMeta,
            modifiedAt = modifiedMeta,
            source = source?.let {
                // This is the reverse of the source mapping in toDataPointInfoModel, so a null
                // source stays null.
                SourceReferenceDTO(
                    type = it.sourceType,
                    instance = it.instance,
                    reference = it.reference,
                )
            },
            data = DataPointSet(
                code = data.code,
                version = data.version,
                payload = data.payload,
            ),
            meta = json.decodeFromString<List<DataPointSet>>(
                meta,
            ),
            integrity = IntegrityDTO(
                mode = integrity.mode,
                integrityData = integrity.integrityData,
            ),
        ),
    )
}

/**
 * Maps a [DataPointInfo] model to a [ClientDataPoint] app value.
 *
 * @param json The [Json] instance used for deserialising values.
 * @param timeZoneMapper The mapper used for building the created and modified values.
 */
fun DataPointInfo.toDataPointInfoEntity(
    json: Json,
    timeZoneMapper: i0_2,
): ClientDataPoint {
    // These are the same steps as the projection mapping, except that millis and zone are read
    // from TimestampWithZone objects; the two functions need to be changed together.
    val start = i0_2.m(startTimestamp.timestamp, startTimestamp.zone)
    val end = i0_2.n(endTimestamp.timestamp, endTimestamp.zone, start)
    val created = i0_2.m(createdAt.timestamp, createdAt.zone)
    val modified = i0_2.n(modifiedAt.timestamp, modifiedAt.zone, created)
    val createdMeta = timeZoneMapper.g(created, createdBy)
    val modifiedMeta = timeZoneMapper.h(modified, modifiedBy, created, createdBy, createdMeta)

    // The payload and integrity fields are copied across unchanged, so a value written by
    // toDataPointInfoModel and read back here keeps the same data.
    return ClientDataPoint(
        changeIndex = changeIndex,
        state = SyncState.valueOf(state),
        dataPoint = DataPoint2(
            id = id,
            startTimestamp = start,
            endTimestamp = end,
            createdAt = createdMeta,
            modifiedAt = modifiedMeta,
            source = source?.let {
                // A null source stays null.
                SourceReferenceDTO(
                    type = it.sourceType,
                    instance = it.instance,
                    reference = it.reference,
                )
            },
            data = DataPointSet(
                code = data.code,
                version = data.version,
                payload = data.payload,
            ),
            meta = json.decodeFromString<List<DataPointSet>>(
                meta,
            ),
            integrity = IntegrityDTO(
                mode = integrity.mode,
                integrityData = integrity.integrityData,
            ),
        ),
    )
}

// Helper functions. //

/**
 * Maps a [TimestampWithZone] model value to a [ZonedTimeDTO] value.
 */
fun TimestampWithZone.toDataPointTimestampDto(): ZonedTimeDTO {
    // validate runs on the raw timestamp before the DTO is built, and TimeZoneId.from turns the
    // stored zone string back into a zone id.
    TimeRangeFactory.validate(timestamp)
    return ZonedTimeDTO(
        timestamp = timestamp,
        zone = TimeZoneId.from(zone),
    )
}

/**
 * Maps a [ZonedTimeDTO] value to a model [TimestampWithZone] value.
 */
fun ZonedTimeDTO.toDataPointTimestamp(): TimestampWithZone {
    // This is the inverse of toDataPointTimestampDto: the zone is stored as its string value, with
    // no validation on this path.
    return TimestampWithZone(timestamp, zone.value)
}
