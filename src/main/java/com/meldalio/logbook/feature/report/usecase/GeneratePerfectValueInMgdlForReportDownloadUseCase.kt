/*
 * Reads the therapy target range from the measurement store and reduces it to one midpoint value.
 */
package com.meldalio.logbook.feature.report.usecase

import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore

/**
 * The middle of the user's therapy target range, in mg/dL.
 */
internal class GeneratePerfectValueInMgdlForReportDownloadUseCase(
    private val glucoseConcentrationMeasurementStore: GlucoseConcentrationMeasurementStore,
) {

    operator fun invoke(): Double {
        val therapyTargetRangeInLocalGlucose = glucoseConcentrationMeasurementStore.therapyTargetRange
        val perfectValue = therapyTargetRangeInLocalGlucose.endInclusive + therapyTargetRangeInLocalGlucose.start
        // The bounds are summed in the local unit and converted before halving; 70 and 180 mg/dL
        // give 250, then 125.
        return perfectValue.toMgDL().value / 2
    }
}
