/*
 * Assembles the report-generation request for the report HTTP service from the user's therapy
 * settings and locale. Range bounds are always sent in mg/dL, and the chosen display unit travels
 * separately as a flag. The calendar, the first weekday and the target midpoint come from the
 * injected use cases. The date bounds pass through unchanged, so a null bound stays null.
 */
package com.meldalio.logbook.feature.report.usecase.generate

import com.meldalio.locale.Numerals
import com.meldalio.locale.numeralsFormat
import com.meldalio.logbook.common.measurement.carbs.CarbsMeasurementStore
import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore
import com.meldalio.logbook.feature.report.remote.LogbookReportHttpService
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import com.meldalio.resources.tools.ResourceProvider

class GenerateReportRequestUseCase(
    private val glucoseConcentrationMeasurementStore: GlucoseConcentrationMeasurementStore,
    private val carbsMeasurementStore: CarbsMeasurementStore,
    private val generateCalendarType: GenerateCalendarTypeForReportDownloadUseCase,
    private val generatePerfectValue: GeneratePerfectValueInMgdlForReportDownloadUseCase,
    private val generateReportDownloadFirstDayOfWeek: GenerateFirstDayOfWeekForReportDownloadUseCase,
    private val resourceProvider: ResourceProvider,
) {

    fun invoke(
        fromDateInEpochSecond: Long?,
        untilDateInEpochSecond: Long?,
    ): LogbookReportHttpService.GenerateReportRequest {
        // Sunday for locales whose week starts on Sunday; every other locale is sent as Monday.
        val firstDayOfWeek = generateReportDownloadFirstDayOfWeek()
        val gramsPerUnit = carbsMeasurementStore.therapyDisplayUnit.gramsPerUnit
        // True only for mmol/L; any other display unit is sent as false.
        val therapyDisplayUnitMmol = glucoseConcentrationMeasurementStore.therapyDisplayUnit == GlucoseConcentrationUnit.MMOL_L
        // therapyRange supplies the outer hypo and hyper thresholds, and therapyTargetRange
        // supplies the inner target band. Each bound is converted before its numeric value is
        // read.
        val highMgdl = glucoseConcentrationMeasurementStore.therapyRange.endInclusive.toMgDL()
        val targetHighMgdl = glucoseConcentrationMeasurementStore.therapyTargetRange.endInclusive.toMgDL()
        val targetLowMgdl = glucoseConcentrationMeasurementStore.therapyTargetRange.start.toMgDL()
        val lowMgdl = glucoseConcentrationMeasurementStore.therapyRange.start.toMgDL()
        // The midpoint of the target range in mg/dL, e.g. bounds of 70 and 180 give 125.
        val perfectValue = generatePerfectValue()
        // This when has no else branch, so each Numerals value must map to a server numeral type.
        val serverNumeralType = when (resourceProvider.locale.numeralsFormat) {
            Numerals.EasternArabic -> LogbookReportHttpService.NumeralType.EasternArabic
            Numerals.WesternArabic -> LogbookReportHttpService.NumeralType.WesternArabic
        }
        // Japanese maps to the Japanese calendar, Thai to the Buddhist one, and any other language
        // to Gregorian.
        val serverCalendarType = generateCalendarType()

        return LogbookReportHttpService.GenerateReportRequest(
            firstDayOfWeek = firstDayOfWeek,
            fromDate = fromDateInEpochSecond,
            untilDate = untilDateInEpochSecond,
            exchangeGramRatio = gramsPerUnit,
            displayMmol = therapyDisplayUnitMmol,
            hyperThresholdInMgDl = highMgdl.value,
            hypoThresholdInMgDl = lowMgdl.value,
            perfectValue = perfectValue,
            targetRangeHighInMgDl = targetHighMgdl.value,
            targetRangeLowInMgDl = targetLowMgdl.value,
            numeralType = serverNumeralType,
            calendar = serverCalendarType,
        )
    }
}
