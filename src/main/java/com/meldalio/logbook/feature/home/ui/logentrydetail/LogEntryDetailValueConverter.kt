/*
 * Turns the business-layer LogEntryDetailValue variants into LogEntryDetailItem display models for
 * the log entry detail screen. One public method switches on the value's type. It fills each item
 * from text the value already carries, plus localized strings, drawable ids and color ids. Private
 * extension helpers pick the label and icon resources that depend on bolus type, airshot flag or
 * verification. All strings come through the injected ResourceProvider, whose locale also drives
 * insulin amount formatting and the percent sign, and the class holds no state beyond its three
 * constructor dependencies.
 */
package com.meldalio.logbook.feature.home.ui.logentrydetail

import com.meldalio.common.entity.insulin.InsulinCategory
import com.meldalio.datatype.insulin.format
import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.locale.Numerals
import com.meldalio.locale.numeralsFormat
import com.meldalio.logbook.common.agpcolors.GlucoseConcentrationZoneColors
import com.meldalio.logbook.common.io.android.GenerateImageUriFromIdUseCase
import com.meldalio.logbook.common.logentrytile.R
import com.meldalio.logbook.common.logentrytile.color
import com.meldalio.logbook.feature.home.businesslogic.logentrydetail.LogEntryDetailValue
import com.meldalio.resources.tools.ResourceProvider

/**
 * Holds only what the conversion needs: the resource provider for strings and locale, the use case
 * that maps stored image ids to URIs, and the zone color table for blood glucose icons.
 */
