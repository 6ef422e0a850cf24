/*
 * Converts modification metadata and zoned times between domain objects and their DTO forms,
 * memoizing component path and time zone conversions in ConcurrentHashMap caches shared by all
 * callers of one instance. Each overload taking checkForEquality and returnIfEqual compares the
 * new input with an earlier input. If they are equal, it hands back the caller's earlier result
 * instead of building a new object; otherwise it falls through to the plain conversion.
 */
package com.quanoto.rmf.dawn.serialization

import com.quanoto.rmf.dawn.datapoint.ComponentPath
import com.quanoto.rmf.dawn.datapoint.ModificationMeta
import com.quanoto.rmf.dawn.sync.dto.ComponentDTO
import com.quanoto.rmf.dawn.sync.dto.ModificationMetaDTO
import com.quanoto.rmf.dawn.sync.dto.ZonedTimeDTO
import com.quanoto.rmf.dawn.sync.dto.toComponentPath
import com.quanoto.rmf.dawn.sync.dto.toComponentPathDTO
import com.quanoto.rmf.dawn.time.TimeZoneId
import com.quanoto.rmf.dawn.time.Timestamp
import com.quanoto.rmf.dawn.time.toTimestamp
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.concurrent.ConcurrentHashMap

class DawnPerformanceCache(
    private val json: Json = dawnDefaultJson
) {
    // caches for conversions between component paths, time zones and their DTO forms; entries are never evicted
    private val stringToComponentPathDTO = ConcurrentHashMap<String, List<ComponentDTO>>()
    private val componentPathDTOtoComponentPath = ConcurrentHashMap<List<ComponentDTO>, ComponentPath>()
    private val componentPathToComponentPathDTO = ConcurrentHashMap<ComponentPath, List<ComponentDTO>>()

    private val timeZoneIdToZoneId = ConcurrentHashMap<TimeZoneId, ZoneId>()
    private val zoneIdToTimeZoneId = ConcurrentHashMap<ZoneId, TimeZoneId?>()

    fun modificationMeta(at: ZonedDateTime, by: List<ComponentDTO>): ModificationMeta =
        ModificationMeta(
            at = at,
            by = componentPathDTOtoComponentPath.getOrPut(by) { by.toComponentPath() }
        )

    /**
     * by is JSON text for a list of ComponentDTO and is decoded once per distinct string. If
     * decoding throws, getOrPut stores nothing, so the same bad string fails again on the next
     * call.
     */
    fun modificationMetaDTO(at: ZonedTimeDTO, by: String): ModificationMetaDTO =
        ModificationMetaDTO(
            at = at,
            by = stringToComponentPathDTO.getOrPut(by) { json.decodeFromString(ListSerializer(ComponentDTO.serializer()), by) }
        )

    /**
     * Time is carried only to millisecond precision. ZoneId.of throws for an unknown zone id, and
     * since the lambda then never returns, that id is not cached.
     */
    fun zonedDateTime(zonedTimeDTO: ZonedTimeDTO): ZonedDateTime {
        val instant = Instant.ofEpochMilli(zonedTimeDTO.timestamp.epochMilli)
        val zoneId = zonedTimeDTO.zone

        return ZonedDateTime.ofInstant(
            instant,
            timeZoneIdToZoneId.getOrPut(zoneId) { ZoneId.of(zonedTimeDTO.zone.value) }
        )
    }

    /**
     * Matches on the raw millis and zone string. For example, millis 1000 with zone "UTC" checked
     * against a DTO holding 1000 and "UTC" returns that same DTO instance.
     */
    fun zonedTimeDTO(millis: Long, zoneId: String, checkForEquality: ZonedTimeDTO): ZonedTimeDTO =
        if (millis == checkForEquality.timestamp.epochMilli && zoneId == checkForEquality.zone.value) checkForEquality else zonedTimeDTO(
            millis,
            zoneId
        )

    fun zonedTimeDTO(millis: Long, zoneId: String): ZonedTimeDTO =
        ZonedTimeDTO(Timestamp.fromEpochMilli(millis), TimeZoneId(zoneId))

    /**
     * ZonedDateTime equality also compares the zone, so the same instant in two different zones is
     * not equal and is converted anew.
     */
    fun modificationMeta(
        at: ZonedDateTime,
        by: List<ComponentDTO>,
        checkForEqualityAt: ZonedDateTime,
        checkForEqualityBy: List<ComponentDTO>,
        returnIfEqual: ModificationMeta
    ): ModificationMeta =
        if (at == checkForEqualityAt && by == checkForEqualityBy) returnIfEqual else modificationMeta(at, by)

    fun modificationMetaDTO(
        modificationMeta: ModificationMeta
    ): ModificationMetaDTO =
        ModificationMetaDTO(
            at = zonedTimeDTO(modificationMeta.at),
            by = componentPathToComponentPathDTO.getOrPut(modificationMeta.by) { modificationMeta.by.toComponentPathDTO() }
        )

    fun zonedDateTime(
        zonedTimeDTO: ZonedTimeDTO,
        checkForEquality: ZonedTimeDTO,
        returnIfEqual: ZonedDateTime
    ): ZonedDateTime =
        if (zonedTimeDTO == checkForEquality) returnIfEqual else zonedDateTime(zonedTimeDTO)

    /**
     * The timestamp is always recomputed from the instant. Only the zone conversion is cached,
     * keyed by ZoneId.
     */
    fun zonedTimeDTO(
        zonedDateTime: ZonedDateTime
    ): ZonedTimeDTO =
        ZonedTimeDTO(
            timestamp = zonedDateTime.toInstant().toTimestamp(),
            zone = zoneIdToTimeZoneId.getOrPut(zonedDateTime.zone) {
                TimeZoneId.of(zonedDateTime.zone.id)
            }!!
        )

    fun modificationMetaDTO(
        modificationMeta: ModificationMeta,
        checkForEquality: ModificationMeta,
        returnIfEqual: ModificationMetaDTO
    ): ModificationMetaDTO =
        if (modificationMeta == checkForEquality) returnIfEqual else modificationMetaDTO(modificationMeta)

    fun zonedTimeDTO(
        zonedDateTime: ZonedDateTime,
        checkForEquality: ZonedDateTime,
        returnIfEqual: ZonedTimeDTO
    ): ZonedTimeDTO =
        if (zonedDateTime == checkForEquality) returnIfEqual else zonedTimeDTO(zonedDateTime)

    fun modificationMetaDTO(
        at: ZonedTimeDTO,
        by: String,
        checkForEqualityAt: ZonedTimeDTO,
        checkForEqualityBy: String,
        returnIfEqual: ModificationMetaDTO
    ): ModificationMetaDTO =
        if (at == checkForEqualityAt && by == checkForEqualityBy) returnIfEqual else modificationMetaDTO(
            at,
            by
        )
}
