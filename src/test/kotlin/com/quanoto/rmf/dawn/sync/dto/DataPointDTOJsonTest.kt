/*
 * Checks that DataPointDTO round-trips through dawnDefaultJson unchanged and that its end time
 * comes back with its zone.
 */
package com.quanoto.rmf.dawn.sync.dto

import com.meldalio.dawn.sync.dto.SourceReferenceDTO
import com.quanoto.rmf.dawn.datapoint.DataPointId
import com.quanoto.rmf.dawn.serialization.dawnDefaultJson
import org.junit.Assert.assertEquals
import org.junit.Test
import java.time.ZonedDateTime

class DataPointDTOJsonTest {

    @Test
    fun dataPointDtoSurvivesTheSyncJsonAndKeepsItsZone() {
        // The start lies just before Vienna moves from +01:00 to +02:00, so two hours later reads
        // 04:30+02:00 rather than 03:30.
        val start = ZonedDateTime.parse("2024-03-31T01:30:00+01:00[Europe/Vienna]")
        val meta = ModificationMetaDTO(start.toZonedTimeDTO(), listOf(ComponentDTO("logbook", "3.1", null)))
        val dto = DataPointDTO(
            id = DataPointId(42L),
            start = start.toZonedTimeDTO(),
            end = start.plusHours(2).toZonedTimeDTO(),
            created = meta,
            modified = meta,
            source = SourceReferenceDTO(7, "pen", "ref-1"),
            data = EncodedDataDTO(111, 1u, "{\"value\":0.4}"),
            meta = emptyList(),
            integrity = IntegrityDTO.OFF,
        )

        val back = dawnDefaultJson.decodeFromString(DataPointDTO.serializer(), dawnDefaultJson.encodeToString(DataPointDTO.serializer(), dto))

        assertEquals(dto, back)
        // ZonedDateTime.equals compares the zone as well as the offset, so the DTO must keep
        // Europe/Vienna, not only +02:00.
        assertEquals(start.plusHours(2), back.end.toZonedDateTime())
    }
}
