/*
 * Turns a domain pattern record into the display model that the pattern screens render, or into
 * null when the pattern must not be shown. Each call first checks the feature gate for the
 * pattern's type. It then resolves a title and an icon, and either lookup can end the mapping with
 * null. The rest of the model comes from fixed lookup tables keyed by code, category and period
 * name, from per-type description builders, and from several injected use cases. The tables and
 * the number formatter are built once per instance. The display unit and diabetes type are read
 * from settings on every call, so no call order has to be kept beyond construction.
 */
package com.meldalio.cgm.feature.pattern.android

import android.annotation.SuppressLint
import androidx.annotation.VisibleForTesting
import com.meldalio.cgm.common.connector.pattern.api.PatternCategory
import com.meldalio.cgm.common.connector.pattern.api.PatternPeriodName
import com.meldalio.cgm.common.enabledfeature.EnabledFeature
import com.meldalio.cgm.common.enabledfeature.EnabledFeatureProvider
import com.meldalio.cgm.common.pattern.api.PatternCode
import com.meldalio.cgm.common.pattern.api.PatternCode.CODE_201
import com.meldalio.cgm.common.pattern.api.PatternCode.CODE_202
import com.meldalio.cgm.common.pattern.api.PatternCode.CODE_203
import com.meldalio.cgm.common.pattern.api.PatternCode.CODE_204
import com.meldalio.cgm.common.pattern.api.PatternCode.CODE_221
import com.meldalio.cgm.common.pattern.api.PatternCode.CODE_222
import com.meldalio.cgm.common.pattern.api.PatternCode.CODE_223
import com.meldalio.cgm.common.pattern.api.PatternCode.CODE_224
import com.meldalio.cgm.common.pattern.api.PatternCode.CODE_241
import com.meldalio.cgm.common.pattern.api.PatternCode.CODE_242
import com.meldalio.cgm.common.pattern.api.PatternCode.CODE_243
import com.meldalio.cgm.common.pattern.api.PatternCode.CODE_244
import com.meldalio.cgm.common.pattern.api.PatternCode.CODE_261
import com.meldalio.cgm.common.pattern.api.PatternCode.CODE_262
import com.meldalio.cgm.common.pattern.api.PatternCode.CODE_263
import com.meldalio.cgm.common.pattern.api.PatternCode.CODE_400
import com.meldalio.cgm.common.pattern.api.PatternCode.CODE_401
import com.meldalio.cgm.common.pattern.api.PatternCode.CODE_402
import com.meldalio.cgm.common.pattern.api.PatternCode.CODE_403
import com.meldalio.cgm.common.pattern.api.PatternCode.CODE_404
import com.meldalio.cgm.common.pattern.api.PatternCode.CODE_405
import com.meldalio.cgm.common.pattern.api.PatternType
import com.meldalio.cgm.common.settings.CgmSettingsProvider
import com.meldalio.cgm.feature.pattern.android.data.DetectionOffsets
import com.meldalio.cgm.feature.pattern.android.data.DetectionTimeFrame
import com.meldalio.cgm.feature.pattern.android.data.GraphTimeAxis
import com.meldalio.cgm.feature.pattern.android.data.HourLinePositions
import com.meldalio.cgm.feature.pattern.android.data.PatternTag
import com.meldalio.cgm.feature.pattern.android.data.PatternType as DataPatternType
import com.meldalio.cgm.feature.pattern.android.data.ReminderData
import com.meldalio.cgm.feature.pattern.core.repository.data.Pattern
import com.meldalio.cgm.feature.pattern.core.repository.data.isNutritionInsulinPattern
import com.meldalio.cgm.feature.pattern.core.sorting.isCurrent
import com.meldalio.measurement.MeasurementRange
import com.meldalio.measurement.formatter.getNumberFormat
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import com.meldalio.measurement.glucose.mgdl
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.therapy.AgpThreshold
import com.meldalio.therapy.DiabetesType
import com.meldalio.ui.components.therapygraph.TherapyGraph
import java.text.NumberFormat
import java.time.Duration
import java.time.LocalTime
import com.meldalio.cgm.common.strings.R as StringsR
import com.meldalio.resources.colors.R as ColorsR

/**
 * Holds no mutable state of its own. The glucose unit and diabetes type are read through the
 * settings provider at mapping time, so one instance can be reused across settings changes.
 */
