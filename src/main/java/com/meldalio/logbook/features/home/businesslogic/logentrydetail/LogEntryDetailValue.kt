/*
 * Models the display-ready contents of a log entry's detail view as a closed set of variants, so a
 * Kotlin `when` over them can be exhaustive. Most measurement and insulin variants carry already
 * formatted strings plus a nullable `verifiedBy`. Glucose, HbA1c and ketones also carry a zone
 * classification, and notes form a nested sealed group sharing `noteText`.
 */
package com.meldalio.logbook.features.home.businesslogic.logentrydetail

import com.meldalio.logbook.common.measurement.bloodglucose.logic.BloodGlucoseZone
import com.meldalio.logbook.common.measurement.bloodglucose.logic.KetonesZone
import com.meldalio.logbook.common.measurement.hba1c.HbA1cZone
import com.meldalio.logbook.common.tag.ActivityTag
import com.meldalio.logbook.common.tag.MealTag

/**
 * Values arrive here already formatted as strings, so no unit conversion or number parsing happens
 * in this type. Consumers only place the text.
 */
sealed class LogEntryDetailValue {

    data class Weight(
        val formattedValue: String,
        val formattedUnit: String,
        val verifiedBy: String?,
    ) : LogEntryDetailValue()

    data class BloodPressure(
        val formattedSystolic: String,
        val formattedDiastolic: String,
        val verifiedBy: String?,
    ) : LogEntryDetailValue()

    /**
     * The zone travels beside the formatted text, so the classification never has to be recovered
     * by parsing `formattedValue`.
     */
    data class BloodGlucose(
        val formattedValue: String,
        val formattedUnit: String,
        val verifiedBy: String?,
        val bloodGlucoseZone: BloodGlucoseZone,
    ) : LogEntryDetailValue()

    data class Hba1c(
        val formattedValue: String,
        val formattedUnit: String,
        val verifiedBy: String?,
        val hba1cZone: HbA1cZone,
    ) : LogEntryDetailValue()

    data class Ketones(
        val formattedValue: String,
        val formattedUnit: String,
        val verifiedBy: String?,
        val ketonesZone: KetonesZone,
    ) : LogEntryDetailValue()

    data class TempBasal(
        val formattedPercent: String,
        val formattedDuration: String,
        val verifiedBy: String?,
    ) : LogEntryDetailValue()

    data class BolusInsulin(
        val formattedValue: String,
        val verifiedBy: String?,
    ) : LogEntryDetailValue()

    data class PenBasalInsulin(
        val formattedValue: String,
        val verifiedBy: String?,
    ) : LogEntryDetailValue()

    data class FoodInsulin(
        val formattedValue: String,
        val verifiedBy: String?,
    ) : LogEntryDetailValue()

    data class CorrectionInsulin(
        val formattedValue: String,
        val verifiedBy: String?,
    ) : LogEntryDetailValue()

    data class Carbs(
        val formattedValue: String,
        val formattedUnit: String,
        val verifiedBy: String?,
    ) : LogEntryDetailValue()

    data class Steps(
        val formattedValue: String,
        val verifiedBy: String?,
    ) : LogEntryDetailValue()

    data class ActivityDuration(
        val formattedValue: String,
        val verifiedBy: String?,
    ) : LogEntryDetailValue()

    /**
     * Unlike the measurement variants, `Pill`, `Points`, `Tags` and `Images` have no `verifiedBy`
     * field.
     */
    data class Pill(
        val name: String,
        val quantity: String,
    ) : LogEntryDetailValue()

    /**
     * This is the only variant holding a raw number rather than preformatted text.
     */
    data class Points(
        val points: Int,
    ) : LogEntryDetailValue()

    /**
     * Either list may be empty, since nothing here requires at least one tag.
     */
    data class Tags(
        val activityTags: List<ActivityTag>,
        val mealTags: List<MealTag>,
    ) : LogEntryDetailValue()

    /**
     * Because `Note` is itself sealed, callers can match on `Note` to read `noteText` from any
     * kind, or on each subtype to tell them apart.
     */
    sealed class Note : LogEntryDetailValue() {
        abstract val noteText: String

        data class GeneralNote(override val noteText: String) : Note()

        data class ActivityNote(override val noteText: String) : Note()

        data class MealNote(override val noteText: String) : Note()
    }

    /**
     * Holds image identifiers, not image data. Empty or duplicate lists are not rejected here.
     */
    data class Images(
        val imageIds: List<String>,
    ) : LogEntryDetailValue()
}
