/*
 * Turns TileValue models into Tile view models with text, colors, shapes, badges and an optional
 * click action, and supplies the color lookups used for zones and tags. toTile is the class's only
 * public method: an exhaustive when dispatches each TileValue subtype to a private builder that
 * fills a TileData or ImageTileData. Every color goes through ResourceProvider.getColor, so the
 * zone extension properties and GlucoseConcentrationZoneColors return color resource ids that are
 * resolved when a tile is built. Text, image, pill and tag tiles take no click action.
 */
package com.meldalio.logbook.common.logentrytile

import com.meldalio.logbook.common.measurement.glucose.logic.DeviationZone
import com.meldalio.logbook.common.measurement.glucose.logic.KetonesZone
import com.meldalio.logbook.common.measurement.hba1c.HbA1cZone
import com.meldalio.logbook.common.tag.MealTag
import com.meldalio.logbook.common.tag.Tag
import com.meldalio.resources.colors.R
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.common.entity.insulin.InsulinCategory
import com.meldalio.logbook.common.agpcolors.GlucoseConcentrationZoneColors
import com.meldalio.logbook.common.io.android.GenerateImageUriFromIdUseCase
import com.meldalio.logbook.common.logentrytile.R.drawable.mslti_ic_bolus_extended
import com.meldalio.logbook.common.logentrytile.R.drawable.mslti_ic_bolus_multiwave
import com.meldalio.logbook.common.logentrytile.R.drawable.mslti_ic_log_entry_pill
import com.meldalio.logbook.common.logentrytile.R.drawable.mslti_shape_a1c
import com.meldalio.logbook.common.logentrytile.R.drawable.mslti_shape_activity
import com.meldalio.logbook.common.logentrytile.R.drawable.mslti_shape_airshot_basal
import com.meldalio.logbook.common.logentrytile.R.drawable.mslti_shape_airshot_basal_outline
import com.meldalio.logbook.common.logentrytile.R.drawable.mslti_shape_airshot_bolus
import com.meldalio.logbook.common.logentrytile.R.drawable.mslti_shape_airshot_bolus_outline
import com.meldalio.logbook.common.logentrytile.R.drawable.mslti_shape_bloodglucose
import com.meldalio.logbook.common.logentrytile.R.drawable.mslti_shape_bloodpressure
import com.meldalio.logbook.common.logentrytile.R.drawable.mslti_shape_carbs
import com.meldalio.logbook.common.logentrytile.R.drawable.mslti_shape_insulinlong
import com.meldalio.logbook.common.logentrytile.R.drawable.mslti_shape_insulinshort
import com.meldalio.logbook.common.logentrytile.R.drawable.mslti_shape_ketones
import com.meldalio.logbook.common.logentrytile.R.drawable.mslti_shape_pen_basal
import com.meldalio.logbook.common.logentrytile.R.drawable.mslti_shape_steps
import com.meldalio.logbook.common.logentrytile.R.drawable.mslti_shape_weight
import com.meldalio.logbook.common.logentrytile.mapper.toAgp
import com.meldalio.logbook.common.strings.R as StringsR
import com.meldalio.logbook.common.tag.TagProvider
import com.meldalio.logbook.ui.component.tile.ImageTileData
import com.meldalio.logbook.ui.component.tile.Tile
import com.meldalio.logbook.ui.component.tile.TileData
import com.meldalio.resources.colors.R.color.mybasaldark
import com.meldalio.resources.colors.R.color.mybolusdark
import com.meldalio.resources.colors.R.color.mycarbsdark
import com.meldalio.resources.colors.R.color.mypressuredark
import com.meldalio.resources.colors.R.color.mytwilight
import com.meldalio.resources.colors.R.color.myweightdark
import com.meldalio.resources.colors.R.color.mywhite

/**
 * Activity tiles use myactivitydark when active; disabledColor is a resource id resolved by
 * getTileBackgroundColor like the active one.
 */
fun ResourceProvider.getActivityTileBackgroundColor(isActive: Boolean, disabledColor: Int): Int =
    getTileBackgroundColor(isActive, R.color.myactivitydark, disabledColor)

/**
 * Bolus counterpart of getActivityTileBackgroundColor, with mybolusdark as the active color.
 */
fun ResourceProvider.getBolusTileBackgroundColor(isActive: Boolean, disabledColor: Int): Int =
    getTileBackgroundColor(isActive, R.color.mybolusdark, disabledColor)

/**
 * Maps each HbA1c zone to a color resource id, not a resolved color; callers pass the result to
 * getColor.
 */
