package com.meldalio.logbook.feature.report.usecase.generate

import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore

/**
 * Estimates the "perfectValue" field as the middle point of the therapy target range, in mg/dL.
 */
class GeneratePerfectValueInMgdlForReportDownloadUseCase(
    private val glucoseConcentrationMeasurementStore: GlucoseConcentrationMeasurementStore,
) {
    operator fun invoke(): Double {
        val therapyTargetRange = glucoseConcentrationMeasurementStore.therapyTargetRange
        // The bounds are summed before conversion and halved after it. A 70–180 mg/dL target gives
        // 250 / 2 = 125.0.
        return (therapyTargetRange.endInclusive + therapyTargetRange.start).toMgDL().value / 2
    }
}
