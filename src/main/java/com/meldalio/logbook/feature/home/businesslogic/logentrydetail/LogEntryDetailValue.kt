/*
 * Defines the display-ready values a log entry detail screen can show, as one sealed hierarchy so
 * that a `when` over it can be checked for completeness. Most variants carry already formatted
 * strings, not raw measurements. MultiwaveText, Points, Tags, Images, Text and Airshot hold typed
 * data instead. Two small interfaces, Verifiable and Airshottable, let callers read the
 * verification and the airshot flag from any variant that has them without matching each class.
 * Glucose, ketone and HbA1c variants also carry a zone next to their text.
 */
package com.meldalio.logbook.feature.home.businesslogic.logentrydetail

import com.meldalio.common.entity.insulin.InsulinCategory
import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.logbook.common.measurement.glucose.logic.KetonesZone
import com.meldalio.logbook.common.measurement.hba1c.HbA1cZone
import com.meldalio.logbook.common.tag.ActivityTag
import com.meldalio.logbook.common.tag.MealTag
import com.meldalio.measurement.glucose.zone.GlucoseConcentrationZone

/**
 * Being sealed, a `when` expression over this type must cover every subclass, so adding a variant
 * breaks such expressions until they handle it.
 */
sealed class LogEntryDetailValue {

    /**
     * Only the formatted date and time is required; location name and address may each be null on
     * their own.
     */
    data class DateAndPlace(
        val formattedDateTime: String,
        val locationName: String?,
        val address: String?,
    ) : LogEntryDetailValue()

    /**
     * The two insulin amounts stay as FixedPointNumber rather than text, so formatting them is
     * left to the consumer, while the delay duration arrives as a string.
     */
    data class MultiwaveText(
        val immediateInsulin: FixedPointNumber,
        val delayedInsulin: FixedPointNumber,
        val delayedDuration: String,
    ) : LogEntryDetailValue()

    data class BolusInsulin(
        val formattedValue: String,
        override val verification: Verification?,
    ) : LogEntryDetailValue(), Verifiable

    /**
     * Has the same fields as FoodInsulin, so the two are told apart only by their class.
     */
    data class CorrectionInsulin(
        val formattedValue: String,
        val formattedDuration: String?,
        val isRunning: Boolean,
        val bolusType: BolusType,
        override val isAirshot: Boolean,
        override val verification: Verification?,
    ) : LogEntryDetailValue(), Verifiable, Airshottable

    data class FoodInsulin(
        val formattedValue: String,
        val formattedDuration: String?,
        val isRunning: Boolean,
        val bolusType: BolusType,
        override val isAirshot: Boolean,
        override val verification: Verification?,
    ) : LogEntryDetailValue(), Verifiable, Airshottable

    /**
     * The zone travels with the formatted value so a consumer can style the reading without
     * parsing the string back.
     */
    data class BloodGlucose(
        val formattedValue: String,
        val formattedUnit: String,
        override val verification: Verification?,
        val glucoseConcentrationZone: GlucoseConcentrationZone,
    ) : LogEntryDetailValue(), Verifiable

    data class Ketones(
        val formattedValue: String,
        val formattedUnit: String,
        override val verification: Verification?,
        val ketonesZone: KetonesZone,
    ) : LogEntryDetailValue(), Verifiable

    data class Weight(
        val formattedValue: String,
        val formattedUnit: String,
        override val verification: Verification?,
    ) : LogEntryDetailValue(), Verifiable

    data class BloodPressure(
        val formattedValue: String,
        override val verification: Verification?,
    ) : LogEntryDetailValue(), Verifiable

    data class Hba1c(
        val formattedValue: String,
        val formattedUnit: String,
        override val verification: Verification?,
        val hba1cZone: HbA1cZone,
    ) : LogEntryDetailValue(), Verifiable

    data class Steps(
        val formattedValue: String,
        override val verification: Verification?,
    ) : LogEntryDetailValue(), Verifiable

    data class PenBolusInsulin(
        val formattedValue: String,
        override val isAirshot: Boolean,
        override val verification: Verification?,
    ) : LogEntryDetailValue(), Verifiable, Airshottable

    data class PenBasalInsulin(
        val formattedValue: String,
        override val isAirshot: Boolean,
        override val verification: Verification?,
    ) : LogEntryDetailValue(), Verifiable, Airshottable

    data class Carbs(
        val formattedValue: String,
        val formattedUnit: String,
        override val verification: Verification?,
    ) : LogEntryDetailValue(), Verifiable

    data class Pill(
        val name: String,
        val quantity: String,
    ) : LogEntryDetailValue()

    data class Activity(
        val formattedActivityType: String,
        val description: String?,
        val formattedDuration: String,
        val formattedActivityIntensity: String?,
        override val verification: Verification?,
    ) : LogEntryDetailValue(), Verifiable

    data class ActivityDuration(
        val formattedValue: String,
        override val verification: Verification?,
    ) : LogEntryDetailValue(), Verifiable

    data class Tags(
        val activityTags: List<ActivityTag>,
        val mealTags: List<MealTag>,
    ) : LogEntryDetailValue()

    /**
     * Holds no text of its own; only the ActiveType tells which state to show.
     */
    data class Text(
        val activeType: ActiveType,
    ) : LogEntryDetailValue()

    data class Images(
        val imageIds: List<String>,
    ) : LogEntryDetailValue()

    /**
     * Because noteText is abstract, code can read it from any Note; the three subtypes differ only
     * by class.
     */
    sealed class Note : LogEntryDetailValue() {
        abstract val noteText: String

        data class GeneralNote(override val noteText: String) : Note()
        data class MealNote(override val noteText: String) : Note()
        data class ActivityNote(override val noteText: String) : Note()
    }

    data class Points(
        val points: Int,
    ) : LogEntryDetailValue()

    /**
     * A separate entry from the isAirshot flag that some insulin variants carry through
     * Airshottable; it pairs an insulin category with a checked state.
     */
    data class Airshot(
        val category: InsulinCategory,
        val checked: Boolean,
    ) : LogEntryDetailValue()

    data class TempBasal(
        val formattedPercent: String,
        val formattedDuration: String,
        val isRunning: Boolean,
        override val verification: Verification?,
    ) : LogEntryDetailValue(), Verifiable

    /**
     * Both the Verification and its verifiedby field are nullable, so a present Verification may
     * still name no verifier.
     */
    data class Verification(
        val verifiedby: String?,
    )

    interface Verifiable {
        val verification: Verification?
    }

    /**
     * Implemented by CorrectionInsulin, FoodInsulin, PenBolusInsulin and PenBasalInsulin.
     */
    interface Airshottable {
        val isAirshot: Boolean
    }

    /**
     * Used by CorrectionInsulin and FoodInsulin.
     */
    enum class BolusType {
        STANDARD, EXTENDED, MULTIWAVE, LOGBOOK,
    }

    /**
     * Used only by the Text variant.
     */
    enum class ActiveType {
        BOLUS_LAGGING, BOLUS_RUNNING, TEMP_BASAL_RUNNING,
    }
}