val HbA1cZone.color: Int
    get() = when (this) {
        HbA1cZone.LOW -> R.color.mybranddark
        HbA1cZone.MIDDLE -> R.color.myhoneydark
        HbA1cZone.UPPER -> R.color.myhypodark
    }

/**
 * Same zones mapped to the night variants of the same colors.
 */
val HbA1cZone.colorHighContrast: Int
    get() = when (this) {
        HbA1cZone.LOW -> R.color.mybrandnight
        HbA1cZone.MIDDLE -> R.color.myhoneynight
        HbA1cZone.UPPER -> R.color.myhyponight
    }

/**
 * Resolves activeColor or disabledColor depending on isActive; both are resource ids, so isActive
 * false with activeColor mycarbsdark returns the resolved disabled color.
 */
fun ResourceProvider.getTileBackgroundColor(isActive: Boolean, activeColor: Int, disabledColor: Int): Int =
    getColor(if (isActive) activeColor else disabledColor)

/**
 * Two zones only: LOWER maps to the brand color, UPPER to the hypo color.
 */
val KetonesZone.color: Int
    get() = when (this) {
        KetonesZone.LOWER -> R.color.mybranddark
        KetonesZone.UPPER -> R.color.myhypodark
    }

val KetonesZone.colorHighContrast: Int
    get() = when (this) {
        KetonesZone.LOWER -> R.color.mybrandnight
        KetonesZone.UPPER -> R.color.myhyponight
    }

/**
 * Meal tags get the carbs color; every other tag gets mymidnight.
 */
val Tag.color: Int
    get() = if (this is MealTag) R.color.mycarbsdark else R.color.mymidnight

/**
 * One color resource id per zone; NOT_SET gets the gray color.
 */
val HyperHypoCountZone.color: Int
    get() = when (this) {
        HyperHypoCountZone.HIGH -> R.color.myhypodark
        HyperHypoCountZone.LOW -> R.color.myhoneydark
        HyperHypoCountZone.IN_TARGET -> R.color.mybranddark
        HyperHypoCountZone.NOT_SET -> R.color.mygraydark
    }

/**
 * Same zone-to-color mapping as HyperHypoCountZone.color, zone by zone.
 */
val DeviationZone.color: Int
    get() = when (this) {
        DeviationZone.HIGH -> R.color.myhypodark
        DeviationZone.LOW -> R.color.myhoneydark
        DeviationZone.IN_TARGET -> R.color.mybranddark
        DeviationZone.NOT_SET -> R.color.mygraydark
    }

/**
 * glucoseConcentrationZoneColors supplies zone, deviation, hyper/hypo and disabled colors as
 * resource ids; tagProvider maps tags to icons; generateImageUriFromId turns photo ids into URIs.
 */
