package com.meldalio.logbook.common.statistics

import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.datatype.number.ofCentis
import com.meldalio.logbook.common.agpcolors.models.AgpHyperHypoCountZone
import com.meldalio.logbook.common.statistics.converters.DefaultHyperHypoCountZoneDetector
import java.time.Duration
import java.time.ZoneOffset
import java.time.ZonedDateTime
import org.junit.Assert.assertEquals
import org.junit.Test

class StatisticsRulesTest {

    @Test
    fun `the larger of hypo and hyper count picks the zone, scaled by the period's days`() {
        val detector = DefaultHyperHypoCountZoneDetector()
        val week = StatsDurationType.ONE_WEEK
        assertEquals(AgpHyperHypoCountZone.IN_TARGET, detector.getZone(hypoCount = 13, hyperCount = 2, statsType = week))
        assertEquals(AgpHyperHypoCountZone.LOW, detector.getZone(hypoCount = 14, hyperCount = 0, statsType = week))
        assertEquals(AgpHyperHypoCountZone.HIGH, detector.getZone(hypoCount = 1, hyperCount = 21, statsType = week))
        assertEquals(AgpHyperHypoCountZone.LOW, detector.getZone(hypoCount = 2, hyperCount = 2, statsType = StatsDurationType.DAY))
    }

    @Test
    fun `a basal configuration counts until the next one starts`() {
        val day = ZonedDateTime.of(2024, 3, 2, 0, 0, 0, 0, ZoneOffset.UTC)
        fun config(validFrom: ZonedDateTime, vararg centis: Int) = PumpBasalRateConfiguration(
            validFrom,
            centis.mapIndexed { hour, amount -> PumpBasalRateConfigurationItem(Duration.ofHours(hour * 12L), FixedPointNumber.ofCentis(amount)) },
        )
        val useCase = CalculatePumpBasalUseCase(CalculateUnitsSumUseCase())
        val configurations = listOf(config(day.minusDays(1), 50, 100), config(day.plusDays(1), 300, 300))
        // The whole day lies under the first configuration: 0.5 U + 1.0 U.
        assertEquals(1.5, useCase(day, day.plusDays(1), configurations, emptyList()), 1e-9)
    }
}
