/*
 * Checks how a valid time-in-range result is adjusted when its five band fractions miss 1.0 after
 * rounding. The gap goes to high if high has time, else to hyper, else to in-range. A sum that is
 * already exact returns the same object. A result with time only in low and hypo becomes NoData.
 */
package com.meldalio.cgm.common.timeinrange

import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class AdjustPercentagesTest {
    /**
     * The boundaries are 54, 70, 180 and 250 mg/dL. Every result shares them, and the assertions
     * look only at the percentages.
     */
    private val ranges = TherapyRanges(
        hypoBoundary = Boundary.HypoBoundary(GlucoseConcentration.fromMgDl(54)),
        lowBoundary = Boundary.LowBoundary(GlucoseConcentration.fromMgDl(70)),
        highBoundary = Boundary.HighBoundary(GlucoseConcentration.fromMgDl(180)),
        hyperBoundary = Boundary.HyperBoundary(GlucoseConcentration.fromMgDl(250)),
        displayUnit = GlucoseConcentrationUnit.MG_DL,
    )

    /**
     * The arguments run hyper, high, in-range, low, hypo, which is top-to-bottom band order.
     * Swapping two of them changes which band should receive the gap.
     */
    private fun valid(hyper: Double, high: Double, inRange: Double, low: Double, hypo: Double) =
        TimeInRangeCalculationResult.Valid(
            therapyRanges = ranges,
            hyperPercentage = TimeInRangePercentage.HyperPercentage(hyper),
            highPercentage = TimeInRangePercentage.HighPercentage(high),
            inRangePercentage = TimeInRangePercentage.InRangePercentage(inRange),
            lowPercentage = TimeInRangePercentage.LowPercentage(low),
            hypoPercentage = TimeInRangePercentage.HypoPercentage(hypo),
        )

    @Test
    fun roundingGapGoesToHighFirstThenHyperThenInRange() {
        // Three readings, one per band, round to 33 % each: the missing percent goes to high.
        val withHigh = valid(0.0, 0.33, 0.33, 0.33, 0.0).adjustPercentages() as TimeInRangeCalculationResult.Valid
        // 0.33 + 0.01 = 0.34. The 1e-9 tolerance absorbs floating-point error in that sum.
        assertEquals(0.34, withHigh.highPercentage.value, 1e-9)
        assertEquals(0.33, withHigh.inRangePercentage.value, 1e-9)

        // High is zero here, so the 0.01 gap moves to hyper.
        val withoutHigh = valid(0.33, 0.0, 0.33, 0.33, 0.0).adjustPercentages() as TimeInRangeCalculationResult.Valid
        assertEquals(0.34, withoutHigh.hyperPercentage.value, 1e-9)

        // Neither high nor hyper has time, so in-range takes the gap. Low keeps its 0.33, so the
        // gap never goes to the low side.
        val onlyInRange = valid(0.0, 0.0, 0.33, 0.33, 0.33).adjustPercentages() as TimeInRangeCalculationResult.Valid
        assertEquals(0.34, onlyInRange.inRangePercentage.value, 1e-9)
        assertEquals(0.33, onlyInRange.lowPercentage.value, 1e-9)
    }

    @Test
    fun exactSumIsKeptAndOnlyLowAndHypoGivesNoData() {
        val exact = valid(0.0, 0.25, 0.5, 0.25, 0.0)
        // 0.25 + 0.5 + 0.25 is exactly 1.0. assertSame requires the very same instance back, not
        // an equal copy.
        assertSame(exact, exact.adjustPercentages())
        // With time only in low and hypo (sum 0.66), no band above low can take the gap. The
        // result is NoData, not a padded Valid.
        assertSame(TimeInRangeCalculationResult.NoData, valid(0.0, 0.0, 0.0, 0.33, 0.33).adjustPercentages())
    }
}
