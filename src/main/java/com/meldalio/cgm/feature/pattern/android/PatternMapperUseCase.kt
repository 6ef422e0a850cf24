/*
 * Converts a repository Pattern into the Android presentation Pattern that the screens render, or
 * into null when the UI has no resources for its combination of code, period and category. invoke
 * is the only public entry point. It first looks up the title, icon and background colour resource
 * ids in three fixed tables. It then fills the remaining fields from private helpers, which switch
 * on the same keys for description text, detection window, hour lines, graph bounds and reminder
 * data, and from injected use cases for the label, occurrences, colour and possible causes. The
 * display unit and diabetes type are read from the CGM settings on every call, while the number
 * format is fixed when the instance is built, so the tables and the description branches must be
 * extended together when a combination is added.
 */
package com.meldalio.cgm.feature.pattern.android

import com.meldalio.cgm.common.connector.pattern.api.PatternCategory
import com.meldalio.cgm.common.connector.pattern.api.PatternPeriodName
import com.meldalio.cgm.common.pattern.api.PatternCode
import com.meldalio.cgm.common.settings.CgmSettingsProvider
import com.meldalio.cgm.feature.pattern.android.data.DetectionOffsets
import com.meldalio.cgm.feature.pattern.android.data.DetectionTimeFrame
import com.meldalio.cgm.feature.pattern.android.data.HourLinePositions
import com.meldalio.cgm.feature.pattern.android.data.ReminderData
import com.meldalio.cgm.feature.pattern.core.repository.data.Pattern
import com.meldalio.cgm.feature.pattern.core.sorting.isCurrent
import com.meldalio.measurement.MeasurementRange
import com.meldalio.measurement.formatter.getNumberFormat
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.mgdl
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.therapy.AgpThreshold
import com.meldalio.therapy.DiabetesType
import com.meldalio.ui.components.therapygraph.TherapyGraph
import java.time.Duration
import java.time.LocalTime
import com.meldalio.cgm.common.strings.R as StringsR
import com.meldalio.resources.colors.R as ColorsR

/**
 * Keeps no per-pattern state between calls: apart from the injected collaborators, its members are
 * lookup tables and a formatter built once at construction, so one instance can map any number of
 * patterns in turn.
 */
