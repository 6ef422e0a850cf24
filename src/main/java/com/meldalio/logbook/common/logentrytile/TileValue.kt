/*
 * Models the display-ready content of each log entry tile as a sealed hierarchy of preformatted
 * strings, zones and flags. ReadonlyEntryTileConverter and the typed converters produce these
 * values, and TileValueConverter turns each into a drawable Tile through an exhaustive when, so a
 * new subtype must be handled there. Badgeable subtypes carry a badge that mostly defaults to
 * NONE; zone fields choose the background color, isActive picks between an active and a disabled
 * color in most builders, and isRunning becomes the tile's isAnimating flag.
 */
package com.meldalio.logbook.common.logentrytile
import com.meldalio.common.entity.insulin.InsulinCategory
import com.meldalio.logbook.common.logentrytile.Badgeable.Badge
import com.meldalio.logbook.common.measurement.glucose.logic.DeviationZone
import com.meldalio.logbook.common.measurement.glucose.logic.KetonesZone
import com.meldalio.logbook.common.measurement.hba1c.HbA1cZone
import com.meldalio.logbook.common.tag.ActivityTag
import com.meldalio.measurement.glucose.zone.GlucoseConcentrationZone

/**
 * True for any bolus variant and for the two ratio tiles; every other subtype gives false.
 */
val TileValue.canShowIncompleteDataWarning: Boolean
    get() = this is TileValue.BolusBasalRatio
            || this is TileValue.BolusInsulin
            || this is TileValue.FoodInsulinCorrectionInsulinRatio

/**
 * true maps to VERIFIED and false to NONE; this never yields ERROR.
 */
fun Boolean.toVerifiedBadge() =
    if (this) Badgeable.Badge.VERIFIED else Badgeable.Badge.NONE

sealed class TileValue {

    companion object {
        const val EMPTY_VALUE_INDICATOR = "-"
    }

    data class BloodGlucose(
        val formattedValue: String,
        val formattedUnit: String,
        override val badge: Badge = Badge.NONE,
        val glucoseConcentrationZone: GlucoseConcentrationZone,
    ) : TileValue(), Badgeable
    data class BloodGlucoseAverage(
        val formattedValue: String,
        val formattedUnit: String,
        override val badge: Badge = Badge.NONE,
        val glucoseConcentrationZone: GlucoseConcentrationZone,
    ) : TileValue(), Badgeable
    data class BloodPressure(
        val formattedSystolic: String,
        val formattedDiastolic: String,
        override val badge: Badge = Badge.NONE,
    ) : TileValue(), Badgeable
    data class Ketones(
        val formattedValue: String,
        val formattedUnit: String,
        override val badge: Badge = Badge.NONE,
        val ketonesZone: KetonesZone,
    ) : TileValue(), Badgeable
    /**
     * Not Badgeable: its tile gets no badge and is colored from hyperHypoZone.
     */
    data class HyperHypo(
        val hyperCountFormatted: String,
        val hypoCountFormatted: String,
        val hyperHypoZone: HyperHypoCountZone,
    ) : TileValue()
    data class Weight(
        val formattedValue: String,
        val formattedUnit: String,
        override val badge: Badge = Badge.NONE,
    ) : TileValue(), Badgeable

    data class Hba1c(
        val formattedValue: String,
        val formattedUnit: String,
        override val badge: Badge = Badge.NONE,
        val hba1cZone: HbA1cZone
    ) : TileValue(), Badgeable

    /**
     * A single object: an entry with pills always yields this same value, whatever the pill count.
     */
    object Pill : TileValue()
    data class Tag(val tag: ActivityTag) : TileValue()

    data class ActivityNote(val text: String) : TileValue()
    data class Note(val text: String) : TileValue()

    data class ActivityType(val text: String) : TileValue()

    data class MealTag(val tag: com.meldalio.logbook.common.tag.MealTag) : TileValue()
    data class MealDescription(val text: String) : TileValue()

    /**
     * isActive false swaps the carbs color for the disabled color when converted.
     */
    data class Carbs(val formattedValue: String, val formattedUnit: String, override val badge: Badge = Badge.NONE, val isActive: Boolean = true) : TileValue(), Badgeable

    /**
     * badge has no default, so every caller must choose one; insulinCategory selects the basal or
     * bolus shapes and text color.
     */
    data class Airshot(val formattedValue: String, val insulinCategory: InsulinCategory, override val badge: Badge) : TileValue(), Badgeable

    data class FoodInsulinCorrectionInsulinRatio(val formattedFoodInsulinPercent: String, val formattedCorrectionInsulinPercent: String, override val badge: Badge = Badge.NONE, val isActive: Boolean = true) : TileValue(), Badgeable

    /**
     * The three variants share the constructor shape (formattedValue, badge, isActive, isRunning),
     * which lets ReadonlyEntryTileConverter pass their constructors as interchangeable factories;
     * only the subtype decides the tile layout.
     */
    sealed class BolusInsulin : TileValue(), Badgeable {
        abstract val formattedValue: String
        abstract override val badge: Badge
        abstract val isActive: Boolean
        abstract val isRunning: Boolean

        data class StandardBolusInsulin(override val formattedValue: String, override val badge: Badge = Badge.NONE, override val isActive: Boolean = true, override val isRunning: Boolean = false) : BolusInsulin()
        data class ExtendedBolusInsulin(override val formattedValue: String, override val badge: Badge = Badge.NONE, override val isActive: Boolean = true, override val isRunning: Boolean = false) : BolusInsulin()
        data class MultiwaveBolusInsulin(override val formattedValue: String, override val badge: Badge = Badge.NONE, override val isActive: Boolean = true, override val isRunning: Boolean = false) : BolusInsulin()
    }

    data class PenBasalInsulin(val formattedValue: String, override val badge: Badge = Badge.NONE) : TileValue(), Badgeable

    data class BolusBasalRatio(
        val formattedBolusPercent: String,
        val formattedBasalPercent: String,
        override val badge: Badge = Badge.NONE,
        val isActive: Boolean = true,
    ) : TileValue(), Badgeable

    data class ActivityDuration(
        val formattedValue: String,
        override val badge: Badge = Badge.NONE,
        val isActive: Boolean = true,
    ) : TileValue(), Badgeable

    /**
     * Holds only the photo id; the URI is built from it when the tile is created.
     */
    data class Image(val imageId: String) : TileValue()

    /**
     * Not Badgeable; deviationZone is mapped through toAgp before the color lookup.
     */
    data class BloodGlucoseDeviation(
        val formattedValue: String,
        val formattedUnit: String,
        val deviationZone: DeviationZone,
    ) : TileValue()

    data class Steps(
        val formattedValue: String,
        override val badge: Badge = Badge.NONE,
        val isActive: Boolean = true,
    ) : TileValue(), Badgeable

    /**
     * Converted to a two-row tile with the percent on top and duration below; isRunning animates
     * it.
     */
    data class TempBasal(
        val formattedDuration: String,
        val formattedPercent: String,
        override val badge: Badge = Badge.NONE,
        val isRunning: Boolean = false,
    ) : TileValue(), Badgeable

    /**
     * Value and category may both be null: the tile then shows the unknown-dose text on the bolus
     * shape. It always gets the ERROR badge when converted, so it carries no badge field.
     */
    data class IncompletePenInjection(
        val formattedValueOrNull: String?,
        val insulinCategory: InsulinCategory?,
        val isMissingTime: Boolean,
    ) : TileValue()
}
