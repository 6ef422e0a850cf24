/*
 * Checks several statistics rules with small worked inputs. DefaultHyperHypoCountZoneDetector
 * picks a zone from hypo and hyper counts relative to the period's length.
 * CalculatePumpBasalUseCase applies a basal configuration only until the next one starts.
 * LogEntriesMathUseCase derives mean, population deviation, hypo and hyper counts and a basal sum,
 * with a temp basal applied once. The repositories are dynamic proxies that return lists, so no
 * database is needed.
 */
package com.meldalio.logbook.common.statistics

import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.datatype.number.ofCentis
import com.meldalio.logbook.common.agpcolors.models.AgpHyperHypoCountZone
import com.meldalio.logbook.common.statistics.converters.DefaultHyperHypoCountZoneDetector
import java.time.Duration
import java.time.Instant
import java.time.ZoneOffset
import java.time.ZonedDateTime
import com.meldalio.logbook.common.logentry.core.LogEntry
import com.meldalio.logbook.common.logentry.core.LogEntryRepo
import com.meldalio.logbook.common.logentry.core.TempBasal
import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore
import com.meldalio.logbook.common.sensormeasurement.steps.StepRepo
import com.meldalio.logbook.common.statistics.converters.AgpHyperHypoCounter
import com.meldalio.measurement.MeasurementRange
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class StatisticsRulesTest {

    @Test
    fun `the larger of hypo and hyper count picks the zone, scaled by the period's days`() {
        val detector = DefaultHyperHypoCountZoneDetector()
        val week = StatsDurationType.ONE_WEEK
        // Over one week, 13 hypos still count as in target while 14 give LOW, so the hypo limit
        // for a week lies at 14.
        assertEquals(AgpHyperHypoCountZone.IN_TARGET, detector.getZone(hypoCount = 13, hyperCount = 2, statsType = week))
        assertEquals(AgpHyperHypoCountZone.LOW, detector.getZone(hypoCount = 14, hyperCount = 0, statsType = week))
        assertEquals(AgpHyperHypoCountZone.HIGH, detector.getZone(hypoCount = 1, hyperCount = 21, statsType = week))
        // In a single day, equal counts of 2 and 2 give LOW.
        assertEquals(AgpHyperHypoCountZone.LOW, detector.getZone(hypoCount = 2, hyperCount = 2, statsType = StatsDurationType.DAY))
    }

    @Test
    fun `a basal configuration counts until the next one starts`() {
        val day = ZonedDateTime.of(2024, 3, 2, 0, 0, 0, 0, ZoneOffset.UTC)
        // Item i starts at i × 12 hours, so two amounts split the day into two 12-hour halves.
        fun config(validFrom: ZonedDateTime, vararg centis: Int) = PumpBasalRateConfiguration(
            validFrom,
            centis.mapIndexed { hour, amount -> PumpBasalRateConfigurationItem(Duration.ofHours(hour * 12L), FixedPointNumber.ofCentis(amount)) },
        )
        val useCase = CalculatePumpBasalUseCase(CalculateUnitsSumUseCase())
        // The second configuration starts exactly at the period's end, so none of its 3.00 U
        // amounts fall inside the day.
        val configurations = listOf(config(day.minusDays(1), 50, 100), config(day.plusDays(1), 300, 300))
        // The whole day lies under the first configuration: 0.5 U + 1.0 U.
        assertEquals(1.5, useCase(day, day.plusDays(1), configurations, emptyList()), 1e-9)
    }

    @Test
    fun `log entry stats give the mean, the population deviation and the hypo and hyper counts`() = runBlocking {
        // The same 70–180 mg/dL range serves as both the therapy range and the target range.
        val range = MeasurementRange(GlucoseConcentration.fromMgDl(70), GlucoseConcentration.fromMgDl(180))
        val store = object : GlucoseConcentrationMeasurementStore {
            override var therapyDisplayUnit = GlucoseConcentrationUnit.MG_DL
            override val therapyDisplayUnitFlow = emptyFlow<GlucoseConcentrationUnit>()
            override var therapyRange = range
            override val therapyRangeFlow = emptyFlow<MeasurementRange<GlucoseConcentrationUnit, GlucoseConcentration>>()
            override var therapyTargetRange = range
            override val therapyTargetRangeFlow = therapyRangeFlow
        }
        // One proxy implements both repositories and answers every method with an empty list, so
        // the only data comes from the entries passed in.
        val noData = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LogEntryRepo::class.java, StepRepo::class.java)) { _, _, _ -> emptyList<Any>() }
        val useCase = LogEntriesMathUseCase(
            noData as LogEntryRepo, object : PumpBasalRateConfigurationProvider { override fun provideAll() = emptyList<PumpBasalRateConfiguration>() },
            noData as StepRepo, CalculatePumpBasalUseCase(CalculateUnitsSumUseCase()), BloodGlucoseEvaluator(AgpHyperHypoCounter(store)),
        )
        val from = ZonedDateTime.of(2024, 3, 2, 0, 0, 0, 0, ZoneOffset.UTC)
        // Readings of 60, 65, 100 and 200 mg/dL, one hour apart.
        val entries = listOf(60, 65, 100, 200).mapIndexed { i, mgdl ->
            LogEntry(id = "$i", dateTime = from.plusHours(i.toLong()), createdTime = null, bloodGlucose = GlucoseConcentration.fromMgDl(mgdl))
        }
        val result = useCase.calculatePeriod(from, from.plusDays(1), entries)
        // (60 + 65 + 100 + 200) / 4 = 425 / 4 = 106.25.
        assertEquals(106.25, result.bloodGlucoseAverageMgDl!!, 1e-9)
        // The squared deviations 2139.0625 + 1701.5625 + 39.0625 + 8789.0625 sum to 12668.75, and
        // dividing by n = 4 rather than n − 1 gives 3167.1875.
        assertEquals(Math.sqrt(3167.1875), result.bloodGlucoseDeviationMgDl!!, 1e-9)
        // 60 and 65 lie below 70, and only 200 lies above 180.
        assertEquals(2, result.hypoCount)
        assertEquals(1, result.hyperCount)
    }

    @Test
    fun `a temp basal in the period's entries counts once`() = runBlocking {
        val from = ZonedDateTime.of(2024, 3, 2, 0, 0, 0, 0, ZoneOffset.UTC)
        val entries = listOf(LogEntry(id = "t", dateTime = from, createdTime = null, tempBasal = TempBasal(Duration.ofHours(12), 0.5)))
        // getEntriesWithTempBasal returns the entries in the half-open range [first argument,
        // second argument); every other method returns an empty list.
        val repo = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LogEntryRepo::class.java, StepRepo::class.java)) { _, method, args ->
            if (method.name == "getEntriesWithTempBasal") entries.filter { it.dateTime.toInstant() >= args[0] as Instant && it.dateTime.toInstant() < args[1] as Instant } else emptyList<Any>()
        }
        // 12 U for each 12-hour half, so without a temp basal the day would total 24 U.
        val configuration = PumpBasalRateConfiguration(from.minusDays(1), listOf(0L, 12L).map { PumpBasalRateConfigurationItem(Duration.ofHours(it), FixedPointNumber.ofCentis(1200)) })
        val useCase = LogEntriesMathUseCase(
            repo as LogEntryRepo, object : PumpBasalRateConfigurationProvider { override fun provideAll() = listOf(configuration) },
            repo as StepRepo, CalculatePumpBasalUseCase(CalculateUnitsSumUseCase()), BloodGlucoseEvaluator(AgpHyperHypoCounter(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(GlucoseConcentrationMeasurementStore::class.java)) { _, _, _ -> null } as GlucoseConcentrationMeasurementStore)),
        )
        // 12 U at half rate for the first 12 hours, then 12 U.
        assertEquals(18.0, useCase.calculatePeriod(from, from.plusDays(1), entries).basalSum, 1e-9)
    }
}