class LogEntryDetailValueConverter(
    private val resourceProvider: ResourceProvider,
    private val generateImageUriFromId: GenerateImageUriFromIdUseCase,
    private val glucoseConcentrationZoneColors: GlucoseConcentrationZoneColors,
) {

    /**
     * Maps one detail value to exactly one item, adding labels, unit strings, icons and tints to
     * the formatted numbers and durations the value already carries. In the later branches, note
     * texts and location names are trimmed, the address is passed as is, and tags list activity
     * tags before meal tags. Each image id goes through the URI use case in list order, and points
     * are inserted into a format string as its argument.
     */
    fun toLogEntryDetail(logEntryDetailValue: LogEntryDetailValue): LogEntryDetailItem {
        // This when is used as an expression over the value's subtypes, so the compiler requires a
        // branch for each one, and a new LogEntryDetailValue variant will not build until it is
        // mapped here. Note is matched as a group first and then split by its own nested when.
        return when (logEntryDetailValue) {
            is LogEntryDetailValue.Steps -> LogEntryDetailItem.Simple.Numbered(
                valueText = logEntryDetailValue.formattedValue,
                valueUnitText = null,
                labelText = resourceProvider.getString(com.meldalio.logbook.common.strings.R.string.entriesItemNameSteps),
                verification = logEntryDetailValue.verification?.let {
                    // The verified-by text is built by verifiedByText at the bottom of the class.
                    // When verifiedby is null, the Verification object still exists but holds null
                    // text. Steps pass no unit string at all.
                    LogEntryDetailItem.Verification(it.verifiedby.verifiedByText())
                },
                iconResourceId = R.drawable.mslti_shape_steps,
                iconTintColor = com.meldalio.resources.colors.R.color.myactivitydark,
            )
            is LogEntryDetailValue.Airshot -> LogEntryDetailItem.Toggle.AirshotToggle(
                iconResourceId = logEntryDetailValue.category.toAirshotInsulinTileIconRes(),
                text = resourceProvider.getString(com.meldalio.logbook.common.strings.R.string.airshot),
                checked = logEntryDetailValue.checked,
            )
            is LogEntryDetailValue.BloodGlucose -> LogEntryDetailItem.Simple.Numbered(
                valueText = logEntryDetailValue.formattedValue,
                valueUnitText = logEntryDetailValue.formattedUnit,
                labelText = resourceProvider.getString(com.meldalio.logbook.common.strings.R.string.entriesItemNameBloodGlucuse),
                verification = logEntryDetailValue.verification?.let {
                    // Unlike the fixed color ids used in most branches, this tint is looked up
                    // from the glucose concentration zone, so the same icon changes color with the
                    // reading.
                    LogEntryDetailItem.Verification(it.verifiedby.verifiedByText())
                },
                iconResourceId = R.drawable.mslti_shape_bloodglucose,
                iconTintColor = glucoseConcentrationZoneColors.getColor(logEntryDetailValue.glucoseConcentrationZone),
            )
            is LogEntryDetailValue.Hba1c -> LogEntryDetailItem.Simple.Numbered(
                valueText = logEntryDetailValue.formattedValue,
                valueUnitText = logEntryDetailValue.formattedUnit,
                labelText = resourceProvider.getString(com.meldalio.logbook.common.strings.R.string.entriesItemNameHbA1c),
                verification = logEntryDetailValue.verification?.let {
                    // The HbA1c tint comes from the zone's color extension property rather than a
                    // fixed color id, and ketones below work the same way.
                    LogEntryDetailItem.Verification(it.verifiedby.verifiedByText())
                },
                iconResourceId = R.drawable.mslti_shape_a1c,
                iconTintColor = logEntryDetailValue.hba1cZone.color,
            )
            is LogEntryDetailValue.PenBolusInsulin -> LogEntryDetailItem.Simple.Numbered(
                valueText = logEntryDetailValue.formattedValue,
                valueUnitText = resourceProvider.getString(com.meldalio.logbook.common.strings.R.string.units),
                labelText = resourceProvider.getString(com.meldalio.logbook.common.strings.R.string.entriesItemNameBolusPen),
                verification = logEntryDetailValue.verification?.let {
                    // Pen bolus and the plain bolus branch below share the short-acting insulin
                    // icon and the bolus tint, and differ only in their label. The unit is the
                    // localized units string, not a value from the entry.
                    LogEntryDetailItem.Verification(it.verifiedby.verifiedByText())
                },
                iconResourceId = R.drawable.mslti_shape_insulinshort,
                iconTintColor = com.meldalio.resources.colors.R.color.mybolusdark,
            )
            is LogEntryDetailValue.PenBasalInsulin -> LogEntryDetailItem.Simple.Numbered(
                valueText = logEntryDetailValue.formattedValue,
                valueUnitText = resourceProvider.getString(com.meldalio.logbook.common.strings.R.string.units),
                labelText = if (logEntryDetailValue.isAirshot) resourceProvider.getString(com.meldalio.logbook.common.strings.R.string.airshotBasal)
                else resourceProvider.getString(com.meldalio.logbook.common.strings.R.string.insulinLongActing),
                verification = logEntryDetailValue.verification?.let {
                    // isAirshot switches the label and the icon together, so an airshot basal gets
                    // the airshot basal outline with the airshot basal label. The unit and the
                    // basal tint stay the same.
                    LogEntryDetailItem.Verification(it.verifiedby.verifiedByText())
                },
                iconResourceId = if (logEntryDetailValue.isAirshot) R.drawable.mslti_shape_airshot_basal_outline_bold
                else R.drawable.mslti_shape_pen_basal,
                iconTintColor = com.meldalio.resources.colors.R.color.mybasaldark,
            )
            is LogEntryDetailValue.BolusInsulin -> LogEntryDetailItem.Simple.Numbered(
                valueText = logEntryDetailValue.formattedValue,
                valueUnitText = resourceProvider.getString(com.meldalio.logbook.common.strings.R.string.units),
                labelText = resourceProvider.getString(com.meldalio.logbook.common.strings.R.string.entriesItemNameBolus),
                verification = logEntryDetailValue.verification?.let {
                    // Same layout as the pen bolus branch, but with the generic bolus label.
                    LogEntryDetailItem.Verification(it.verifiedby.verifiedByText())
                },
                iconResourceId = R.drawable.mslti_shape_insulinshort,
                iconTintColor = com.meldalio.resources.colors.R.color.mybolusdark,
            )
            is LogEntryDetailValue.BloodPressure -> LogEntryDetailItem.Simple.Numbered(
                valueText = logEntryDetailValue.formattedValue,
                valueUnitText = resourceProvider.getString(com.meldalio.logbook.common.strings.R.string.mmHg),
                labelText = resourceProvider.getString(com.meldalio.logbook.common.strings.R.string.entriesItemNameBloodPressure),
                verification = logEntryDetailValue.verification?.let {
                    // The single formattedValue text is shown with the fixed mmHg string as its
                    // unit, whatever the entry holds.
                    LogEntryDetailItem.Verification(it.verifiedby.verifiedByText())
                },
                iconResourceId = R.drawable.mslti_shape_bloodpressure,
                iconTintColor = com.meldalio.resources.colors.R.color.mypressuredark,
            )
            is LogEntryDetailValue.CorrectionInsulin -> LogEntryDetailItem.Simple.NumberedAnimated(
                valueText = logEntryDetailValue.formattedValue,
                valueUnitText = resourceProvider.getString(com.meldalio.logbook.common.strings.R.string.units),
                timeText = logEntryDetailValue.formattedDuration,
                timeUnitText = resourceProvider.getString(com.meldalio.logbook.common.strings.R.string.unitsOfMeasurement_time_hour),
                labelText = resourceProvider.getString(logEntryDetailValue.getLabelRes()),
                verification = logEntryDetailValue.verification?.let {
                    // Correction and food insulin become animated items. isRunning drives the
                    // animation, and formattedDuration is paired with the hour unit. Both the
                    // label and the icon come from the bolus type through the helpers below. For
                    // example, a LOGBOOK correction marked as airshot gets the airshot bolus
                    // outline and the airshot correction label.
                    LogEntryDetailItem.Verification(it.verifiedby.verifiedByText())
                },
                iconResourceId = logEntryDetailValue.bolusType.getIconRes(logEntryDetailValue.isAirshot),
                progressTintColor = com.meldalio.resources.colors.R.color.mybolusdark,
                isAnimating = logEntryDetailValue.isRunning,
            )
            is LogEntryDetailValue.FoodInsulin -> LogEntryDetailItem.Simple.NumberedAnimated(
                valueText = logEntryDetailValue.formattedValue,
                valueUnitText = resourceProvider.getString(com.meldalio.logbook.common.strings.R.string.units),
                timeText = logEntryDetailValue.formattedDuration,
                timeUnitText = resourceProvider.getString(com.meldalio.logbook.common.strings.R.string.unitsOfMeasurement_time_hour),
                labelText = resourceProvider.getString(logEntryDetailValue.getLabelRes()),
                verification = logEntryDetailValue.verification?.let {
                    // Food insulin also passes isAirshot to the icon helper, but its label helper
                    // does not read it. A LOGBOOK food airshot therefore gets the airshot icon
                    // with the ordinary short-acting food label.
                    LogEntryDetailItem.Verification(it.verifiedby.verifiedByText())
                },
                iconResourceId = logEntryDetailValue.bolusType.getIconRes(logEntryDetailValue.isAirshot),
                progressTintColor = com.meldalio.resources.colors.R.color.mybolusdark,
                isAnimating = logEntryDetailValue.isRunning,
            )
            is LogEntryDetailValue.ActivityDuration -> LogEntryDetailItem.Duration(
                timeText = logEntryDetailValue.formattedValue,
                labelText = resourceProvider.getString(com.meldalio.logbook.common.strings.R.string.entriesItemNameActivity),
                verification = logEntryDetailValue.verification?.let {
                    // Activity duration becomes a Duration item whose time text is the value's
                    // formattedValue, and no tint is passed.
                    LogEntryDetailItem.Verification(it.verifiedby.verifiedByText())
                },
                iconResourceId = R.drawable.mslti_shape_activity,
            )
            is LogEntryDetailValue.Activity -> LogEntryDetailItem.Activity(
                titleText = logEntryDetailValue.formattedActivityType,
                descriptionText = logEntryDetailValue.description?.trim()
                    ?.takeUnless(String::isEmpty),
                durationText = logEntryDetailValue.formattedDuration,
                intensityText = logEntryDetailValue.formattedActivityIntensity,
                verification = logEntryDetailValue.verification?.let {
                    // The description above is trimmed and then dropped when empty. A description
                    // of only spaces trims to an empty string, which takeUnless turns into null,
                    // and a null description stays null.
                    LogEntryDetailItem.Verification(it.verifiedby.verifiedByText())
                },
                iconResourceId = R.drawable.mslti_shape_activity,
                iconTintColor = com.meldalio.resources.colors.R.color.myactivitydark,
            )
            is LogEntryDetailValue.Carbs -> LogEntryDetailItem.Simple.Numbered(
                valueText = logEntryDetailValue.formattedValue,
                valueUnitText = logEntryDetailValue.formattedUnit,
                labelText = resourceProvider.getString(com.meldalio.logbook.common.strings.R.string.entriesItemNameCarbonhydrates),
                verification = logEntryDetailValue.verification?.let {
                    // Carbs, ketones and weight take their unit text from formattedUnit on the
                    // value, so this converter adds no unit of its own for them.
                    LogEntryDetailItem.Verification(it.verifiedby.verifiedByText())
                },
                iconResourceId = R.drawable.mslti_shape_carbs,
                iconTintColor = com.meldalio.resources.colors.R.color.mycarbsdark,
            )
            is LogEntryDetailValue.Ketones -> LogEntryDetailItem.Simple.Numbered(
                valueText = logEntryDetailValue.formattedValue,
                valueUnitText = logEntryDetailValue.formattedUnit,
                labelText = resourceProvider.getString(com.meldalio.logbook.common.strings.R.string.entriesItemNameKetones),
                verification = logEntryDetailValue.verification?.let {
                    // Ketones are tinted by zone like HbA1c, so the icon color follows the reading
                    // rather than a fixed id.
                    LogEntryDetailItem.Verification(it.verifiedby.verifiedByText())
                },
                iconResourceId = R.drawable.mslti_shape_ketones,
                iconTintColor = logEntryDetailValue.ketonesZone.color,
            )
            is LogEntryDetailValue.Weight -> LogEntryDetailItem.Simple.Numbered(
                valueText = logEntryDetailValue.formattedValue,
                valueUnitText = logEntryDetailValue.formattedUnit,
                labelText = resourceProvider.getString(com.meldalio.logbook.common.strings.R.string.entriesItemNameBodyWeight),
                verification = logEntryDetailValue.verification?.let {
                    // Weight uses a fixed tint, as carbs do.
                    LogEntryDetailItem.Verification(it.verifiedby.verifiedByText())
                },
                iconResourceId = R.drawable.mslti_shape_weight,
                iconTintColor = com.meldalio.resources.colors.R.color.myweightdark,
            )
            is LogEntryDetailValue.Points -> LogEntryDetailItem.Points(
                formattedText = resourceProvider.getString(
                    com.meldalio.logbook.common.strings.R.string.statusbarOverlayPoints,
                    logEntryDetailValue.points,
                ),
            )
            is LogEntryDetailValue.TempBasal -> LogEntryDetailItem.Simple.NumberedAnimated(
                valueText = logEntryDetailValue.formattedPercent,
                valueUnitText = when (resourceProvider.locale.numeralsFormat) {
                    // The percent sign follows the locale's numeral system. Eastern Arabic
                    // numerals get the Arabic percent sign, and every other numeral system gets
                    // the ASCII sign.
                    Numerals.EasternArabic -> "٪"
                    else -> "%"
                },
                timeText = logEntryDetailValue.formattedDuration,
                timeUnitText = resourceProvider.getString(com.meldalio.logbook.common.strings.R.string.unitsOfMeasurement_time_hour),
                labelText = resourceProvider.getString(com.meldalio.logbook.common.strings.R.string.entriesItemNameTempBasal),
                verification = logEntryDetailValue.verification?.let {
                    // The temp basal icon depends on whether a verification is present, not on its
                    // text. A verification with a null verifiedby still selects the verified icon.
                    LogEntryDetailItem.Verification(it.verifiedby.verifiedByText())
                },
                iconResourceId = logEntryDetailValue.getIconRes(logEntryDetailValue.verification != null),
                progressTintColor = com.meldalio.resources.colors.R.color.mybasaldark,
                isAnimating = logEntryDetailValue.isRunning,
            )
            is LogEntryDetailValue.Tags -> LogEntryDetailItem.Tags(
                tags = logEntryDetailValue.activityTags + logEntryDetailValue.mealTags,
            )
            is LogEntryDetailValue.Note -> when (logEntryDetailValue) {
                is LogEntryDetailValue.Note.ActivityNote -> LogEntryDetailItem.Note(
                    iconTintColor = com.meldalio.resources.colors.R.color.myactivitydark,
                    titleText = com.meldalio.logbook.common.strings.R.string.ActivityDescription,
                    contentText = logEntryDetailValue.noteText.trim(),
                )
                is LogEntryDetailValue.Note.GeneralNote -> LogEntryDetailItem.Note(
                    titleText = com.meldalio.logbook.common.strings.R.string.entriesItemNameNotes,
                    contentText = logEntryDetailValue.noteText.trim(),
                )
                is LogEntryDetailValue.Note.MealNote -> LogEntryDetailItem.Note(
                    iconTintColor = com.meldalio.resources.colors.R.color.mycarbsdark,
                    titleText = com.meldalio.logbook.common.strings.R.string.mealDescription,
                    contentText = logEntryDetailValue.noteText.trim(),
                )
            }
            is LogEntryDetailValue.DateAndPlace -> LogEntryDetailItem.DateAndPlace(
                dateTimeText = logEntryDetailValue.formattedDateTime,
                locationName = logEntryDetailValue.locationName?.trim(),
                address = logEntryDetailValue.address,
            )
            is LogEntryDetailValue.Images -> LogEntryDetailItem.Image(
                uriList = logEntryDetailValue.imageIds.map(generateImageUriFromId::invoke),
            )
            is LogEntryDetailValue.Pill -> LogEntryDetailItem.Pill(
                nameText = logEntryDetailValue.name,
                quantityText = logEntryDetailValue.quantity.pillQuantityText(),
            )
            is LogEntryDetailValue.Text -> LogEntryDetailItem.Text(
                text = resourceProvider.getString(getLabelRes(logEntryDetailValue.activeType)),
            )
            is LogEntryDetailValue.MultiwaveText -> LogEntryDetailItem.Text(
                text = resourceProvider.getString(
                    com.meldalio.logbook.common.strings.R.string.bolusMultiwaveImmediateOverHours,
                    logEntryDetailValue.immediateInsulin.getInsulinAmountString(),
                    logEntryDetailValue.delayedInsulin.getInsulinAmountString(),
                    // The duration arrives already formatted, so the integer placeholder is used as a string one.
                    String.format(
                        resourceProvider.locale,
                        resourceProvider.getString(com.meldalio.logbook.common.strings.R.string.value_and_hours_short_unit)
                            .replace("%d", "%s"),
                        logEntryDetailValue.delayedDuration,
                    ),
                ),
            )
        }
    }

    /**
     * Picks the long-acting insulin drawable, using the verified variant when the caller passes
     * true. The TempBasal branch passes whether its verification is non-null.
     */
    private fun LogEntryDetailValue.TempBasal.getIconRes(
        isVerified: Boolean,
    ): Int =
        if (isVerified) {
            R.drawable.mslti_shape_insulinlong_verified
        } else {
            R.drawable.mslti_shape_insulinlong
        }

    /**
     * The food bolus label depends only on bolusType, and isAirshot plays no part, unlike in the
     * correction label. The when is exhaustive over the four BolusType constants, so a new
     * constant must also be added here, in the correction label and in the icon helper.
     */
    private fun LogEntryDetailValue.FoodInsulin.getLabelRes(): Int =
        when (bolusType) {
            LogEntryDetailValue.BolusType.STANDARD -> com.meldalio.logbook.common.strings.R.string.bolusStandardFood
            LogEntryDetailValue.BolusType.EXTENDED -> com.meldalio.logbook.common.strings.R.string.bolusExtendedFood
            LogEntryDetailValue.BolusType.MULTIWAVE -> com.meldalio.logbook.common.strings.R.string.bolusMultiwaveFood
            LogEntryDetailValue.BolusType.LOGBOOK -> com.meldalio.logbook.common.strings.R.string.entriesItemNameInsulinShortActingFood
        }

    /**
     * Icon helper for food and correction boluses. isAirshot defaults to false, but both callers
     * pass the value's flag. The flag matters only for LOGBOOK, so an airshot STANDARD bolus still
     * shows the standard bolus icon.
     */
    private fun LogEntryDetailValue.BolusType.getIconRes(
        isAirshot: Boolean = false,
    ): Int =
        when (this) {
            LogEntryDetailValue.BolusType.STANDARD -> R.drawable.mslti_ic_bolusstandard
            LogEntryDetailValue.BolusType.EXTENDED -> R.drawable.mslti_ic_bolusextended
            LogEntryDetailValue.BolusType.MULTIWAVE -> R.drawable.mslti_ic_bolusmultiwave
            // Example: LOGBOOK with isAirshot true gives the airshot bolus outline, the same
            // drawable the Airshot toggle uses for InsulinCategory.BOLUS.
            LogEntryDetailValue.BolusType.LOGBOOK -> if (isAirshot) {
                R.drawable.mslti_shape_airshot_bolus_outline_bold
            } else {
                R.drawable.mslti_shape_insulinshort
            }
        }

    /**
     * Correction label chosen by bolus type. Only LOGBOOK splits on isAirshot, choosing the
     * airshot correction string over the short-acting correction one.
     */
    private fun LogEntryDetailValue.CorrectionInsulin.getLabelRes(): Int =
        when (bolusType) {
            LogEntryDetailValue.BolusType.STANDARD -> com.meldalio.logbook.common.strings.R.string.bolusStandardCorrection
            LogEntryDetailValue.BolusType.EXTENDED -> com.meldalio.logbook.common.strings.R.string.bolusExtendedCorrection
            LogEntryDetailValue.BolusType.MULTIWAVE -> com.meldalio.logbook.common.strings.R.string.bolusMultiwaveCorrection
            LogEntryDetailValue.BolusType.LOGBOOK -> if (isAirshot) {
                com.meldalio.logbook.common.strings.R.string.airshotInsulinCorrection
            } else {
                com.meldalio.logbook.common.strings.R.string.entriesItemNameInsulinShortActingCorrection
            }
        }

    /**
     * Formats the amount in the provider's locale and appends a space and the localized units
     * word, so an amount formatted as 1.5 becomes 1.5, a space, then the units string. It is used
     * only for the two multiwave amounts, which fill the first two arguments of the multiwave
     * template; the formatted delay fills the third.
     */
    private fun FixedPointNumber.getInsulinAmountString(): String =
        "${format(resourceProvider.locale)} ${resourceProvider.getString(com.meldalio.logbook.common.strings.R.string.units)}"

    /**
     * Picks the label string for a Text item from ActiveType: running bolus, running temp basal or
     * lagging bolus. The when is exhaustive, so a new ActiveType constant needs a string here.
     */
    private fun getLabelRes(activeType: LogEntryDetailValue.ActiveType): Int =
        when (activeType) {
            LogEntryDetailValue.ActiveType.BOLUS_RUNNING -> com.meldalio.logbook.common.strings.R.string.currentlyDelivered
            LogEntryDetailValue.ActiveType.TEMP_BASAL_RUNNING -> com.meldalio.logbook.common.strings.R.string.currentlyActive
            LogEntryDetailValue.ActiveType.BOLUS_LAGGING -> com.meldalio.logbook.common.strings.R.string.startingSoon
        }

    /**
     * Appends a space and the per-pill string after the quantity, so a quantity text of 2 becomes
     * 2, a space, then that string. The quantity is passed through untouched, with no number
     * parsing or plural handling.
     */
    private fun String.pillQuantityText() =
        "$this ${resourceProvider.getString(com.meldalio.logbook.common.strings.R.string.entriesaddpilleach)}"

    /**
     * Airshot toggle icon keyed by insulin category. These are the same bolus and basal outline
     * drawables used for airshot LOGBOOK boluses and airshot pen basal entries elsewhere in this
     * class.
     */
    private fun InsulinCategory.toAirshotInsulinTileIconRes(): Int =
        when (this) {
            InsulinCategory.BOLUS -> R.drawable.mslti_shape_airshot_bolus_outline_bold
            InsulinCategory.BASAL -> R.drawable.mslti_shape_airshot_basal_outline_bold
        }

    /**
     * Returns null for a null source, so the Verification text is null as well. Otherwise it puts
     * the localized verified-by label, a space, then the source, so a source of Meter yields the
     * label followed by Meter.
     */
    private fun String?.verifiedByText(): String? =
        this?.let {
            "${resourceProvider.getString(com.meldalio.logbook.common.strings.R.string.meterImportEntryDetailVerifiedBy)} $it"
        }
}
