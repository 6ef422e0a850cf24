/*
 * Runs ProvideEstimatedHbA1CResultUseCase with the real CalculateHbA1CUseCase over readings at one
 * fixed glucose level. It checks the in-progress counts for six days of readings and the final
 * estimate for seven.
 */
package com.meldalio.logbook.common.estimatedhba1c.internal

import com.meldalio.logbook.common.estimatedhba1c.EstimatedHbA1C
import com.meldalio.logbook.common.measurement.hba1c.HbA1c
import com.meldalio.measurement.glucose.GlucoseConcentration
import java.time.ZoneOffset
import java.time.ZonedDateTime
import org.junit.Assert.assertEquals
import org.junit.Test

class ProvideEstimatedHbA1CResultUseCaseTest {

    /**
     * The real calculator is used, so the expected estimate is worked out from the formula rather
     * than stubbed.
     */
    private val useCase = ProvideEstimatedHbA1CResultUseCase(CalculateHbA1CUseCase())
    /**
     * Readings fall at 08:00, 12:00 and 18:00, so even those on the until day itself lie before
     * this 20:00 cut-off.
     */
    private val until = ZonedDateTime.of(2024, 3, 10, 20, 0, 0, 0, ZoneOffset.UTC)

    // Three readings a day on each of the given days before `until` (0 = the until day itself).
    private fun readings(daysBack: IntRange, mgDl: Int): List<InputEntry> =
        daysBack.flatMap { day ->
            listOf(8, 12, 18).map { hour ->
                InputEntry(
                    dateTime = until.minusDays(day.toLong()).withHour(hour),
                    glucoseConcentration = GlucoseConcentration.fromMgDl(mgDl),
                )
            }
        }

    @Test
    fun fewerThan21ReadingsInTheLastWeekStayInProgress() {
        // Days 0 to 5 give 6 days of 3 readings each: 18 entries on 6 valid days.
        val result = useCase(readings(0..5, 154), until)

        assertEquals(
            EstimatedHbA1C.Result.InProgress(EstimatedHbA1C.Progress(numberOfEntries = 18, numberOfValidDays = 6)),
            result,
        )
    }

    @Test
    fun aFullWeekGivesTheEstimateFromTheAverageGlucose() {
        // Days 0 to 6 give 7 days of 3 readings: 21 entries, all at 154 mg/dL, so the average
        // glucose is 154.
        val result = useCase(readings(0..6, 154), until)

        // The expected value inverts the average-glucose relation mg/dL = 28.7 × A1C% − 46.7,
        // giving (154 + 46.7) / 28.7 ≈ 6.993 %. It then converts percent to mmol/mol as (6.993 −
        // 2.15) × 10.929 ≈ 52.93.
        assertEquals(
            EstimatedHbA1C.Result.Valid(
                estimatedHbA1C = HbA1c.fromMmolPerMol(((154f + 46.7) / 28.7 - 2.15) * 10.929),
                consideredDays = 7,
            ),
            result,
        )
    }
}