class MapPatternUseCase(
    private val resourceProvider: ResourceProvider,
    private val glucoseConcentrationFormatter: GlucoseConcentrationFormatter,
    private val cgmSettingsProvider: CgmSettingsProvider,
    private val getPatternLatestLabel: GetPatternLatestLabelUseCase,
    private val getPossibleCauseExplanations: GetPossibleCauseExplanationsUseCase,
    private val patternOccurrenceMapperUseCase: PatternOccurrenceMapperUseCase,
    private val mapPatternToColor: MapPatternToColorUseCase,
    private val enabledFeatureProvider: EnabledFeatureProvider,
) {

    /**
     * Icon drawable per (code, category) pair. A pair missing from this map makes invoke return
     * null, so adding a new pattern code needs an entry here as well as a title, or the pattern is
     * silently dropped. Codes 262 and 261 share the low and high icons with 201 and 221, and all
     * four nutrition codes are listed here, although their titles come from title() and not from
     * the title table.
     */
    private val patternIconResourceIdMap: Map<Pair<PatternCode, PatternCategory>, Int> = mapOf(
        Pair(PatternCode.CODE_201, PatternCategory.Glucose.Low) to R.drawable.cgm_ic_pattern_low,
        Pair(PatternCode.CODE_203, PatternCategory.Glucose.Low) to R.drawable.cgm_ic_pattern_low,
        Pair(PatternCode.CODE_204, PatternCategory.Glucose.Low) to R.drawable.cgm_ic_pattern_low,
        Pair(PatternCode.CODE_262, PatternCategory.Glucose.OutOfRange) to R.drawable.cgm_ic_pattern_low,
        Pair(PatternCode.CODE_202, PatternCategory.Glucose.Low) to R.drawable.cgm_ic_pattern_very_low,
        Pair(PatternCode.CODE_221, PatternCategory.Glucose.High) to R.drawable.cgm_ic_pattern_high,
        Pair(PatternCode.CODE_223, PatternCategory.Glucose.High) to R.drawable.cgm_ic_pattern_high,
        Pair(PatternCode.CODE_224, PatternCategory.Glucose.High) to R.drawable.cgm_ic_pattern_high,
        Pair(PatternCode.CODE_261, PatternCategory.Glucose.OutOfRange) to R.drawable.cgm_ic_pattern_high,
        Pair(PatternCode.CODE_222, PatternCategory.Glucose.High) to R.drawable.cgm_ic_pattern_very_high,
        Pair(PatternCode.CODE_241, PatternCategory.Glucose.InRange) to R.drawable.cgm_ic_pattern_in_range,
        Pair(PatternCode.CODE_242, PatternCategory.Glucose.InRange) to R.drawable.cgm_ic_pattern_in_range,
        Pair(PatternCode.CODE_243, PatternCategory.Glucose.InRange) to R.drawable.cgm_ic_pattern_in_range,
        Pair(PatternCode.CODE_244, PatternCategory.Glucose.InRange) to R.drawable.cgm_ic_pattern_in_range,
        Pair(PatternCode.CODE_263, PatternCategory.Glucose.OutOfRange) to R.drawable.cgm_ic_pattern_generic,

        Pair(PatternCode.CODE_400, PatternCategory.Activity.Low) to R.drawable.cgm_ic_pattern_low,
        Pair(PatternCode.CODE_401, PatternCategory.Activity.Low) to R.drawable.cgm_ic_pattern_very_low,
        Pair(PatternCode.CODE_402, PatternCategory.Activity.High) to R.drawable.cgm_ic_pattern_high,
        Pair(PatternCode.CODE_403, PatternCategory.Activity.High) to R.drawable.cgm_ic_pattern_very_high,
        Pair(PatternCode.CODE_404, PatternCategory.Activity.InRange) to R.drawable.cgm_ic_pattern_in_range,
        Pair(
            PatternCode.CODE_405,
            PatternCategory.Activity.InRange
        ) to R.drawable.cgm_ic_pattern_time_in_range,

        Pair(PatternCode.CODE_600, PatternCategory.Nutrition.High) to R.drawable.cgm_ic_pattern_high,
        Pair(PatternCode.CODE_601, PatternCategory.Nutrition.High) to R.drawable.cgm_ic_pattern_high,
        Pair(
            PatternCode.CODE_602,
            PatternCategory.Nutrition.InRange
        ) to R.drawable.cgm_ic_pattern_in_range,
        Pair(
            PatternCode.CODE_603,
            PatternCategory.Nutrition.InRange
        ) to R.drawable.cgm_ic_pattern_in_range,
    )

    /**
     * Title string per (code, period name, category) triple for glucose and activity patterns;
     * nutrition titles are built in title() and never read from here. Only the combinations listed
     * resolve, so for example CODE_223 has a title only with MORNING, and CODE_204 only with
     * FULL_DAY. Any other period for those codes yields no title, and invoke returns null.
     */
    private val patternTitleResourceIdMap: Map<Triple<PatternCode, PatternPeriodName, PatternCategory>, Int> = mapOf(
        Triple(PatternCode.CODE_201, PatternPeriodName.MORNING, PatternCategory.Glucose.Low) to StringsR.string.CGM_patternsLowMorning_header,
        Triple(PatternCode.CODE_201, PatternPeriodName.DAY, PatternCategory.Glucose.Low) to StringsR.string.CGM_patternsLowDay_header,
        Triple(PatternCode.CODE_201, PatternPeriodName.EVENING, PatternCategory.Glucose.Low) to StringsR.string.CGM_patternsLowEvening_header,
        Triple(PatternCode.CODE_201, PatternPeriodName.NIGHT, PatternCategory.Glucose.Low) to StringsR.string.CGM_patternsLowNight_header,
        Triple(PatternCode.CODE_201, PatternPeriodName.FULL_DAY, PatternCategory.Glucose.Low) to StringsR.string.CGM_patternsLow_header,
        Triple(PatternCode.CODE_202, PatternPeriodName.MORNING, PatternCategory.Glucose.Low) to StringsR.string.CGM_patternsVeryLowMorning_header,
        Triple(PatternCode.CODE_202, PatternPeriodName.DAY, PatternCategory.Glucose.Low) to StringsR.string.CGM_patternsVeryLowDay_header,
        Triple(PatternCode.CODE_202, PatternPeriodName.EVENING, PatternCategory.Glucose.Low) to StringsR.string.CGM_patternsVeryLowEvening_header,
        Triple(PatternCode.CODE_202, PatternPeriodName.NIGHT, PatternCategory.Glucose.Low) to StringsR.string.CGM_patternsVeryLowNight_header,
        Triple(PatternCode.CODE_202, PatternPeriodName.FULL_DAY, PatternCategory.Glucose.Low) to StringsR.string.CGM_patternsVeryLow_header,
        Triple(PatternCode.CODE_203, PatternPeriodName.MORNING, PatternCategory.Glucose.Low) to StringsR.string.CGM_patternsLowProlongedMorning_header,
        Triple(PatternCode.CODE_203, PatternPeriodName.DAY, PatternCategory.Glucose.Low) to StringsR.string.CGM_patternsLowProlongedDay_header,
        Triple(PatternCode.CODE_203, PatternPeriodName.EVENING, PatternCategory.Glucose.Low) to StringsR.string.CGM_patternsLowProlongedEvening_header,
        Triple(PatternCode.CODE_203, PatternPeriodName.NIGHT, PatternCategory.Glucose.Low) to StringsR.string.CGM_patternsLowProlongedNight_header,
        Triple(PatternCode.CODE_203, PatternPeriodName.FULL_DAY, PatternCategory.Glucose.Low) to StringsR.string.CGM_patternsLowProlonged_header,
        Triple(PatternCode.CODE_204, PatternPeriodName.FULL_DAY, PatternCategory.Glucose.Low) to StringsR.string.CGM_patternsLowMultiple_header,

        Triple(PatternCode.CODE_221, PatternPeriodName.MORNING, PatternCategory.Glucose.High) to StringsR.string.CGM_patternsHighMorning_header,
        Triple(PatternCode.CODE_221, PatternPeriodName.DAY, PatternCategory.Glucose.High) to StringsR.string.CGM_patternsHighDay_header,
        Triple(PatternCode.CODE_221, PatternPeriodName.EVENING, PatternCategory.Glucose.High) to StringsR.string.CGM_patternsHighEvening_header,
        Triple(PatternCode.CODE_221, PatternPeriodName.NIGHT, PatternCategory.Glucose.High) to StringsR.string.CGM_patternsHighNight_header,
        Triple(PatternCode.CODE_221, PatternPeriodName.FULL_DAY, PatternCategory.Glucose.High) to StringsR.string.CGM_patternsHigh_header,
        Triple(PatternCode.CODE_222, PatternPeriodName.MORNING, PatternCategory.Glucose.High) to StringsR.string.CGM_patternsVeryHighMorning_header,
        Triple(PatternCode.CODE_222, PatternPeriodName.DAY, PatternCategory.Glucose.High) to StringsR.string.CGM_patternsVeryHighDay_header,
        Triple(PatternCode.CODE_222, PatternPeriodName.EVENING, PatternCategory.Glucose.High) to StringsR.string.CGM_patternsVeryHighEvening_header,
        Triple(PatternCode.CODE_222, PatternPeriodName.NIGHT, PatternCategory.Glucose.High) to StringsR.string.CGM_patternsVeryHighNight_header,
        Triple(PatternCode.CODE_222, PatternPeriodName.FULL_DAY, PatternCategory.Glucose.High) to StringsR.string.CGM_patternsVeryHigh_header,
        Triple(PatternCode.CODE_223, PatternPeriodName.MORNING, PatternCategory.Glucose.High) to StringsR.string.CGM_patternsHighBeforeBreakfast_header,
        Triple(PatternCode.CODE_224, PatternPeriodName.FULL_DAY, PatternCategory.Glucose.High) to StringsR.string.CGM_patternsHighAfterMeal_header,

        Triple(PatternCode.CODE_241, PatternPeriodName.MORNING, PatternCategory.Glucose.InRange) to StringsR.string.CGM_patternsInRangeBeforeBreakfast_header,
        Triple(PatternCode.CODE_242, PatternPeriodName.FULL_DAY, PatternCategory.Glucose.InRange) to StringsR.string.CGM_patternsInRange_header,
        Triple(PatternCode.CODE_243, PatternPeriodName.FULL_DAY, PatternCategory.Glucose.InRange) to StringsR.string.CGM_patternsInRangeConsecutive_header,
        Triple(PatternCode.CODE_244, PatternPeriodName.FULL_DAY, PatternCategory.Glucose.InRange) to StringsR.string.CGM_patternsInRangeAfterMeal_header,

        Triple(PatternCode.CODE_261, PatternPeriodName.FULL_DAY, PatternCategory.Glucose.OutOfRange) to StringsR.string.CGM_patternsLowOvercorrection_header,
        Triple(PatternCode.CODE_262, PatternPeriodName.FULL_DAY, PatternCategory.Glucose.OutOfRange) to StringsR.string.CGM_patternsHighOvercorrection_header,
        Triple(PatternCode.CODE_263, PatternPeriodName.FULL_DAY, PatternCategory.Glucose.OutOfRange) to StringsR.string.CGM_patternsVariability_header,

        Triple(PatternCode.CODE_400, PatternPeriodName.FULL_DAY, PatternCategory.Activity.Low) to StringsR.string.CGM_patternsActivityLow_header,
        Triple(PatternCode.CODE_401, PatternPeriodName.FULL_DAY, PatternCategory.Activity.Low) to StringsR.string.CGM_patternsActivityVeryLow_header,
        Triple(PatternCode.CODE_402, PatternPeriodName.FULL_DAY, PatternCategory.Activity.High) to StringsR.string.CGM_patternsActivityHigh_header,
        Triple(PatternCode.CODE_403, PatternPeriodName.FULL_DAY, PatternCategory.Activity.High) to StringsR.string.CGM_patternsActivityVeryHigh_header,
        Triple(PatternCode.CODE_404, PatternPeriodName.FULL_DAY, PatternCategory.Activity.InRange) to StringsR.string.CGM_patternsActivityInRange_header,
        Triple(PatternCode.CODE_405, PatternPeriodName.FULL_DAY, PatternCategory.Activity.InRange) to StringsR.string.CGM_patternsActivityTimeInRange_header,
    )

    /**
     * Background colour per (code, category) pair, mostly mirroring the icon table's grouping.
     * Unlike the icon table, a missing entry does not hide the pattern; invoke falls back to 0.
     */
    private val patternBackgroundColorResourceIdMap: Map<Pair<PatternCode, PatternCategory>, Int> = mapOf(
        Pair(PatternCode.CODE_201, PatternCategory.Glucose.Low) to ColorsR.color.agp_low_150,
        Pair(PatternCode.CODE_203, PatternCategory.Glucose.Low) to ColorsR.color.agp_low_150,
        Pair(PatternCode.CODE_204, PatternCategory.Glucose.Low) to ColorsR.color.agp_low_150,
        Pair(PatternCode.CODE_262, PatternCategory.Glucose.OutOfRange) to ColorsR.color.agp_low_150,
        Pair(PatternCode.CODE_202, PatternCategory.Glucose.Low) to ColorsR.color.agp_very_low_150,
        Pair(PatternCode.CODE_221, PatternCategory.Glucose.High) to ColorsR.color.agp_high_150,
        Pair(PatternCode.CODE_223, PatternCategory.Glucose.High) to ColorsR.color.agp_high_150,
        Pair(PatternCode.CODE_224, PatternCategory.Glucose.High) to ColorsR.color.agp_high_150,
        Pair(PatternCode.CODE_261, PatternCategory.Glucose.OutOfRange) to ColorsR.color.agp_high_150,
        Pair(PatternCode.CODE_222, PatternCategory.Glucose.High) to ColorsR.color.agp_very_high_150,
        Pair(PatternCode.CODE_241, PatternCategory.Glucose.InRange) to ColorsR.color.agp_in_range_150,
        Pair(PatternCode.CODE_242, PatternCategory.Glucose.InRange) to ColorsR.color.agp_in_range_150,
        Pair(PatternCode.CODE_243, PatternCategory.Glucose.InRange) to ColorsR.color.agp_in_range_150,
        Pair(PatternCode.CODE_244, PatternCategory.Glucose.InRange) to ColorsR.color.agp_in_range_150,
        Pair(PatternCode.CODE_263, PatternCategory.Glucose.OutOfRange) to ColorsR.color.mypressure_85,

        Pair(PatternCode.CODE_400, PatternCategory.Activity.Low) to ColorsR.color.agp_low_150,
        Pair(PatternCode.CODE_401, PatternCategory.Activity.Low) to ColorsR.color.agp_very_low_150,
        Pair(PatternCode.CODE_402, PatternCategory.Activity.High) to ColorsR.color.agp_high_150,
        Pair(PatternCode.CODE_403, PatternCategory.Activity.High) to ColorsR.color.agp_very_high_150,
        Pair(PatternCode.CODE_404, PatternCategory.Activity.InRange) to ColorsR.color.agp_in_range_150,
        Pair(PatternCode.CODE_405, PatternCategory.Activity.InRange) to ColorsR.color.mypressure_85,

        Pair(PatternCode.CODE_600, PatternCategory.Nutrition.High) to ColorsR.color.agp_high_150,
        Pair(PatternCode.CODE_601, PatternCategory.Nutrition.High) to ColorsR.color.agp_high_150,
        Pair(PatternCode.CODE_602, PatternCategory.Nutrition.InRange) to ColorsR.color.agp_in_range_150,
        Pair(PatternCode.CODE_603, PatternCategory.Nutrition.InRange) to ColorsR.color.agp_in_range_150,
    )

    /**
     * Created once when the instance is built, from the locale the resource provider reports at
     * that moment. A later locale change is therefore not reflected in the formatted occurrence
     * counts until a new instance is made.
     */
    private val numberFormat = getNumberFormat(resourceProvider.locale, 0, 0)

    /**
     * Produces the display model in a fixed order of early exits: the feature gate, then the
     * title, then the icon. A pattern is hidden by returning null rather than by throwing.
     * Everything after the icon lookup always yields a value, so a non-null result is guaranteed
     * once these three checks pass.
     */
    @SuppressLint("StringFormatInvalid")
    operator fun invoke(pattern: Pattern): com.meldalio.cgm.feature.pattern.android.data.Pattern? {
        // Runs before any string lookups, so gated activity or nutrition patterns and UNKNOWN ones
        // cost no resource access.
        if (!pattern.shouldShowPattern()) return null

        // A null title means the code, period and category combination has no header string, and
        // the pattern is left out instead of being shown without a title.
        val patternTitle = pattern.title() ?: return null

        // The same pair keys both the icon and the background lookups; the period name plays no
        // part in either.
        val patternCodeAndCategory = Pair(pattern.code, pattern.category)

        // A required field: with no icon entry for this code and category, the whole pattern is
        // dropped.
        val patternIconResourceId =
            patternIconResourceIdMap[patternCodeAndCategory]
                ?: return null

        // Optional field: 0 is never assigned as an Android resource id, so it marks "no
        // background colour" without hiding the pattern.
        val patternBackgroundColor =
            patternBackgroundColorResourceIdMap[patternCodeAndCategory]
                ?: 0

        // Occurrences the mapper turns into null are skipped. The description texts still count
        // the raw pattern.occurrences, so the displayed count can exceed the size of this list.
        val occurrences = pattern.occurrences
            .mapNotNull { patternOccurrence ->
                patternOccurrenceMapperUseCase(patternOccurrence)
            }

        // Most fields are filled from this pattern's code, period name and targets through the
        // private extensions below; last occurrence label, colour and possible causes come from
        // the injected use cases.
        return com.meldalio.cgm.feature.pattern.android.data.Pattern(
            id = pattern.uuid,
            icon = patternIconResourceId,
            title = patternTitle,
            backgroundColorRes = patternBackgroundColor,
            description = pattern.description(),
            lastOccurrence = getPatternLatestLabel(pattern),
            isCurrent = pattern.isCurrent(),
            graphTimeAxis = when (pattern.patternType) {
                // Nutrition and activity graphs use fixed axes, ignoring the period name. Only the
                // remaining types get an absolute axis built from the period's detection frame and
                // hour-line spacing.
                PatternType.NUTRITION -> GraphTimeAxis.NutritionPostprandial
                // Activity patterns share one fixed axis regardless of code or period.
                PatternType.ACTIVITY -> GraphTimeAxis.ActivityDefault
                else -> GraphTimeAxis.Absolute.create(
                    DetectionTimeFrame(
                        detectionStart = pattern.getDetectionFrameStart(),
                        detectionLength = pattern.getDetectionFrameDuration(),
                        detectionOffsets = pattern.getDetectionFrameOffsets(),
                    ),
                    pattern.getHourLinePositions(),
                )
            },
            graphMaxY = pattern.getGraphMaxY(),
            graphLimitConcentrations = pattern.getGraphLimitConcentrations(),
            graphTargetRange = MeasurementRange(
                start = pattern.lowerTarget,
                endInclusive = pattern.upperTarget,
            ),
            occurrences = occurrences,
            color = mapPatternToColor(pattern),
            possibleCauses = getPossibleCauseExplanations(
                pattern = pattern,
                diabetesType = diabetesType,
            ),
            tags = pattern.code.getTags(),
            isNutritionInsulinPattern = pattern.isNutritionInsulinPattern(),
            reminderData = pattern.getReminderData(),
            type = when (pattern.patternType) {
                // CODE_405 is the one activity code with its own display type. Every other
                // activity code, including 404, maps to the plain ACTIVITY type.
                PatternType.ACTIVITY -> if (pattern.code == CODE_405) DataPatternType.ACTIVITY_TIR else DataPatternType.ACTIVITY
                // All nutrition codes share one display type. The else branch also covers UNKNOWN,
                // although shouldShowPattern already filtered that type out.
                PatternType.NUTRITION -> DataPatternType.NUTRITION
                else -> DataPatternType.GLUCOSE
            },
        )
    }

    /**
     * Reminder details are offered only while the pattern is current and its category is not in
     * the in-range glucose band. For example, a current CODE_221 pattern gets its stored reminder
     * flag, time and repeat days, while a current CODE_242 pattern, or any pattern that is not
     * current, gets null.
     */
    private fun Pattern.getReminderData(): ReminderData? =
        if (isCurrent() && category.glucoseRange != PatternCategory.GlucoseRange.IN_RANGE) {
            // Copies the three reminder fields from the pattern unchanged.
            ReminderData(
                isReminderSet = isReminderSet,
                scheduledTimestamp = scheduledTimestamp,
                repeatDays = repeatDays
            )
        } else {
            // Null tells the display model that no reminder controls apply to this pattern.
            null
        }

    /**
     * Picks the description builder by pattern type. The when is exhaustive over PatternType, so
     * adding a new type there forces a branch here.
     */
    private fun Pattern.description() = when (patternType) {
        // Glucose text depends on code, period name and category.
        PatternType.GLUCOSE -> glucosePatternDescription()
        // Activity text depends on the same triple but only accepts FULL_DAY periods.
        PatternType.ACTIVITY -> activityPatternDescription()
        // Nutrition text depends only on code and category.
        PatternType.NUTRITION -> nutritionPatternDescription()
        // Not reachable from invoke, because shouldShowPattern already returns false for UNKNOWN.
        PatternType.UNKNOWN -> ""
    }

    /**
     * Formats the raw occurrence count with the given formatter. For example, a pattern with 5
     * occurrences becomes "5" in the formatter's locale digits.
     */
    private fun Pattern.formatOccurrenceCount(numberFormat: NumberFormat): String =
        numberFormat.format(occurrences.size)

    /**
     * Builds the activity description. Each branch passes the threshold or thresholds it names in
     * the user's display unit, then the formatted occurrence count, as format arguments. Only the
     * FULL_DAY triples for codes 400 to 405 have text; anything else gives an empty string, not
     * null, so the pattern still shows.
     */
    @SuppressLint("StringFormatInvalid")
    private fun Pattern.activityPatternDescription(): String =
        when (Triple(code, periodName, category)) {
            // CODE_400 receives the low threshold and the count.
            Triple(
                CODE_400,
                PatternPeriodName.FULL_DAY,
                PatternCategory.Activity.Low
            ) -> {
                // The threshold is formatted with its unit in the current display unit setting, so
                // the text follows a unit change on the next mapping.
                resourceProvider.getString(
                    StringsR.string.CGM_patternsActivityLow_description,
                    glucoseConcentrationFormatter.formatValueWithUnit(
                        AgpThreshold.LOW,
                        glucoseConcentrationUnit
                    ),
                    formatOccurrenceCount(numberFormat),
                )
            }

            // CODE_401 receives the very-low threshold and the count.
            Triple(
                CODE_401,
                PatternPeriodName.FULL_DAY,
                PatternCategory.Activity.Low
            ) -> {
                // Same argument order as the CODE_400 branch, with the very-low threshold.
                resourceProvider.getString(
                    StringsR.string.CGM_patternsActivityVeryLow_description,
                    glucoseConcentrationFormatter.formatValueWithUnit(
                        AgpThreshold.VERY_LOW,
                        glucoseConcentrationUnit
                    ),
                    formatOccurrenceCount(numberFormat),
                )
            }

            // CODE_402 receives the high threshold and the count.
            Triple(
                CODE_402,
                PatternPeriodName.FULL_DAY,
                PatternCategory.Activity.High
            ) -> {
                // Same argument order: threshold text first, count second.
                resourceProvider.getString(
                    StringsR.string.CGM_patternsActivityHigh_description,
                    glucoseConcentrationFormatter.formatValueWithUnit(
                        AgpThreshold.HIGH,
                        glucoseConcentrationUnit
                    ),
                    formatOccurrenceCount(numberFormat),
                )
            }

            // CODE_403 receives the very-high threshold and the count.
            Triple(
                CODE_403,
                PatternPeriodName.FULL_DAY,
                PatternCategory.Activity.High
            ) -> {
                // Same argument order, with the very-high threshold.
                resourceProvider.getString(
                    StringsR.string.CGM_patternsActivityVeryHigh_description,
                    glucoseConcentrationFormatter.formatValueWithUnit(
                        AgpThreshold.VERY_HIGH,
                        glucoseConcentrationUnit
                    ),
                    formatOccurrenceCount(numberFormat),
                )
            }

            // CODE_404 is the one activity branch with three arguments: low bound, high bound,
            // then count. A string resource for it must keep that placeholder order.
            Triple(
                CODE_404,
                PatternPeriodName.FULL_DAY,
                PatternCategory.Activity.InRange
            ) -> {
                // Both bounds are the fixed AGP thresholds, not the pattern's own lowerTarget or
                // upperTarget.
                resourceProvider.getString(
                    StringsR.string.CGM_patternsActivityInRange_description,
                    glucoseConcentrationFormatter.formatValueWithUnit(
                        AgpThreshold.LOW,
                        glucoseConcentrationUnit
                    ),
                    glucoseConcentrationFormatter.formatValueWithUnit(
                        AgpThreshold.HIGH,
                        glucoseConcentrationUnit
                    ),
                    formatOccurrenceCount(numberFormat),
                )
            }

            // CODE_405 text carries only the count and no thresholds.
            Triple(
                CODE_405,
                PatternPeriodName.FULL_DAY,
                PatternCategory.Activity.InRange
            ) -> {
                // The single argument is the formatted count.
                resourceProvider.getString(
                    StringsR.string.CGM_patternsActivityTimeInRange_description,
                    formatOccurrenceCount(numberFormat),
                )
            }

            else -> ""
        }

    /**
     * Builds the glucose description. The triples listed here are the same set as the glucose keys
     * of patternTitleResourceIdMap, so a glucose pattern that got a title also gets text. A triple
     * that is not listed gives an empty string.
     */
    @SuppressLint("StringFormatInvalid")
    private fun Pattern.glucosePatternDescription(): String {
        // Matching on the whole triple means a code seen with a category other than the one
        // listed, for example CODE_221 with a Low category, falls through to the empty string.
        return when (Triple(code, periodName, category)) {

            // ------------------- LOW PATTERNS -------------------
            Triple(CODE_201, PatternPeriodName.MORNING, PatternCategory.Glucose.Low),
            Triple(CODE_201, PatternPeriodName.DAY, PatternCategory.Glucose.Low),
            Triple(CODE_201, PatternPeriodName.EVENING, PatternCategory.Glucose.Low),
            Triple(CODE_201, PatternPeriodName.NIGHT, PatternCategory.Glucose.Low),
            Triple(CODE_201, PatternPeriodName.FULL_DAY, PatternCategory.Glucose.Low),
            -> {
                // All five periods of CODE_201 share this single text. The period name only
                // changes the title, not the description.
                resourceProvider.getString(
                    StringsR.string.CGM_patternsLow_description,
                    glucoseConcentrationFormatter.formatValueWithUnit(
                        AgpThreshold.LOW,
                        glucoseConcentrationUnit
                    ),
                    formatOccurrenceCount(numberFormat),
                )
            }

            // All five periods of CODE_202 share one text built around the very-low threshold.
            Triple(CODE_202, PatternPeriodName.MORNING, PatternCategory.Glucose.Low),
            Triple(CODE_202, PatternPeriodName.DAY, PatternCategory.Glucose.Low),
            Triple(CODE_202, PatternPeriodName.EVENING, PatternCategory.Glucose.Low),
            Triple(CODE_202, PatternPeriodName.NIGHT, PatternCategory.Glucose.Low),
            Triple(CODE_202, PatternPeriodName.FULL_DAY, PatternCategory.Glucose.Low),
            -> {
                // Arguments: the very-low threshold with its unit, then the count.
                resourceProvider.getString(
                    StringsR.string.CGM_patternsVeryLow_description,
                    glucoseConcentrationFormatter.formatValueWithUnit(
                        AgpThreshold.VERY_LOW,
                        glucoseConcentrationUnit
                    ),
                    formatOccurrenceCount(numberFormat),
                )
            }

            // All five periods of CODE_203 share one text around the low threshold.
            Triple(CODE_203, PatternPeriodName.MORNING, PatternCategory.Glucose.Low),
            Triple(CODE_203, PatternPeriodName.DAY, PatternCategory.Glucose.Low),
            Triple(CODE_203, PatternPeriodName.EVENING, PatternCategory.Glucose.Low),
            Triple(CODE_203, PatternPeriodName.NIGHT, PatternCategory.Glucose.Low),
            Triple(CODE_203, PatternPeriodName.FULL_DAY, PatternCategory.Glucose.Low),
            -> {
                // Same low-threshold argument as CODE_201, but with a different string resource.
                resourceProvider.getString(
                    StringsR.string.CGM_patternsLowProlonged_description,
                    glucoseConcentrationFormatter.formatValueWithUnit(
                        AgpThreshold.LOW,
                        glucoseConcentrationUnit
                    ),
                    formatOccurrenceCount(numberFormat),
                )
            }

            // CODE_204 exists only as FULL_DAY, matching its single title entry.
            Triple(CODE_204, PatternPeriodName.FULL_DAY, PatternCategory.Glucose.Low) -> {
                // Arguments: the low threshold with its unit, then the count.
                resourceProvider.getString(
                    StringsR.string.CGM_patternsLowMultiple_description,
                    glucoseConcentrationFormatter.formatValueWithUnit(
                        AgpThreshold.LOW,
                        glucoseConcentrationUnit
                    ),
                    formatOccurrenceCount(numberFormat),
                )
            }

            // ------------------- HIGH PATTERNS -------------------
            Triple(CODE_221, PatternPeriodName.MORNING, PatternCategory.Glucose.High),
            Triple(CODE_221, PatternPeriodName.DAY, PatternCategory.Glucose.High),
            Triple(CODE_221, PatternPeriodName.EVENING, PatternCategory.Glucose.High),
            Triple(CODE_221, PatternPeriodName.NIGHT, PatternCategory.Glucose.High),
            Triple(CODE_221, PatternPeriodName.FULL_DAY, PatternCategory.Glucose.High),
            -> {
                // All five periods of CODE_221 share this text with the high threshold.
                resourceProvider.getString(
                    StringsR.string.CGM_patternsHigh_description,
                    glucoseConcentrationFormatter.formatValueWithUnit(
                        AgpThreshold.HIGH,
                        glucoseConcentrationUnit
                    ),
                    formatOccurrenceCount(numberFormat),
                )
            }

            // All five periods of CODE_222 share one text around the very-high threshold.
            Triple(CODE_222, PatternPeriodName.MORNING, PatternCategory.Glucose.High),
            Triple(CODE_222, PatternPeriodName.DAY, PatternCategory.Glucose.High),
            Triple(CODE_222, PatternPeriodName.EVENING, PatternCategory.Glucose.High),
            Triple(CODE_222, PatternPeriodName.NIGHT, PatternCategory.Glucose.High),
            Triple(CODE_222, PatternPeriodName.FULL_DAY, PatternCategory.Glucose.High),
            -> {
                // Arguments: the very-high threshold with its unit, then the count.
                resourceProvider.getString(
                    StringsR.string.CGM_patternsVeryHigh_description,
                    glucoseConcentrationFormatter.formatValueWithUnit(
                        AgpThreshold.VERY_HIGH,
                        glucoseConcentrationUnit
                    ),
                    formatOccurrenceCount(numberFormat),
                )
            }

            // CODE_223 is matched only with MORNING, as in the title table.
            Triple(CODE_223, PatternPeriodName.MORNING, PatternCategory.Glucose.High) -> {
                // Uses the pattern's own fastingUpperTarget rather than a fixed AGP threshold, so
                // the text changes with each pattern's stored target.
                resourceProvider.getString(
                    StringsR.string.CGM_patternsHighBeforeBreakfast_description,
                    glucoseConcentrationFormatter.formatValueWithUnit(
                        this.fastingUpperTarget,
                        glucoseConcentrationUnit
                    ),
                    formatOccurrenceCount(numberFormat),
                )
            }

            // CODE_224 is matched only with FULL_DAY.
            Triple(CODE_224, PatternPeriodName.FULL_DAY, PatternCategory.Glucose.High) -> {
                // Uses the pattern's own upperTarget, the same value that bounds graphTargetRange.
                resourceProvider.getString(
                    StringsR.string.CGM_patternsHighAfterMeal_description,
                    glucoseConcentrationFormatter.formatValueWithUnit(
                        this.upperTarget,
                        glucoseConcentrationUnit
                    ),
                    formatOccurrenceCount(numberFormat),
                )
            }

            // ------------------- IN RANGE PATTERNS -------------------
            Triple(CODE_241, PatternPeriodName.MORNING, PatternCategory.Glucose.InRange) -> {
                // The in-range texts carry only the occurrence count, with no threshold argument.
                resourceProvider.getString(
                    StringsR.string.CGM_patternsInRangeBeforeBreakfast_description,
                    formatOccurrenceCount(numberFormat),
                )
            }

            // FULL_DAY only; the count is the single format argument.
            Triple(CODE_242, PatternPeriodName.FULL_DAY, PatternCategory.Glucose.InRange) -> {
                resourceProvider.getString(
                    StringsR.string.CGM_patternsInRange_description,
                    formatOccurrenceCount(numberFormat),
                )
            }

            // FULL_DAY only; the count is the single format argument.
            Triple(CODE_243, PatternPeriodName.FULL_DAY, PatternCategory.Glucose.InRange) -> {
                resourceProvider.getString(
                    StringsR.string.CGM_patternsInRangeConsecutive_description,
                    formatOccurrenceCount(numberFormat),
                )
            }

            // FULL_DAY only; the count is the single format argument.
            Triple(CODE_244, PatternPeriodName.FULL_DAY, PatternCategory.Glucose.InRange) -> {
                resourceProvider.getString(
                    StringsR.string.CGM_patternsInRangeAfterMeal_description,
                    formatOccurrenceCount(numberFormat),
                )
            }

            // ------------------- OUT OF RANGE PATTERNS -------------------
            Triple(CODE_261, PatternPeriodName.FULL_DAY, PatternCategory.Glucose.OutOfRange) -> {
                // The out-of-range texts also carry only the count.
                resourceProvider.getString(
                    StringsR.string.CGM_patternsLowOvercorrection_description,
                    formatOccurrenceCount(numberFormat),
                )
            }

            // FULL_DAY only; the count is the single format argument.
            Triple(CODE_262, PatternPeriodName.FULL_DAY, PatternCategory.Glucose.OutOfRange) -> {
                resourceProvider.getString(
                    StringsR.string.CGM_patternsHighOvercorrection_description,
                    formatOccurrenceCount(numberFormat),
                )
            }

            // FULL_DAY only; the count is the single format argument.
            Triple(CODE_263, PatternPeriodName.FULL_DAY, PatternCategory.Glucose.OutOfRange) -> {
                // The only argument is the formatted count.
                resourceProvider.getString(
                    StringsR.string.CGM_patternsVariability_description,
                    formatOccurrenceCount(numberFormat),
                )
            }

            else -> ""
        }
    }

    /**
     * Builds the nutrition description from code and category only, so the period name does not
     * affect it. Two codes share each string resource: 600 and 601 share the high text, and 602
     * and 603 share the in-range text.
     */
    @SuppressLint("StringFormatInvalid")
    private fun Pattern.nutritionPatternDescription(): String {
        // The period name is left out of the key, unlike the glucose and activity builders.
        val patternCode = Pair(this.code, this.category)
        // A nutrition code seen with any other category falls through to an empty string.
        return when (patternCode) {
            // CODE_600 passes the high threshold with its unit, then the count.
            Pair(PatternCode.CODE_600, PatternCategory.Nutrition.High) -> {
                // The count is passed as the Int occurrences.size directly, not through
                // numberFormat as in the other builders.
                resourceProvider.getString(
                    StringsR.string.CGM_patternsNutrition_highAfterMeals,
                    glucoseConcentrationFormatter.formatValueWithUnit(
                        AgpThreshold.HIGH,
                        glucoseConcentrationUnit
                    ),
                    this.occurrences.size
                )
            }

            // Same resource and arguments as CODE_600, so the two codes produce identical text.
            Pair(PatternCode.CODE_601, PatternCategory.Nutrition.High) -> {
                // Same arguments as the CODE_600 branch: high threshold first, raw count second.
                resourceProvider.getString(
                    StringsR.string.CGM_patternsNutrition_highAfterMeals,
                    glucoseConcentrationFormatter.formatValueWithUnit(
                        AgpThreshold.HIGH,
                        glucoseConcentrationUnit
                    ),
                    this.occurrences.size
                )
            }

            // CODE_602 takes only the raw count.
            Pair(PatternCode.CODE_602, PatternCategory.Nutrition.InRange) -> {
                // A single argument, the Int count.
                resourceProvider.getString(
                    StringsR.string.CGM_patternsNutrition_inRangeAfterMeals,
                    this.occurrences.size
                )
            }

            // Same resource and argument as CODE_602.
            Pair(PatternCode.CODE_603, PatternCategory.Nutrition.InRange) -> {
                // A single argument, the Int count.
                resourceProvider.getString(
                    StringsR.string.CGM_patternsNutrition_inRangeAfterMeals,
                    this.occurrences.size
                )
            }

            else -> ""
        }
    }

    /**
     * Returns null whenever no header can be built, and invoke then drops the pattern. Nutrition
     * titles are composed from two strings. All other types look up the fixed title table by code,
     * period name and category.
     */
    private fun Pattern.title(): String? {
        // Nutrition is checked by type, not by code, so any nutrition pattern takes this branch
        // even if its code has no icon entry. The icon check in invoke still applies afterwards.
        return if (this.patternType == PatternType.NUTRITION) {
            // The nutrition title is built from periodName and category
            val titleResourceId = when (this.periodName) {
                // The period picks the meal wording. The meal periods and NIGHT map to their own
                // strings, and FULL_DAY uses a generic after-meal string.
                PatternPeriodName.BREAKFAST -> StringsR.string.CGM_patternsNutrition_afterBreakfast
                // LUNCH maps to the after-lunch string.
                PatternPeriodName.LUNCH -> StringsR.string.CGM_patternsNutrition_afterLunch
                // DINNER maps to the after-dinner string.
                PatternPeriodName.DINNER -> StringsR.string.CGM_patternsNutrition_afterDinner
                // NIGHT maps to the meal-at-night string.
                PatternPeriodName.NIGHT -> StringsR.string.CGM_patternsNutrition_afterMealAtNight
                // FULL_DAY maps to the generic after-meal string. MORNING, DAY and EVENING fall to
                // the else branch, which returns null from the whole function.
                PatternPeriodName.FULL_DAY -> StringsR.string.CGM_patternsNutrition_afterMeal
                else -> return null
            }

            // The category picks the word inserted into the title. Any category outside the two
            // nutrition ones returns null, which hides the pattern.
            val titleArgumentResourceId = when (this.category) {
                // Nutrition.High inserts the high word.
                PatternCategory.Nutrition.High -> StringsR.string.CGM_high
                // Nutrition.InRange inserts the in-range word.
                PatternCategory.Nutrition.InRange -> StringsR.string.CGM_inRange
                else -> return null
            }

            // The inner string is resolved first and passed as the format argument. For example,
            // LUNCH with Nutrition.High becomes the after-lunch text with the high word filled in.
            return resourceProvider.getString(
                titleResourceId,
                resourceProvider.getString(titleArgumentResourceId)
            )
        } else {
            // Same triple shape as the description builders, so a title key and a description
            // branch line up.
            val patternCodePeriodNameCategory = Triple(code, periodName, category)
            // A missing key gives null through the elvis operator, so no resource lookup happens
            // for unknown combinations.
            patternTitleResourceIdMap[patternCodePeriodNameCategory]
                ?.let { patternTitleResourceId -> resourceProvider.getString(patternTitleResourceId) }
                ?: return null
        }
    }

    /**
     * Feature gate per type. Glucose patterns always pass, the activity and nutrition types each
     * depend on their own enabled feature, and UNKNOWN never passes. The flags are queried on
     * every call, so toggling a feature takes effect on the next mapping.
     */
    private fun Pattern.shouldShowPattern(): Boolean =
        when (this.patternType) {
            // Glucose patterns are not behind any feature flag.
            PatternType.GLUCOSE -> true
            // Activity patterns need the PATTERNS_ACTIVITY feature.
            PatternType.ACTIVITY -> enabledFeatureProvider.isFeatureEnabled(EnabledFeature.PATTERNS_ACTIVITY)
            // Nutrition patterns need the PATTERNS_NUTRITION feature.
            PatternType.NUTRITION -> enabledFeatureProvider.isFeatureEnabled(EnabledFeature.PATTERNS_NUTRITION)
            // UNKNOWN patterns are always hidden, which also makes the UNKNOWN branches of the
            // later mappers unreachable from invoke.
            PatternType.UNKNOWN -> false
        }

    /**
     * Read from the current settings value on each access, so possible causes reflect the latest
     * diabetes type. It may be null, and that null is passed straight to the cause explanations.
     */
    private val diabetesType: DiabetesType?
        get() = cgmSettingsProvider.cgmSettings.value.diabetesType

    /**
     * Also read on each access. Every threshold formatted in one mapping call reads this
     * separately, so all of them follow the setting at that moment.
     */
    private val glucoseConcentrationUnit: GlucoseConcentrationUnit
        get() = cgmSettingsProvider.cgmSettings.value.gcDisplayUnit

    /**
     * Horizontal limit lines drawn on the pattern graph, chosen by code alone. Codes not listed,
     * such as the in-range codes 241 to 244, CODE_263, 404, 405, 602 and 603, get an empty list
     * and show no limit lines.
     */
    private fun Pattern.getGraphLimitConcentrations(): List<GlucoseConcentration> =
        when (code) {
            // Low-type codes draw both the low and the very-low line.
            PatternCode.CODE_201, PatternCode.CODE_203, PatternCode.CODE_204, PatternCode.CODE_400 -> listOf(
                AgpThreshold.LOW, AgpThreshold.VERY_LOW
            )

            // Very-low codes draw only the very-low line.
            PatternCode.CODE_202, PatternCode.CODE_401 -> listOf(AgpThreshold.VERY_LOW)
            // High-type codes, including nutrition 600 and 601, draw the very-high and high lines.
            PatternCode.CODE_221, PatternCode.CODE_402, PatternCode.CODE_600, PatternCode.CODE_601 -> listOf(
                AgpThreshold.VERY_HIGH,
                AgpThreshold.HIGH
            )

            // These codes draw only the very-high line. CODE_224 has no high line here even though
            // its text uses upperTarget.
            PatternCode.CODE_222, PatternCode.CODE_224, PatternCode.CODE_403 -> listOf(AgpThreshold.VERY_HIGH)
            // The one entry that uses a per-pattern value: the very-high line plus this pattern's
            // fastingUpperTarget, matching the value in its description.
            PatternCode.CODE_223 -> listOf(AgpThreshold.VERY_HIGH, fastingUpperTarget)

            // Both overcorrection codes draw all four AGP lines, since they span both ends of the
            // range.
            PatternCode.CODE_261, PatternCode.CODE_262 -> listOf(
                AgpThreshold.VERY_HIGH,
                AgpThreshold.HIGH,
                AgpThreshold.LOW,
                AgpThreshold.VERY_LOW
            )

            else -> emptyList()
        }

    /**
     * Top of the graph's y axis. The codes listed get a fixed 400 mg/dL ceiling so readings above
     * the usual graph maximum stay visible. All other codes use the shared therapy graph maximum.
     */
    private fun Pattern.getGraphMaxY(): GlucoseConcentration {
        // Chosen by code only; period name and category do not matter.
        return when (this.code) {
            // The high, out-of-range, variability, high activity and high nutrition codes take the
            // extended ceiling.
            PatternCode.CODE_221,
            PatternCode.CODE_222,
            PatternCode.CODE_223,
            PatternCode.CODE_224,
            PatternCode.CODE_261,
            PatternCode.CODE_262,
            PatternCode.CODE_263,
            PatternCode.CODE_402,
            PatternCode.CODE_403,
            PatternCode.CODE_600,
            PatternCode.CODE_601,
                -> GRAPH_Y_EXTENDED

            else -> TherapyGraph.Y_MAX
        }
    }

    /**
     * Hour-line spacing for the absolute graph axis, chosen by period name. The when is exhaustive
     * over all eight period names, so a new period name must be added here, and in the three
     * detection-frame functions below, before the code compiles.
     */
    private fun Pattern.getHourLinePositions() = when (this.periodName) {
        // The shorter windows, of four to five hours, share a one-hour start offset and two-hour
        // spacing.
        PatternPeriodName.BREAKFAST,
        PatternPeriodName.LUNCH,
        PatternPeriodName.DINNER,
        PatternPeriodName.MORNING,
        PatternPeriodName.EVENING,
            -> HourLinePositions(startOffset = Duration.ofHours(1), distance = Duration.ofHours(2))

        // NIGHT, a six-hour window, uses a one-hour start offset and three-hour spacing.
        PatternPeriodName.NIGHT -> HourLinePositions(startOffset = Duration.ofHours(1), distance = Duration.ofHours(3))
        // DAY, a ten-hour window, uses a one-hour start offset and four-hour spacing.
        PatternPeriodName.DAY -> HourLinePositions(startOffset = Duration.ofHours(1), distance = Duration.ofHours(4))
        // FULL_DAY, a twenty-four-hour window, uses a three-hour start offset and six-hour
        // spacing.
        PatternPeriodName.FULL_DAY -> HourLinePositions(startOffset = Duration.ofHours(3), distance = Duration.ofHours(6))
    }

    /**
     * Clock time at which the detection window starts. Combined with getDetectionFrameDuration,
     * the windows are BREAKFAST 06:00 to 11:00, LUNCH 11:00 to 16:00, DINNER 16:00 to 22:00,
     * MORNING 06:00 to 10:00, DAY 10:00 to 20:00, EVENING 20:00 to 24:00, NIGHT 00:00 to 06:00,
     * and FULL_DAY the whole day.
     */
    private fun Pattern.getDetectionFrameStart(): LocalTime {
        // The MORNING, DAY, EVENING and NIGHT windows join end to end and cover the full 24 hours,
        // as do the three meal windows from 06:00 to 22:00. Changing one start time here without
        // the matching duration leaves a gap or an overlap.
        return when (this.periodName) {
            // Both morning-type periods open at 06:00.
            PatternPeriodName.BREAKFAST,
            PatternPeriodName.MORNING,
                -> LocalTime.of(6, 0)

            // LUNCH starts at 11:00, where BREAKFAST ends.
            PatternPeriodName.LUNCH -> LocalTime.of(11, 0)
            // DINNER starts at 16:00, where LUNCH ends.
            PatternPeriodName.DINNER -> LocalTime.of(16, 0)
            // EVENING starts at 20:00, where DAY ends.
            PatternPeriodName.EVENING -> LocalTime.of(20, 0)
            // LocalTime.MIN is 00:00, so NIGHT and FULL_DAY both start at midnight.
            PatternPeriodName.NIGHT,
            PatternPeriodName.FULL_DAY,
                -> LocalTime.MIN

            // DAY starts at 10:00, where MORNING ends.
            PatternPeriodName.DAY -> LocalTime.of(10, 0)
        }
    }

    /**
     * Window length per period name. Each value here is paired with the start time above to give
     * the end of the window. For example, DINNER is 16:00 plus 6 hours, which ends at 22:00.
     */
    private fun Pattern.getDetectionFrameDuration(): Duration {
        // Exhaustive over all period names, like the start-time mapping.
        return when (this.periodName) {
            // Breakfast and lunch windows last five hours each.
            PatternPeriodName.BREAKFAST,
            PatternPeriodName.LUNCH,
                -> Duration.ofHours(5)

            // Dinner and night windows last six hours each.
            PatternPeriodName.DINNER,
            PatternPeriodName.NIGHT,
                -> Duration.ofHours(6)

            // Morning and evening windows last four hours each. EVENING's 20:00 plus 4 hours ends
            // exactly at midnight.
            PatternPeriodName.MORNING,
            PatternPeriodName.EVENING,
                -> Duration.ofHours(4)

            // DAY covers 10:00 to 20:00.
            PatternPeriodName.DAY -> Duration.ofHours(10)
            // FULL_DAY covers all 24 hours from midnight.
            PatternPeriodName.FULL_DAY -> Duration.ofHours(24)
        }
    }

    /**
     * Whole-hour offsets attached to the detection window, passed to DetectionTimeFrame together
     * with the start time and length. Values differ by period name, and FULL_DAY is the only one
     * with no offset on either side.
     */
    private fun Pattern.getDetectionFrameOffsets(): DetectionOffsets {
        // Exhaustive over all period names, like the other two frame mappings.
        return when (this.periodName) {
            // Breakfast and lunch use 2 hours at the start and 1 hour at the end.
            PatternPeriodName.BREAKFAST,
            PatternPeriodName.LUNCH,
                -> DetectionOffsets(startOffsetInHours = 2, endOffsetInHours = 1)

            // Dinner uses 1 hour at each side.
            PatternPeriodName.DINNER -> DetectionOffsets(startOffsetInHours = 1, endOffsetInHours = 1)

            // Night uses 3 hours at the start and 2 hours at the end, the largest start offset of
            // all periods.
            PatternPeriodName.NIGHT -> DetectionOffsets(startOffsetInHours = 3, endOffsetInHours = 2)

            // Evening, day and morning each use 2 hours at both sides.
            PatternPeriodName.EVENING,
            PatternPeriodName.DAY,
            PatternPeriodName.MORNING,
                -> DetectionOffsets(startOffsetInHours = 2, endOffsetInHours = 2)

            // FULL_DAY uses zero offsets, so the frame is exactly the 24-hour window.
            PatternPeriodName.FULL_DAY -> DetectionOffsets(startOffsetInHours = 0, endOffsetInHours = 0)
        }
    }

    /**
     * Holds the constants and tag logic that do not depend on instance state.
     */
    companion object {

        /**
         * Extended y-axis ceiling used by getGraphMaxY, fixed in mg/dL whatever the display unit
         * is.
         */
        private val GRAPH_Y_EXTENDED = 400.mgdl

        /**
         * Collects one tag for each code set this code belongs to. A code in several sets gets
         * several tags, and a code in none gets an empty set; glucose codes, for example, carry no
         * tags.
         */
        @VisibleForTesting
        internal fun PatternCode.getTags(): Set<PatternTag> {
            // Built as a list first, so the final toSet also removes duplicates.
            val tags = mutableListOf<PatternTag?>()
            // Activity codes get the ACTIVITY tag.
            if (this in PatternCode.ACTIVITY_PATTERN_CODES) {
                tags.add(PatternTag.ACTIVITY)
            }
            // Nutrition codes get the NUTRITION tag.
            if (this in PatternCode.NUTRITION_PATTERN_CODES) {
                tags.add(PatternTag.NUTRITION)
            }
            // This check is independent of the nutrition one, so a code in both sets carries both
            // the NUTRITION and INSULIN tags.
            if (this in PatternCode.NUTRITION_INSULIN_PATTERN_CODES) {
                tags.add(PatternTag.INSULIN)
            }
            // Nulls are dropped and duplicates removed. The result's iteration order follows the
            // order in which the tags were added.
            return tags.filterNotNull().toSet()
        }
    }
}
