/*
 * Builds the request body for report generation from the user's stored therapy settings and the
 * current locale. It reads the carbs and glucose stores and asks three helper use cases for the
 * first day of the week, the perfect value and the calendar type. It also maps the locale's
 * numeral format onto the request's own enum. The two date bounds are passed through unchanged and
 * may be null.
 */
package com.meldalio.logbook.feature.report.usecase

import com.meldalio.locale.Numerals
import com.meldalio.locale.numeralsFormat
import com.meldalio.logbook.common.measurement.carbs.CarbsMeasurementStore
import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore
import com.meldalio.logbook.feature.report.remote.ReportHttpService.GenerateReportRequest
import com.meldalio.logbook.feature.report.remote.ReportHttpService.NumeralType
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import com.meldalio.resources.tools.ResourceProvider

class GenerateReportRequestUseCase internal constructor(
    private val glucoseConcentrationMeasurementStore: GlucoseConcentrationMeasurementStore,
    private val carbsMeasurementStore: CarbsMeasurementStore,
    private val generateCalendarType: GenerateCalendarTypeForReportDownloadUseCase,
    private val generatePerfectValue: GeneratePerfectValueInMgdlForReportDownloadUseCase,
    private val generateReportDownloadFirstDayOfWeek: GenerateFirstDayOfWeekForReportDownloadUseCase,
    private val resourceProvider: ResourceProvider,
) {

    operator fun invoke(
        fromDateInEpochSecond: Long?,
        untilDateInEpochSecond: Long?,
    ): GenerateReportRequest {
        val firstDayOfWeek = generateReportDownloadFirstDayOfWeek()
        val carbsRatio = carbsMeasurementStore.therapyDisplayUnit.gramsPerUnit
        // This flag only records the display unit; all range values below are sent in mg/dL
        // whatever the user sees.
        val isMmolUnit =
            glucoseConcentrationMeasurementStore.therapyDisplayUnit == GlucoseConcentrationUnit.MMOL_L
        // The outer therapyRange supplies the warning bounds and the inner therapyTargetRange
        // supplies the target bounds, each converted with toMgDL.
        val maximumWarningRangeInMgDL =
            glucoseConcentrationMeasurementStore.therapyRange.endInclusive.toMgDL()
        val maximumTargetRangeInMgDL =
            glucoseConcentrationMeasurementStore.therapyTargetRange.endInclusive.toMgDL()
        val minimumTargetRangeInMgDL =
            glucoseConcentrationMeasurementStore.therapyTargetRange.start.toMgDL()
        val minimumWarningRangeInMgDL =
            glucoseConcentrationMeasurementStore.therapyRange.start.toMgDL()
        val perfectInMgDL = generatePerfectValue()
        // Used as an expression without an else branch, so this must cover every Numerals value; a
        // new numeral format will not compile until it is mapped here.
        val numeralType = when (resourceProvider.locale.numeralsFormat) {
            Numerals.EasternArabic -> NumeralType.EasternArabic
            Numerals.WesternArabic -> NumeralType.WesternArabic
        }
        val calendarType = generateCalendarType()

        // Arguments are positional and the four range values share a type, so their order must
        // match the request's parameters exactly. Note that max warning is followed by min warning
        // and then perfect, before max target and min target; a swap would compile but send wrong
        // bounds.
        return GenerateReportRequest(
            firstDayOfWeek,
            fromDateInEpochSecond,
            untilDateInEpochSecond,
            carbsRatio,
            isMmolUnit,
            maximumWarningRangeInMgDL,
            minimumWarningRangeInMgDL,
            perfectInMgDL,
            maximumTargetRangeInMgDL,
            minimumTargetRangeInMgDL,
            numeralType,
            calendarType,
        )
    }
}