internal class PatternMapperUseCase(
    private val resourceProvider: ResourceProvider,
    private val glucoseConcentrationFormatter: GlucoseConcentrationFormatter,
    private val cgmSettingsProvider: CgmSettingsProvider,
    private val getPatternLatestLabel: GetPatternLatestLabelUseCase,
    private val getPossibleCauseExplanations: GetPossibleCauseExplanationsUseCase,
    private val patternOccurrenceMapperUseCase: PatternOccurrenceMapperUseCase,
    private val mapPatternToColor: MapPatternToColorUseCase,
    private val isPatternReminderEnabled: IsPatternReminderEnabledUseCase,
) {

    /**
     * Integer-only formatter for occurrence counts, built from the locale that the resource
     * provider reports when this instance is created; a later locale change only applies to a new
     * instance. With zero fraction digits on both bounds, a count of 12 is rendered as "12" in
     * that locale.
     */
    private val numberFormat = getNumberFormat(
        locale = resourceProvider.locale,
        minimumFractionDigits = 0,
        maximumFractionDigits = 0,
    )

    /**
     * Icon per code and category; the period is not part of the key, so all periods of one code
     * share an icon. It has the same 15 keys as the background colour table, and invoke drops any
     * pattern whose pair is missing here, for example CODE_201 paired with HIGH.
     */
    private val patternIconResourceIdMap: Map<Pair<PatternCode, PatternCategory>, Int> = mapOf(
        (PatternCode.CODE_201 to PatternCategory.LOW) to R.drawable.cgm_ic_pattern_low,
        (PatternCode.CODE_203 to PatternCategory.LOW) to R.drawable.cgm_ic_pattern_low,
        (PatternCode.CODE_204 to PatternCategory.LOW) to R.drawable.cgm_ic_pattern_low,
        (PatternCode.CODE_262 to PatternCategory.OUT_OF_RANGE) to R.drawable.cgm_ic_pattern_low,

        (PatternCode.CODE_202 to PatternCategory.LOW) to R.drawable.cgm_ic_pattern_very_low,

        (PatternCode.CODE_221 to PatternCategory.HIGH) to R.drawable.cgm_ic_pattern_high,
        (PatternCode.CODE_223 to PatternCategory.HIGH) to R.drawable.cgm_ic_pattern_high,
        (PatternCode.CODE_224 to PatternCategory.HIGH) to R.drawable.cgm_ic_pattern_high,
        (PatternCode.CODE_261 to PatternCategory.OUT_OF_RANGE) to R.drawable.cgm_ic_pattern_high,

        (PatternCode.CODE_222 to PatternCategory.HIGH) to R.drawable.cgm_ic_pattern_very_high,
        (PatternCode.CODE_241 to PatternCategory.IN_RANGE) to R.drawable.cgm_ic_pattern_in_range,
        (PatternCode.CODE_242 to PatternCategory.IN_RANGE) to R.drawable.cgm_ic_pattern_in_range,
        (PatternCode.CODE_243 to PatternCategory.IN_RANGE) to R.drawable.cgm_ic_pattern_in_range,
        (PatternCode.CODE_244 to PatternCategory.IN_RANGE) to R.drawable.cgm_ic_pattern_in_range,
        (PatternCode.CODE_263 to PatternCategory.OUT_OF_RANGE) to R.drawable.cgm_ic_pattern_generic,
    )

    /**
     * Title string per code, period and category, and the strictest of the three tables, because
     * some codes appear for a single period only: CODE_204, CODE_224 and CODE_242 to CODE_263 for
     * FULL_DAY, and CODE_223 and CODE_241 for MORNING. invoke checks this table first, so CODE_223
     * with period DAY maps to null even though its icon and colour exist. Every key here has a
     * matching branch in description.
     */
    private val patternTitleResourceIdMap:
        Map<Triple<PatternCode, PatternPeriodName, PatternCategory>, Int> = mapOf(
        Triple(
            PatternCode.CODE_201,
            PatternPeriodName.MORNING,
            PatternCategory.LOW,
        ) to StringsR.string.CGM_patternsLowMorning_header,

        Triple(
            PatternCode.CODE_201,
            PatternPeriodName.DAY,
            PatternCategory.LOW,
        ) to StringsR.string.CGM_patternsLowDay_header,

        Triple(
            PatternCode.CODE_201,
            PatternPeriodName.EVENING,
            PatternCategory.LOW,
        ) to StringsR.string.CGM_patternsLowEvening_header,

        Triple(
            PatternCode.CODE_201,
            PatternPeriodName.NIGHT,
            PatternCategory.LOW,
        ) to StringsR.string.CGM_patternsLowNight_header,

        Triple(
            PatternCode.CODE_201,
            PatternPeriodName.FULL_DAY,
            PatternCategory.LOW,
        ) to StringsR.string.CGM_patternsLow_header,

        Triple(
            PatternCode.CODE_202,
            PatternPeriodName.MORNING,
            PatternCategory.LOW,
        ) to StringsR.string.CGM_patternsVeryLowMorning_header,

        Triple(
            PatternCode.CODE_202,
            PatternPeriodName.DAY,
            PatternCategory.LOW,
        ) to StringsR.string.CGM_patternsVeryLowDay_header,

        Triple(
            PatternCode.CODE_202,
            PatternPeriodName.EVENING,
            PatternCategory.LOW,
        ) to StringsR.string.CGM_patternsVeryLowEvening_header,

        Triple(
            PatternCode.CODE_202,
            PatternPeriodName.NIGHT,
            PatternCategory.LOW,
        ) to StringsR.string.CGM_patternsVeryLowNight_header,

        Triple(
            PatternCode.CODE_202,
            PatternPeriodName.FULL_DAY,
            PatternCategory.LOW,
        ) to StringsR.string.CGM_patternsVeryLow_header,

        Triple(
            PatternCode.CODE_203,
            PatternPeriodName.MORNING,
            PatternCategory.LOW,
        ) to StringsR.string.CGM_patternsLowProlongedMorning_header,

        Triple(
            PatternCode.CODE_203,
            PatternPeriodName.DAY,
            PatternCategory.LOW,
        ) to StringsR.string.CGM_patternsLowProlongedDay_header,

        Triple(
            PatternCode.CODE_203,
            PatternPeriodName.EVENING,
            PatternCategory.LOW,
        ) to StringsR.string.CGM_patternsLowProlongedEvening_header,

        Triple(
            PatternCode.CODE_203,
            PatternPeriodName.NIGHT,
            PatternCategory.LOW,
        ) to StringsR.string.CGM_patternsLowProlongedNight_header,

        Triple(
            PatternCode.CODE_203,
            PatternPeriodName.FULL_DAY,
            PatternCategory.LOW,
        ) to StringsR.string.CGM_patternsLowProlonged_header,

        Triple(
            PatternCode.CODE_204,
            PatternPeriodName.FULL_DAY,
            PatternCategory.LOW,
        ) to StringsR.string.CGM_patternsLowMultiple_header,

        Triple(
            PatternCode.CODE_221,
            PatternPeriodName.MORNING,
            PatternCategory.HIGH,
        ) to StringsR.string.CGM_patternsHighMorning_header,

        Triple(
            PatternCode.CODE_221,
            PatternPeriodName.DAY,
            PatternCategory.HIGH,
        ) to StringsR.string.CGM_patternsHighDay_header,

        Triple(
            PatternCode.CODE_221,
            PatternPeriodName.EVENING,
            PatternCategory.HIGH,
        ) to StringsR.string.CGM_patternsHighEvening_header,

        Triple(
            PatternCode.CODE_221,
            PatternPeriodName.NIGHT,
            PatternCategory.HIGH,
        ) to StringsR.string.CGM_patternsHighNight_header,

        Triple(
            PatternCode.CODE_221,
            PatternPeriodName.FULL_DAY,
            PatternCategory.HIGH,
        ) to StringsR.string.CGM_patternsHigh_header,

        Triple(
            PatternCode.CODE_222,
            PatternPeriodName.MORNING,
            PatternCategory.HIGH,
        ) to StringsR.string.CGM_patternsVeryHighMorning_header,

        Triple(
            PatternCode.CODE_222,
            PatternPeriodName.DAY,
            PatternCategory.HIGH,
        ) to StringsR.string.CGM_patternsVeryHighDay_header,

        Triple(
            PatternCode.CODE_222,
            PatternPeriodName.EVENING,
            PatternCategory.HIGH,
        ) to StringsR.string.CGM_patternsVeryHighEvening_header,

        Triple(
            PatternCode.CODE_222,
            PatternPeriodName.NIGHT,
            PatternCategory.HIGH,
        ) to StringsR.string.CGM_patternsVeryHighNight_header,

        Triple(
            PatternCode.CODE_222,
            PatternPeriodName.FULL_DAY,
            PatternCategory.HIGH,
        ) to StringsR.string.CGM_patternsVeryHigh_header,

        Triple(
            PatternCode.CODE_223,
            PatternPeriodName.MORNING,
            PatternCategory.HIGH,
        ) to StringsR.string.CGM_patternsHighBeforeBreakfast_header,

        Triple(
            PatternCode.CODE_224,
            PatternPeriodName.FULL_DAY,
            PatternCategory.HIGH,
        ) to StringsR.string.CGM_patternsHighAfterMeal_header,

        Triple(
            PatternCode.CODE_241,
            PatternPeriodName.MORNING,
            PatternCategory.IN_RANGE,
        ) to StringsR.string.CGM_patternsInRangeBeforeBreakfast_header,

        Triple(
            PatternCode.CODE_242,
            PatternPeriodName.FULL_DAY,
            PatternCategory.IN_RANGE,
        ) to StringsR.string.CGM_patternsInRange_header,

        Triple(
            PatternCode.CODE_243,
            PatternPeriodName.FULL_DAY,
            PatternCategory.IN_RANGE,
        ) to StringsR.string.CGM_patternsInRangeConsecutive_header,

        Triple(
            PatternCode.CODE_244,
            PatternPeriodName.FULL_DAY,
            PatternCategory.IN_RANGE,
        ) to StringsR.string.CGM_patternsInRangeAfterMeal_header,

        Triple(
            PatternCode.CODE_261,
            PatternPeriodName.FULL_DAY,
            PatternCategory.OUT_OF_RANGE,
        ) to StringsR.string.CGM_patternsLowOvercorrection_header,

        Triple(
            PatternCode.CODE_262,
            PatternPeriodName.FULL_DAY,
            PatternCategory.OUT_OF_RANGE,
        ) to StringsR.string.CGM_patternsHighOvercorrection_header,

        Triple(
            PatternCode.CODE_263,
            PatternPeriodName.FULL_DAY,
            PatternCategory.OUT_OF_RANGE,
        ) to StringsR.string.CGM_patternsVariability_header,
    )

    /**
     * Card background colour per code and category, with the same keys as the icon table; a
     * missing key does not drop the pattern, because invoke substitutes 0.
     */
    private val patternBackgroundColorResourceIdMap: Map<Pair<PatternCode, PatternCategory>, Int> = mapOf(
        (PatternCode.CODE_201 to PatternCategory.LOW) to ColorsR.color.agp_low_150,
        (PatternCode.CODE_203 to PatternCategory.LOW) to ColorsR.color.agp_low_150,
        (PatternCode.CODE_204 to PatternCategory.LOW) to ColorsR.color.agp_low_150,
        (PatternCode.CODE_262 to PatternCategory.OUT_OF_RANGE) to ColorsR.color.agp_low_150,

        (PatternCode.CODE_202 to PatternCategory.LOW) to ColorsR.color.agp_very_low_150,

        (PatternCode.CODE_221 to PatternCategory.HIGH) to ColorsR.color.agp_high_150,
        (PatternCode.CODE_223 to PatternCategory.HIGH) to ColorsR.color.agp_high_150,
        (PatternCode.CODE_224 to PatternCategory.HIGH) to ColorsR.color.agp_high_150,
        (PatternCode.CODE_261 to PatternCategory.OUT_OF_RANGE) to ColorsR.color.agp_high_150,

        (PatternCode.CODE_222 to PatternCategory.HIGH) to ColorsR.color.agp_very_high_150,
        (PatternCode.CODE_241 to PatternCategory.IN_RANGE) to ColorsR.color.agp_in_range_150,
        (PatternCode.CODE_242 to PatternCategory.IN_RANGE) to ColorsR.color.agp_in_range_150,
        (PatternCode.CODE_243 to PatternCategory.IN_RANGE) to ColorsR.color.agp_in_range_150,
        (PatternCode.CODE_244 to PatternCategory.IN_RANGE) to ColorsR.color.agp_in_range_150,
        (PatternCode.CODE_263 to PatternCategory.OUT_OF_RANGE) to ColorsR.color.mypressure_85,
    )

    /**
     * Builds the localized description by matching the full code, period and category triple, so
     * grouped branches give every period of one code the same text. The low and high codes pass
     * two format arguments: a threshold formatted in the current display unit, then the occurrence
     * count. The in-range and out-of-range codes pass only the count. For example, CODE_221
     * EVENING with 5 occurrences fills CGM_patternsHigh_description with AgpThreshold.HIGH in the
     * user's unit and "5".
     */
    private fun description(pattern: Pattern) =
        when (Triple(pattern.code, pattern.periodName, pattern.category)) {
            // All five CODE_201 periods quote the low threshold.
            Triple(
                PatternCode.CODE_201,
                PatternPeriodName.MORNING,
                PatternCategory.LOW,
            ),
            Triple(
                PatternCode.CODE_201,
                PatternPeriodName.DAY,
                PatternCategory.LOW,
            ),
            Triple(
                PatternCode.CODE_201,
                PatternPeriodName.EVENING,
                PatternCategory.LOW,
            ),
            Triple(
                PatternCode.CODE_201,
                PatternPeriodName.NIGHT,
                PatternCategory.LOW,
            ),
            Triple(
                PatternCode.CODE_201,
                PatternPeriodName.FULL_DAY,
                PatternCategory.LOW,
            ),
            -> resourceProvider.getString(
                StringsR.string.CGM_patternsLow_description,
                glucoseConcentrationFormatter.formatValueWithUnit(
                    value = AgpThreshold.LOW,
                    unit = getGlucoseConcentrationUnit(),
                ),
                numberFormat.format(pattern.occurrences.size),
            )

            // CODE_202 quotes the very-low threshold, which is also the only limit line its graph
            // draws in getGraphLimitConcentrations.
            Triple(
                PatternCode.CODE_202,
                PatternPeriodName.MORNING,
                PatternCategory.LOW,
            ),
            Triple(
                PatternCode.CODE_202,
                PatternPeriodName.DAY,
                PatternCategory.LOW,
            ),
            Triple(
                PatternCode.CODE_202,
                PatternPeriodName.EVENING,
                PatternCategory.LOW,
            ),
            Triple(
                PatternCode.CODE_202,
                PatternPeriodName.NIGHT,
                PatternCategory.LOW,
            ),
            Triple(
                PatternCode.CODE_202,
                PatternPeriodName.FULL_DAY,
                PatternCategory.LOW,
            ),
            -> resourceProvider.getString(
                StringsR.string.CGM_patternsVeryLow_description,
                glucoseConcentrationFormatter.formatValueWithUnit(
                    value = AgpThreshold.VERY_LOW,
                    unit = getGlucoseConcentrationUnit(),
                ),
                numberFormat.format(pattern.occurrences.size),
            )

            // CODE_203 quotes the same low threshold as CODE_201 and differs only in the string
            // resource.
            Triple(
                PatternCode.CODE_203,
                PatternPeriodName.MORNING,
                PatternCategory.LOW,
            ),
            Triple(
                PatternCode.CODE_203,
                PatternPeriodName.DAY,
                PatternCategory.LOW,
            ),
            Triple(
                PatternCode.CODE_203,
                PatternPeriodName.EVENING,
                PatternCategory.LOW,
            ),
            Triple(
                PatternCode.CODE_203,
                PatternPeriodName.NIGHT,
                PatternCategory.LOW,
            ),
            Triple(
                PatternCode.CODE_203,
                PatternPeriodName.FULL_DAY,
                PatternCategory.LOW,
            ),
            -> resourceProvider.getString(
                StringsR.string.CGM_patternsLowProlonged_description,
                glucoseConcentrationFormatter.formatValueWithUnit(
                    value = AgpThreshold.LOW,
                    unit = getGlucoseConcentrationUnit(),
                ),
                numberFormat.format(pattern.occurrences.size),
            )

            // Only the FULL_DAY variant is matched, mirroring the single title entry for CODE_204.
            Triple(
                PatternCode.CODE_204,
                PatternPeriodName.FULL_DAY,
                PatternCategory.LOW,
            ) -> resourceProvider.getString(
                StringsR.string.CGM_patternsLowMultiple_description,
                glucoseConcentrationFormatter.formatValueWithUnit(
                    value = AgpThreshold.LOW,
                    unit = getGlucoseConcentrationUnit(),
                ),
                numberFormat.format(pattern.occurrences.size),
            )

            // CODE_221 in any period quotes the high threshold, which its graph also draws as a
            // limit line.
            Triple(
                PatternCode.CODE_221,
                PatternPeriodName.MORNING,
                PatternCategory.HIGH,
            ),
            Triple(
                PatternCode.CODE_221,
                PatternPeriodName.DAY,
                PatternCategory.HIGH,
            ),
            Triple(
                PatternCode.CODE_221,
                PatternPeriodName.EVENING,
                PatternCategory.HIGH,
            ),
            Triple(
                PatternCode.CODE_221,
                PatternPeriodName.NIGHT,
                PatternCategory.HIGH,
            ),
            Triple(
                PatternCode.CODE_221,
                PatternPeriodName.FULL_DAY,
                PatternCategory.HIGH,
            ),
            -> resourceProvider.getString(
                StringsR.string.CGM_patternsHigh_description,
                glucoseConcentrationFormatter.formatValueWithUnit(
                    value = AgpThreshold.HIGH,
                    unit = getGlucoseConcentrationUnit(),
                ),
                numberFormat.format(pattern.occurrences.size),
            )

            // CODE_222 quotes the very-high threshold for every period.
            Triple(
                PatternCode.CODE_222,
                PatternPeriodName.MORNING,
                PatternCategory.HIGH,
            ),
            Triple(
                PatternCode.CODE_222,
                PatternPeriodName.DAY,
                PatternCategory.HIGH,
            ),
            Triple(
                PatternCode.CODE_222,
                PatternPeriodName.EVENING,
                PatternCategory.HIGH,
            ),
            Triple(
                PatternCode.CODE_222,
                PatternPeriodName.NIGHT,
                PatternCategory.HIGH,
            ),
            Triple(
                PatternCode.CODE_222,
                PatternPeriodName.FULL_DAY,
                PatternCategory.HIGH,
            ),
            -> resourceProvider.getString(
                StringsR.string.CGM_patternsVeryHigh_description,
                glucoseConcentrationFormatter.formatValueWithUnit(
                    value = AgpThreshold.VERY_HIGH,
                    unit = getGlucoseConcentrationUnit(),
                ),
                numberFormat.format(pattern.occurrences.size),
            )

            // Quotes the pattern's own fasting upper target instead of a fixed AGP threshold, so
            // the number in the text follows the value carried by each pattern. The graph for this
            // code draws the same value as a limit line.
            Triple(
                PatternCode.CODE_223,
                PatternPeriodName.MORNING,
                PatternCategory.HIGH,
            ) -> resourceProvider.getString(
                StringsR.string.CGM_patternsHighBeforeBreakfast_description,
                glucoseConcentrationFormatter.formatValueWithUnit(
                    value = pattern.fastingUpperTarget,
                    unit = getGlucoseConcentrationUnit(),
                ),
                numberFormat.format(pattern.occurrences.size),
            )

            // Quotes the pattern's upper target, the same value that invoke uses as the end of
            // agpExclusiveTargetRange.
            Triple(
                PatternCode.CODE_224,
                PatternPeriodName.FULL_DAY,
                PatternCategory.HIGH,
            ) -> resourceProvider.getString(
                StringsR.string.CGM_patternsHighAfterMeal_description,
                glucoseConcentrationFormatter.formatValueWithUnit(
                    value = pattern.upperTarget,
                    unit = getGlucoseConcentrationUnit(),
                ),
                numberFormat.format(pattern.occurrences.size),
            )

            // In-range codes take the occurrence count as their only format argument, with no
            // threshold.
            Triple(
                PatternCode.CODE_241,
                PatternPeriodName.MORNING,
                PatternCategory.IN_RANGE,
            ) -> resourceProvider.getString(
                StringsR.string.CGM_patternsInRangeBeforeBreakfast_description,
                numberFormat.format(pattern.occurrences.size),
            )

            Triple(
                PatternCode.CODE_242,
                PatternPeriodName.FULL_DAY,
                PatternCategory.IN_RANGE,
            ) -> resourceProvider.getString(
                StringsR.string.CGM_patternsInRange_description,
                numberFormat.format(pattern.occurrences.size),
            )

            Triple(
                PatternCode.CODE_243,
                PatternPeriodName.FULL_DAY,
                PatternCategory.IN_RANGE,
            ) -> resourceProvider.getString(
                StringsR.string.CGM_patternsInRangeConsecutive_description,
                numberFormat.format(pattern.occurrences.size),
            )

            Triple(
                PatternCode.CODE_244,
                PatternPeriodName.FULL_DAY,
                PatternCategory.IN_RANGE,
            ) -> resourceProvider.getString(
                StringsR.string.CGM_patternsInRangeAfterMeal_description,
                numberFormat.format(pattern.occurrences.size),
            )

            // The overcorrection codes also take only the count, although their graphs draw all
            // four AGP thresholds.
            Triple(
                PatternCode.CODE_261,
                PatternPeriodName.FULL_DAY,
                PatternCategory.OUT_OF_RANGE,
            ) -> resourceProvider.getString(
                StringsR.string.CGM_patternsLowOvercorrection_description,
                numberFormat.format(pattern.occurrences.size),
            )

            Triple(
                PatternCode.CODE_262,
                PatternPeriodName.FULL_DAY,
                PatternCategory.OUT_OF_RANGE,
            ) -> resourceProvider.getString(
                StringsR.string.CGM_patternsHighOvercorrection_description,
                numberFormat.format(pattern.occurrences.size),
            )

            // Triples not listed fall to the else below and yield an empty string. invoke returns
            // null before calling description for any triple missing from the title table, and
            // each title key has a branch here, so a pattern that is mapped always gets one of the
            // strings above.
            Triple(
                PatternCode.CODE_263,
                PatternPeriodName.FULL_DAY,
                PatternCategory.OUT_OF_RANGE,
            ) -> resourceProvider.getString(
                StringsR.string.CGM_patternsVariability_description,
                numberFormat.format(pattern.occurrences.size),
            )

            else -> ""
        }

    /**
     * Length of the detection window for each period. Combined with getDetectionFrameStart, the
     * four named periods cover the day without overlap: MORNING 06:00 plus 4 h ends at 10:00, DAY
     * 10:00 plus 10 h ends at 20:00, EVENING 20:00 plus 4 h ends at midnight, and NIGHT 00:00 plus
     * 6 h ends at 06:00. FULL_DAY covers 24 h from midnight. The when has no else, so a new period
     * value must be handled here before the code compiles.
     */
    private fun getDetectionFrameDuration(pattern: Pattern): Duration =
        when (pattern.periodName) {
            PatternPeriodName.MORNING -> Duration.ofHours(4)
            PatternPeriodName.DAY -> Duration.ofHours(10)
            PatternPeriodName.EVENING -> Duration.ofHours(4)
            PatternPeriodName.NIGHT -> Duration.ofHours(6)
            PatternPeriodName.FULL_DAY -> Duration.ofHours(24)
        }

    /**
     * Margins around the detection frame, passed as plain Long values whose unit this mapper does
     * not fix. MORNING, DAY and EVENING use 2 before and 2 after.
     */
    private fun getDetectionFrameOffsets(pattern: Pattern): DetectionOffsets =
        when (pattern.periodName) {
            PatternPeriodName.MORNING,
            PatternPeriodName.DAY,
            PatternPeriodName.EVENING,
            -> DetectionOffsets(
                startOffset = 2L,
                endOffset = 2L,
            )

            // NIGHT uses a larger start margin of 3, with the same end margin of 2.
            PatternPeriodName.NIGHT -> DetectionOffsets(
                startOffset = 3L,
                endOffset = 2L,
            )

            // FULL_DAY has no margins, because its window already spans the whole day.
            PatternPeriodName.FULL_DAY -> DetectionOffsets(
                startOffset = 0L,
                endOffset = 0L,
            )
        }

    /**
     * Start of the detection window. NIGHT and FULL_DAY both begin at LocalTime.MIN, which is
     * 00:00, and differ only in their duration and offsets.
     */
    private fun getDetectionFrameStart(pattern: Pattern): LocalTime =
        when (pattern.periodName) {
            PatternPeriodName.MORNING -> LocalTime.of(6, 0)
            PatternPeriodName.DAY -> LocalTime.of(10, 0)
            PatternPeriodName.EVENING -> LocalTime.of(20, 0)
            PatternPeriodName.NIGHT, PatternPeriodName.FULL_DAY -> LocalTime.MIN
        }

    /**
     * Read from the current settings value on every call, so a change of diabetes type affects the
     * possible causes of the next pattern mapped.
     */
    private fun getDiabetesType(): DiabetesType =
        cgmSettingsProvider.cgmSettings.value.diabetesType

    /**
     * Read on each use rather than cached, so thresholds and targets in descriptions follow the
     * display unit selected at the time a pattern is mapped.
     */
    private fun getGlucoseConcentrationUnit(): GlucoseConcentrationUnit =
        cgmSettingsProvider.cgmSettings.value.gcDisplayUnit

    /**
     * Threshold lines drawn on the pattern's graph. The low codes show the low band: 201, 203 and
     * 204 draw LOW and VERY_LOW, while 202 draws only VERY_LOW. The high codes always include
     * VERY_HIGH, plus HIGH for 221 and the fasting upper target for 223. Codes not listed (241 to
     * 244 and 263) draw no lines, through the else branch.
     */
    private fun getGraphLimitConcentrations(pattern: Pattern): List<GlucoseConcentration> =
        when (pattern.code) {
            PatternCode.CODE_201,
            PatternCode.CODE_203,
            PatternCode.CODE_204,
            -> listOf(AgpThreshold.LOW, AgpThreshold.VERY_LOW)

            PatternCode.CODE_202,
            -> listOf(AgpThreshold.VERY_LOW)

            PatternCode.CODE_221,
            -> listOf(AgpThreshold.VERY_HIGH, AgpThreshold.HIGH)

            PatternCode.CODE_222,
            PatternCode.CODE_224,
            -> listOf(AgpThreshold.VERY_HIGH)

            // CODE_223 combines a fixed threshold with a per-pattern value, so its second line
            // moves with the fasting upper target quoted in its description.
            PatternCode.CODE_223,
            -> listOf(AgpThreshold.VERY_HIGH, pattern.fastingUpperTarget)

            // The overcorrection codes draw all four thresholds, covering both the low and the
            // high band.
            PatternCode.CODE_261,
            PatternCode.CODE_262,
            -> listOf(AgpThreshold.VERY_HIGH, AgpThreshold.HIGH, AgpThreshold.LOW, AgpThreshold.VERY_LOW)

            else -> emptyList()
        }

    /**
     * Top of the graph's Y axis. The high codes 221 to 224 and the out-of-range codes 261 to 263
     * get the extended ceiling from the companion object, and every other code, that is the low
     * codes 201 to 204 and the in-range codes 241 to 244, uses TherapyGraph.Y_MAX.
     */
    private fun getGraphMaxY(pattern: Pattern): GlucoseConcentration =
        when (pattern.code) {
            PatternCode.CODE_221,
            PatternCode.CODE_222,
            PatternCode.CODE_223,
            PatternCode.CODE_224,
            PatternCode.CODE_261,
            PatternCode.CODE_262,
            PatternCode.CODE_263,
            -> GRAPH_Y_EXTENDED

            else ->
                TherapyGraph.Y_MAX
        }

    /**
     * Positions of the two hour lines on the graph, given as Durations per period. FULL_DAY spaces
     * them widest, at 3 h and 6 h. The shorter windows put the first line at 1 h and the second at
     * 2 h (MORNING, EVENING), 3 h (NIGHT) or 4 h (DAY).
     */
    private fun getHourLinePositions(pattern: Pattern): HourLinePositions =
        when (pattern.periodName) {
            PatternPeriodName.MORNING -> HourLinePositions(
                first = Duration.ofHours(1),
                second = Duration.ofHours(2),
            )

            PatternPeriodName.DAY -> HourLinePositions(
                first = Duration.ofHours(1),
                second = Duration.ofHours(4),
            )

            PatternPeriodName.EVENING -> HourLinePositions(
                first = Duration.ofHours(1),
                second = Duration.ofHours(2),
            )

            PatternPeriodName.NIGHT -> HourLinePositions(
                first = Duration.ofHours(1),
                second = Duration.ofHours(3),
            )

            PatternPeriodName.FULL_DAY -> HourLinePositions(
                first = Duration.ofHours(3),
                second = Duration.ofHours(6),
            )
        }

    /**
     * Reminder fields are produced only when reminders are enabled, the pattern is current and its
     * category is not IN_RANGE; in every other case the result is null and is passed to the model
     * unchanged. The enablement check runs first, and because && short-circuits, isCurrent is not
     * evaluated when reminders are disabled.
     */
    private fun getReminderData(pattern: Pattern): ReminderData? {
        return if (isPatternReminderEnabled() && pattern.isCurrent() && pattern.category != PatternCategory.IN_RANGE) {
            ReminderData(
                isReminderSet = pattern.isReminderSet,
                initialDate = pattern.scheduledTimestamp,
                initialRepeatDays = pattern.repeatDays,
            )
        } else {
            null
        }
    }

    /**
     * Returns null when either the title or the icon lookup misses, which lets callers drop
     * patterns the UI cannot render; otherwise every field is derived from the input pattern and
     * the current settings. Example: CODE_202, NIGHT, LOW maps to the very-low night title, the
     * very-low icon and colour, and a window that starts at 00:00 and lasts 6 h with offsets 3 and
     * 2. Its hour lines sit at 1 h and 3 h, its graph top is TherapyGraph.Y_MAX, and its single
     * limit line is VERY_LOW.
     */
    operator fun invoke(pattern: Pattern): com.meldalio.cgm.feature.pattern.android.data.Pattern? {
        // The title lookup runs first because its table is the strictest; a miss ends the mapping
        // before any other field is built.
        val titleId = patternTitleResourceIdMap[
            Triple(pattern.code, pattern.periodName, pattern.category),
        ] ?: return null
        // The icon is also mandatory, keyed by code and category only.
        val iconId = patternIconResourceIdMap[pattern.code to pattern.category] ?: return null
        // Colour falls back to 0 instead of dropping the pattern. The icon and colour tables share
        // keys, so a pattern that passed the icon lookup finds its colour here.
        val bgColor = patternBackgroundColorResourceIdMap[pattern.code to pattern.category] ?: 0

        // Fields are computed only after both lookups succeed. isCurrent is evaluated here and
        // again inside getReminderData, and the occurrences are mapped one by one in their
        // original order.
        return com.meldalio.cgm.feature.pattern.android.data.Pattern(
            uuid = pattern.uuid,
            iconResId = iconId,
            titleResId = titleId,
            backgroundColorResId = bgColor,
            description = description(pattern),
            latestLabel = getPatternLatestLabel(pattern),
            isCurrent = pattern.isCurrent(),
            detectionTimeFrame = DetectionTimeFrame(
                frameStart = getDetectionFrameStart(pattern),
                frameDuration = getDetectionFrameDuration(pattern),
                frameOffsets = getDetectionFrameOffsets(pattern),
            ),
            hourLinePositions = getHourLinePositions(pattern),
            graphMaxY = getGraphMaxY(pattern),
            graphLimitConcentrations = getGraphLimitConcentrations(pattern),
            agpExclusiveTargetRange = MeasurementRange(
                start = pattern.lowerTarget,
                endInclusive = pattern.upperTarget,
            ),
            occurrences = pattern.occurrences
                .map { patternOccurrenceMapperUseCase(it) },
            color = mapPatternToColor(pattern),
            possibleCauseExplanations = getPossibleCauseExplanations(pattern.category, getDiabetesType()),
            reminderData = getReminderData(pattern),
        )
    }

    companion object {
        /**
         * Extended Y-axis ceiling for the codes listed in getGraphMaxY, defined in mg/dL through
         * the mgdl extension.
         */
        private val GRAPH_Y_EXTENDED = 400.mgdl
    }
}
