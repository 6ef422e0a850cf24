/*
 * Chooses the fixed list of possible-cause explanations for a pattern. Activity patterns are
 * resolved by their pattern code alone. Every other category is resolved by its glucose range and
 * then by diabetes type. The class holds no state, and any combination it does not recognize
 * yields an empty list rather than an error.
 */
package com.meldalio.cgm.feature.pattern.android

import com.meldalio.cgm.common.connector.pattern.api.PatternCategory
import com.meldalio.cgm.common.connector.pattern.api.PatternCategory.GlucoseRange
import com.meldalio.cgm.common.pattern.api.PatternCode
import com.meldalio.cgm.feature.pattern.android.detail.possiblecause.PossibleCauseExplanation
import com.meldalio.cgm.feature.pattern.core.repository.data.Pattern
import com.meldalio.therapy.DiabetesType

class GetPossibleCauseExplanationsUseCase {

    /**
     * The branch decides which input counts: for Activity the diabetesType argument is ignored,
     * and for all other categories the pattern code is ignored.
     */
    operator fun invoke(
        pattern: Pattern,
        diabetesType: DiabetesType?
    ): List<PossibleCauseExplanation> = when (pattern.category) {
        is PatternCategory.Activity -> getExplanationsForActivity(pattern.code)
        else -> getExplanationsForGlucose(
            glucoseRange = pattern.category.glucoseRange,
            diabetesType = diabetesType
        )
    }

    /**
     * Codes 400 and 401 share one list, and CODE_403 repeats the three CODE_402 entries and adds a
     * ketones entry at the end. Any other code, including a non-activity one, returns an empty
     * list.
     */
    private fun getExplanationsForActivity(code: PatternCode): List<PossibleCauseExplanation> = when (code) {
        PatternCode.CODE_400,
        PatternCode.CODE_401 -> listOf(
            PossibleCauseExplanation.ACTIVITY_WHY_ACTIVITY_AFFECTS_GLUCOSE,
            PossibleCauseExplanation.ACTIVITY_AEROBIC_VS_ANAEROBIC,
            PossibleCauseExplanation.ACTIVITY_OTHER_FACTORS,
            PossibleCauseExplanation.ACTIVITY_HOW_TO_PREVENT_LOWS,
            PossibleCauseExplanation.ACTIVITY_ADAPTING_GLUCOSE_ALARMS
        )
        PatternCode.CODE_402 -> listOf(
            PossibleCauseExplanation.ACTIVITY_EXERCISE_INDUCED_HIGHS,
            PossibleCauseExplanation.ACTIVITY_HIDDEN_TRIGGERS,
            PossibleCauseExplanation.ACTIVITY_TIPS_FOR_WORKOUT_SPIKES
        )
        PatternCode.CODE_403 -> listOf(
            PossibleCauseExplanation.ACTIVITY_EXERCISE_INDUCED_HIGHS,
            PossibleCauseExplanation.ACTIVITY_HIDDEN_TRIGGERS,
            PossibleCauseExplanation.ACTIVITY_TIPS_FOR_WORKOUT_SPIKES,
            PossibleCauseExplanation.ACTIVITY_HIGH_GLUCOSE_AND_KETONES
        )
        // CODE_404 opens with the in-range entry, reuses three of the 400/401 entries and ends
        // with a small-changes entry instead of the lows and alarm entries.
        PatternCode.CODE_404 -> listOf(
            PossibleCauseExplanation.ACTIVITY_CONGRATS_IN_RANGE,
            PossibleCauseExplanation.ACTIVITY_WHY_ACTIVITY_AFFECTS_GLUCOSE,
            PossibleCauseExplanation.ACTIVITY_AEROBIC_VS_ANAEROBIC,
            PossibleCauseExplanation.ACTIVITY_OTHER_FACTORS,
            PossibleCauseExplanation.ACTIVITY_SMALL_CHANGES_STABLE_GLUCOSE
        )
        else -> emptyList()
    }

    /**
     * A null range, or any range other than HIGH and LOW, gives an empty list, so non-activity
     * patterns outside those two ranges get no explanations.
     */
    private fun getExplanationsForGlucose(
        glucoseRange: GlucoseRange?,
        diabetesType: DiabetesType?
    ): List<PossibleCauseExplanation> = when (glucoseRange) {
        GlucoseRange.HIGH -> getExplanationsForHigh(diabetesType)
        GlucoseRange.LOW -> getExplanationsForLow(diabetesType)
        else -> emptyList()
    }

    /**
     * TYPE1 and LADA share the type 1 list, and TYPE2 and MODY share the type 2 list; a null or
     * any other diabetes type gives an empty list. For example, a HIGH pattern with MODY yields
     * four TYPE_2_HIGH entries and no hormones entry.
     */
    private fun getExplanationsForHigh(diabetesType: DiabetesType?): List<PossibleCauseExplanation> =
        when (diabetesType) {
            DiabetesType.TYPE1,
            DiabetesType.LADA -> listOf(
                PossibleCauseExplanation.TYPE_1_HIGH_INSULIN_DOSING,
                PossibleCauseExplanation.TYPE_1_HIGH_FOOD_DRINKS,
                PossibleCauseExplanation.TYPE_1_HIGH_STRESS_SLEEP_ILLNESS,
                PossibleCauseExplanation.TYPE_1_HIGH_HORMONES,
                PossibleCauseExplanation.TYPE_1_HIGH_INJECTION_SITES
            )
            DiabetesType.TYPE2,
            DiabetesType.MODY -> listOf(
                PossibleCauseExplanation.TYPE_2_HIGH_INSULIN_DOSING,
                PossibleCauseExplanation.TYPE_2_HIGH_FOOD_DRINKS,
                PossibleCauseExplanation.TYPE_2_HIGH_STRESS_SLEEP_ILLNESS,
                PossibleCauseExplanation.TYPE_2_HIGH_INJECTION_SITES
            )
            else -> emptyList()
        }

    /**
     * Uses the same diabetes-type grouping as the high case: type 1 and LADA get five entries
     * ending with heat, while type 2 and MODY get four, with no hormones entry.
     */
    private fun getExplanationsForLow(diabetesType: DiabetesType?): List<PossibleCauseExplanation> =
        when (diabetesType) {
            DiabetesType.TYPE1,
            DiabetesType.LADA -> listOf(
                PossibleCauseExplanation.TYPE_1_LOW_INSULIN_DOSING,
                PossibleCauseExplanation.TYPE_1_LOW_FOOD_DRINKS,
                PossibleCauseExplanation.TYPE_1_LOW_PHYSICAL_ACTIVITY,
                PossibleCauseExplanation.TYPE_1_LOW_HORMONES,
                PossibleCauseExplanation.TYPE_1_LOW_HEAT
            )
            DiabetesType.TYPE2,
            DiabetesType.MODY -> listOf(
                PossibleCauseExplanation.TYPE_2_LOW_INSULIN_DOSING,
                PossibleCauseExplanation.TYPE_2_LOW_FOOD_DRINKS,
                PossibleCauseExplanation.TYPE_2_LOW_PHYSICAL_ACTIVITY,
                PossibleCauseExplanation.TYPE_2_LOW_HEAT
            )
            else -> emptyList()
        }
}