class TileValueConverter(
    private val glucoseConcentrationZoneColors: GlucoseConcentrationZoneColors,
    private val generateImageUriFromId: GenerateImageUriFromIdUseCase,
    private val resourceProvider: ResourceProvider,
    private val tagProvider: TagProvider,
) {
    /**
     * Text tiles carry only the string, with no colors, badge or click action.
     */
    private fun toTextTile(text: String) = Tile.Text(text)

    /**
     * The background follows the glucose zone: GlucoseConcentrationZoneColors picks a resource id
     * that getColor then resolves, while text stays white.
     */
    private fun bloodGlucose(glucose: TileValue.BloodGlucose, onClick: (() -> Unit)? = null) = Tile.Simple(
        TileData(
            topText = glucose.formattedValue,
            bottomText = glucose.formattedUnit,
            textColor = resourceProvider.getColor(mywhite),
            backgroundColor = resourceProvider.getColor(
                glucoseConcentrationZoneColors.getColor(
                    glucose.glucoseConcentrationZone
                )
            ),
            backgroundDrawableResource = mslti_shape_bloodglucose,
            badge = glucose.badge,
            clickAction = onClick,
        )
    )

    /**
     * Airshot tiles reverse the usual scheme: white background, category-colored text, and an
     * outline foreground drawable over the category shape. Each when lists BASAL and BOLUS with no
     * else, so a new InsulinCategory value must be mapped in all three before this compiles.
     */
    private fun airshot(airshot: TileValue.Airshot, onClick: (() -> Unit)? = null) = Tile.Simple(
        TileData(
            topText = airshot.formattedValue,
            bottomText = resourceProvider.getString(StringsR.string.unitsOfMeasurement_insulin_ultraShort),
            backgroundDrawableResource = when (airshot.insulinCategory) {
                InsulinCategory.BASAL -> mslti_shape_airshot_basal
                InsulinCategory.BOLUS -> mslti_shape_airshot_bolus
            },
            foregroundDrawableResource = when (airshot.insulinCategory) {
                InsulinCategory.BASAL -> mslti_shape_airshot_basal_outline
                InsulinCategory.BOLUS -> mslti_shape_airshot_bolus_outline
            },
            textColor = resourceProvider.getColor(
                colorResId = when (airshot.insulinCategory) {
                    InsulinCategory.BASAL -> mybasaldark
                    InsulinCategory.BOLUS -> mybolusdark
                }
            ),
            backgroundColor = resourceProvider.getColor(mywhite),
            badge = airshot.badge,
            clickAction = onClick,
        )
    )

    /**
     * Built like bloodGlucose, but from the average's zone and badge.
     */
    private fun bloodGlucoseAverage(average: TileValue.BloodGlucoseAverage, onClick: (() -> Unit)? = null) = Tile.Simple(
        TileData(
            topText = average.formattedValue,
            bottomText = average.formattedUnit,
            textColor = resourceProvider.getColor(mywhite),
            backgroundColor = resourceProvider.getColor(
                glucoseConcentrationZoneColors.getColor(
                    average.glucoseConcentrationZone
                )
            ),
            backgroundDrawableResource = mslti_shape_bloodglucose,
            badge = average.badge,
            clickAction = onClick,
        )
    )

    /**
     * The background comes from the HbA1cZone.color extension, resolved through getColor.
     */
    private fun hba1c(a1c: TileValue.Hba1c, onClick: (() -> Unit)? = null) = Tile.Simple(
        TileData(
            topText = a1c.formattedValue,
            bottomText = a1c.formattedUnit,
            textColor = resourceProvider.getColor(mywhite),
            backgroundColor = resourceProvider.getColor(a1c.hba1cZone.color),
            backgroundDrawableResource = mslti_shape_a1c,
            badge = a1c.badge,
            clickAction = onClick,
        )
    )

    /**
     * Two-row tile: systolic on top, diastolic below, always on the pressure color.
     */
    private fun bloodPressure(bp: TileValue.BloodPressure, onClick: (() -> Unit)? = null) = Tile.DoubleDecker(
        TileData(
            topText = bp.formattedSystolic,
            bottomText = bp.formattedDiastolic,
            textColor = resourceProvider.getColor(mywhite),
            backgroundColor = resourceProvider.getColor(mypressuredark),
            backgroundDrawableResource = mslti_shape_bloodpressure,
            badge = bp.badge,
            clickAction = onClick,
        )
    )

    private fun weight(weight: TileValue.Weight, onClick: (() -> Unit)? = null) = Tile.Simple(
        TileData(
            topText = weight.formattedValue,
            bottomText = weight.formattedUnit,
            textColor = resourceProvider.getColor(mywhite),
            backgroundColor = resourceProvider.getColor(myweightdark),
            backgroundDrawableResource = mslti_shape_weight,
            badge = weight.badge,
            clickAction = onClick,
        )
    )

    /**
     * bottomText is the hours-and-minutes units string rather than a unit from the value; an
     * inactive duration gets the disabled color.
     */
    private fun activityDuration(duration: TileValue.ActivityDuration, onClick: (() -> Unit)? = null) = Tile.Simple(
        TileData(
            topText = duration.formattedValue,
            bottomText = resourceProvider.getString(StringsR.string.hours_and_minutes_duration_units),
            textColor = resourceProvider.getColor(mywhite),
            backgroundColor = resourceProvider.getActivityTileBackgroundColor(
                isActive = duration.isActive,
                disabledColor = glucoseConcentrationZoneColors.getDisabledColor(),
            ),
            backgroundDrawableResource = mslti_shape_activity,
            clickAction = onClick,
            badge = duration.badge,
        )
    )

    /**
     * Calls getTileBackgroundColor directly with mycarbsdark as the active color, since carbs have
     * no dedicated helper.
     */
    private fun carbs(carbs: TileValue.Carbs, onClick: (() -> Unit)? = null) = Tile.Simple(
        TileData(
            topText = carbs.formattedValue,
            bottomText = carbs.formattedUnit,
            textColor = resourceProvider.getColor(mywhite),
            backgroundColor = resourceProvider.getTileBackgroundColor(
                isActive = carbs.isActive,
                activeColor = mycarbsdark,
                disabledColor = glucoseConcentrationZoneColors.getDisabledColor()
            ),
            backgroundDrawableResource = mslti_shape_carbs,
            badge = carbs.badge,
            clickAction = onClick,
        )
    )

    /**
     * Standard bolus: value on top, insulin unit below; isRunning drives isAnimating and isActive
     * picks the bolus or disabled background.
     */
    private fun standardBolusInsulin(insulin: TileValue.BolusInsulin, onClick: (() -> Unit)? = null) = Tile.Simple(
        TileData(
            topText = insulin.formattedValue,
            bottomText = resourceProvider.getString(StringsR.string.unitsOfMeasurement_insulin_ultraShort),
            textColor = resourceProvider.getColor(mywhite),
            backgroundColor = resourceProvider.getBolusTileBackgroundColor(
                insulin.isActive,
                glucoseConcentrationZoneColors.getDisabledColor()
            ),
            backgroundDrawableResource = mslti_shape_insulinshort,
            isAnimating = insulin.isRunning,
            clickAction = onClick,
            badge = insulin.badge
        )
    )

    /**
     * Extended bolus shows an icon on top and folds the value into the unit string via its
     * placeholder, so formattedValue "2.5" fills
     * unitsOfMeasurement_insulin_ultraShort_withPlaceholder; the background is the fixed
     * mybolusdark.
     */
    private fun extendedBolusInsulin(insulin: TileValue.BolusInsulin, onClick: (() -> Unit)? = null) = Tile.DoubleDeckerImage(
        TileData(
            topDrawableResource = mslti_ic_bolus_extended,
            bottomText = resourceProvider.getString(StringsR.string.unitsOfMeasurement_insulin_ultraShort_withPlaceholder, insulin.formattedValue),
            textColor = resourceProvider.getColor(mywhite),
            backgroundColor = resourceProvider.getColor(mybolusdark),
            backgroundDrawableResource = mslti_shape_insulinshort,
            isAnimating = insulin.isRunning,
            clickAction = onClick,
            badge = insulin.badge
        )
    )

    /**
     * Same layout as extendedBolusInsulin; only the top icon differs.
     */
    private fun multiwaveBolusInsulin(insulin: TileValue.BolusInsulin, onClick: (() -> Unit)? = null) = Tile.DoubleDeckerImage(
        TileData(
            topDrawableResource = mslti_ic_bolus_multiwave,
            bottomText = resourceProvider.getString(StringsR.string.unitsOfMeasurement_insulin_ultraShort_withPlaceholder, insulin.formattedValue),
            textColor = resourceProvider.getColor(mywhite),
            backgroundColor = resourceProvider.getColor(mybolusdark),
            backgroundDrawableResource = mslti_shape_insulinshort,
            isAnimating = insulin.isRunning,
            clickAction = onClick,
            badge = insulin.badge
        )
    )

    /**
     * Pen basal has no isActive flag, so the basal color is fixed.
     */
    private fun penBasal(insulin: TileValue.PenBasalInsulin, onClick: (() -> Unit)? = null) = Tile.Simple(
        TileData(
            topText = insulin.formattedValue,
            bottomText = resourceProvider.getString(StringsR.string.unitsOfMeasurement_insulin_ultraShort),
            textColor = resourceProvider.getColor(mywhite),
            backgroundColor = resourceProvider.getColor(mybasaldark),
            backgroundDrawableResource = mslti_shape_pen_basal,
            clickAction = onClick,
            badge = insulin.badge
        )
    )

    /**
     * Percent on top, duration below; a running temp basal animates.
     */
    private fun tempBasal(basal: TileValue.TempBasal, onClick: (() -> Unit)? = null): Tile = Tile.DoubleDecker(
        TileData(
            topText = basal.formattedPercent,
            bottomText = basal.formattedDuration,
            textColor = resourceProvider.getColor(mywhite),
            backgroundColor = resourceProvider.getColor(mybasaldark),
            backgroundDrawableResource = mslti_shape_insulinlong,
            isAnimating = basal.isRunning,
            clickAction = onClick,
            badge = basal.badge
        )
    )

    /**
     * Pill tiles carry no value or click action: a fixed icon tinted with the bolus color.
     */
    private fun pill() = Tile.Image(
        ImageTileData.Icon(
            iconResourceId = mslti_ic_log_entry_pill,
            tintColor = resourceProvider.getColor(mybolusdark),
        )
    )

    /**
     * The icon comes from tagProvider and the tint from the tag's color resource.
     */
    private fun tag(tag: TileValue.Tag) = Tile.Image(
        ImageTileData.Icon(
            iconResourceId = tagProvider.mapActivityTagToIconResource(tag.tag),
            tintColor = resourceProvider.getColor(tag.tag.color),
        )
    )

    /**
     * Unlike activity tags, meal tag icons are built with activated = true.
     */
    private fun mealTag(tag: TileValue.MealTag) = Tile.Image(
        ImageTileData.Icon(
            iconResourceId = tagProvider.mapMealTagToIconResource(tag.tag),
            tintColor = resourceProvider.getColor(tag.tag.color),
            activated = true,
        )
    )

    /**
     * The photo URI is generated from the image id each time the tile is built.
     */
    private fun image(image: TileValue.Image) = Tile.Image(
        ImageTileData.Photo(uri = generateImageUriFromId(image.imageId))
    )

    /**
     * The background comes from KetonesZone.color, one of two zone colors.
     */
    private fun ketones(ketones: TileValue.Ketones, onClick: (() -> Unit)? = null) = Tile.Simple(
        TileData(
            topText = ketones.formattedValue,
            bottomText = ketones.formattedUnit,
            textColor = resourceProvider.getColor(mywhite),
            backgroundColor = resourceProvider.getColor(ketones.ketonesZone.color),
            backgroundDrawableResource = mslti_shape_ketones,
            badge = ketones.badge,
            clickAction = onClick,
        )
    )

    /**
     * Steps tiles have no bottom text; the background is the activity color or the disabled color.
     */
    private fun steps(steps: TileValue.Steps, onClick: (() -> Unit)? = null) = Tile.Simple(
        TileData(
            topText = steps.formattedValue,
            textColor = resourceProvider.getColor(mywhite),
            backgroundColor = resourceProvider.getActivityTileBackgroundColor(
                steps.isActive,
                glucoseConcentrationZoneColors.getDisabledColor()
            ),
            backgroundDrawableResource = mslti_shape_steps,
            badge = steps.badge,
            clickAction = onClick,
        )
    )

    /**
     * The deviation zone is converted with toAgp before GlucoseConcentrationZoneColors picks the
     * color; no badge is set.
     */
    private fun bloodGlucoseDeviation(deviation: TileValue.BloodGlucoseDeviation, onClick: (() -> Unit)? = null) = Tile.Simple(
        TileData(
            topText = deviation.formattedValue,
            bottomText = deviation.formattedUnit,
            textColor = resourceProvider.getColor(mywhite),
            backgroundColor = resourceProvider.getColor(
                glucoseConcentrationZoneColors.getDeviationColor(
                    deviation.deviationZone.toAgp
                )
            ),
            backgroundDrawableResource = mslti_shape_bloodglucose,
            clickAction = onClick,
        )
    )

    /**
     * Hyper count on top, hypo count below; colored by GlucoseConcentrationZoneColors after toAgp,
     * with no badge.
     */
    private fun hyperHypo(hypo: TileValue.HyperHypo, onClick: (() -> Unit)? = null) = Tile.DoubleDecker(
        TileData(
            topText = hypo.hyperCountFormatted,
            bottomText = hypo.hypoCountFormatted,
            textColor = resourceProvider.getColor(mywhite),
            backgroundColor = resourceProvider.getColor(
                glucoseConcentrationZoneColors.getHyperHypoCountZoneColor(
                    hypo.hyperHypoZone.toAgp
                )
            ),
            backgroundDrawableResource = mslti_shape_bloodglucose,
            clickAction = onClick,
        )
    )

    /**
     * Bolus percent on top, basal percent below; isActive picks the bolus or disabled color.
     */
    private fun bolusBasalRatio(ratio: TileValue.BolusBasalRatio, onClick: (() -> Unit)? = null) = Tile.DoubleDecker(
        TileData(
            topText = ratio.formattedBolusPercent,
            bottomText = ratio.formattedBasalPercent,
            textColor = resourceProvider.getColor(mywhite),
            backgroundColor = resourceProvider.getBolusTileBackgroundColor(ratio.isActive, glucoseConcentrationZoneColors.getDisabledColor()),
            backgroundDrawableResource = mslti_shape_insulinshort,
            clickAction = onClick,
            badge = ratio.badge,
        )
    )

    /**
     * Food insulin percent on top, correction percent below, colored like bolusBasalRatio.
     */
    private fun foodInsulinCorrectionInsulinRatio(ratio: TileValue.FoodInsulinCorrectionInsulinRatio, onClick: (() -> Unit)? = null) = Tile.DoubleDecker(
        TileData(
            topText = ratio.formattedFoodInsulinPercent,
            bottomText = ratio.formattedCorrectionInsulinPercent,
            textColor = resourceProvider.getColor(mywhite),
            backgroundColor = resourceProvider.getBolusTileBackgroundColor(ratio.isActive, glucoseConcentrationZoneColors.getDisabledColor()),
            backgroundDrawableResource = mslti_shape_insulinshort,
            clickAction = onClick,
            badge = ratio.badge,
        )
    )

    /**
     * Always shows the ERROR badge on a twilight background. A null value shows the unknownDose
     * string and a null category falls back to the bolus shape, so (null, null) gives the
     * unknown-dose text on the short-insulin shape.
     */
    private fun incompletePenInjection(injection: TileValue.IncompletePenInjection, onClick: (() -> Unit)? = null) = Tile.Simple(
        TileData(
            topText = injection.formattedValueOrNull ?: resourceProvider.getString(StringsR.string.unknownDose),
            bottomText = resourceProvider.getString(StringsR.string.unitsOfMeasurement_insulin_ultraShort),
            backgroundDrawableResource = when (injection.insulinCategory) {
                InsulinCategory.BASAL -> mslti_shape_pen_basal
                InsulinCategory.BOLUS -> mslti_shape_insulinshort
                null -> mslti_shape_insulinshort
            },
            textColor = resourceProvider.getColor(mywhite),
            backgroundColor = resourceProvider.getColor(mytwilight),
            badge = Badgeable.Badge.ERROR,
            clickAction = onClick,
        )
    )

    /**
     * Every TileValue subtype has a branch and there is no else, so a new subtype fails
     * compilation until a builder is added. onClick reaches only the value tiles; text, pill, tag,
     * meal tag and image tiles never receive it.
     */
    fun toTile(tileValue: TileValue, onClick: (() -> Unit)? = null): Tile = when (tileValue) {
        is TileValue.ActivityNote -> toTextTile(tileValue.text)
        is TileValue.ActivityType -> toTextTile(tileValue.text)
        is TileValue.MealDescription -> toTextTile(tileValue.text)
        is TileValue.Note -> toTextTile(tileValue.text)
        // glucose
        is TileValue.BloodGlucose -> bloodGlucose(tileValue, onClick)
        is TileValue.BloodGlucoseAverage -> bloodGlucoseAverage(tileValue, onClick)
        is TileValue.BloodGlucoseDeviation -> bloodGlucoseDeviation(tileValue, onClick)
        is TileValue.Hba1c -> hba1c(tileValue, onClick)
        // blood pressure
        is TileValue.BloodPressure -> bloodPressure(tileValue, onClick)
        // weight
        is TileValue.Weight -> weight(tileValue, onClick)
        is TileValue.Ketones -> ketones(tileValue, onClick)
        // activities
        is TileValue.ActivityDuration -> activityDuration(tileValue, onClick)
        is TileValue.Steps -> steps(tileValue, onClick)
        // carbs
        is TileValue.Carbs -> carbs(tileValue, onClick)
        // benchmarks
        is TileValue.HyperHypo -> hyperHypo(tileValue, onClick)
        is TileValue.BolusBasalRatio -> bolusBasalRatio(tileValue, onClick)
        is TileValue.FoodInsulinCorrectionInsulinRatio -> foodInsulinCorrectionInsulinRatio(tileValue, onClick)
        // insulin
        is TileValue.BolusInsulin.StandardBolusInsulin -> standardBolusInsulin(tileValue, onClick)
        is TileValue.BolusInsulin.MultiwaveBolusInsulin -> multiwaveBolusInsulin(tileValue, onClick)
        is TileValue.BolusInsulin.ExtendedBolusInsulin -> extendedBolusInsulin(tileValue, onClick)
        is TileValue.PenBasalInsulin -> penBasal(tileValue, onClick)
        is TileValue.TempBasal -> tempBasal(tileValue, onClick)
        is TileValue.IncompletePenInjection -> incompletePenInjection(tileValue, onClick)
        is TileValue.Airshot -> airshot(tileValue, onClick)
        // tags
        is TileValue.Pill -> pill()
        is TileValue.Tag -> tag(tileValue)
        is TileValue.MealTag -> mealTag(tileValue)
        // image
        is TileValue.Image -> image(tileValue)
    }
}
