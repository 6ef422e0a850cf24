/*
 * Turns one business-side log entry detail value into the display item the log entry detail screen
 * shows, choosing the item kind, its localized labels and its drawable and color resources from
 * the value's concrete subtype. The injected ResourceProvider supplies every localized string and
 * the locale, and PhotoFileService turns stored image ids into URIs. toLogEntryDetail does all of
 * the mapping in one branch per subtype. The two private helpers build the shared "verified by"
 * line and the pill quantity text. The converter keeps no state of its own beyond its two injected
 * collaborators, so calls do not depend on each other or on their order.
 */
package com.meldalio.logbook.features.home.ui.logentrydetail

import com.meldalio.logbook.common.extension.core.Numerals
import com.meldalio.logbook.common.extension.core.getNumeralsFormat
import com.meldalio.logbook.common.logentrytile.PhotoFileService
import com.meldalio.logbook.common.logentrytile.getColor
import com.meldalio.logbook.features.home.businesslogic.logentrydetail.LogEntryDetailValue
import com.meldalio.logbook.features.home.ui.R
import com.meldalio.resources.tools.ResourceProvider

import javax.inject.Inject

/**
 * Built through constructor injection. Neither collaborator is reassigned, so one instance can
 * serve any number of conversions.
 */
class LogEntryDetailValueConverter @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val photoFileService: PhotoFileService
) {
    /**
     * The when is used as an expression with no else branch, so the compiler insists that every
     * subtype of LogEntryDetailValue is covered, and adding a subtype breaks the build until a
     * branch is added here. Most measurements become Numbered items that differ only in their
     * strings and resources. Hba1c, Ketones and BloodGlucose take their value color from their
     * zone's getColor(), while the others use a fixed color resource. FoodInsulin,
     * CorrectionInsulin and BolusInsulin share one background and one color and differ only in
     * their name string. BloodPressure joins its two readings into one value, so 120 and 80 become
     * "120/80" with the mmHg unit. Steps passes a null unit. Note items pass titleText as a string
     * resource id and not a resolved string, and GeneralNote leaves iconTintColor at the Note
     * default. Images maps each id through getPhotoUri in order, so an empty id list gives an
     * empty uriList. Tags joins the activity tags and the meal tags with +, activity tags first.
     */
    fun toLogEntryDetail(logEntryDetailValue: LogEntryDetailValue): LogEntryDetailItem =
        when (logEntryDetailValue) {
            is LogEntryDetailValue.Hba1c -> LogEntryDetailItem.Numbered(
                value = logEntryDetailValue.formattedValue,
                unit = logEntryDetailValue.formattedUnit,
                name = resourceProvider.getString(R.string.entriesItemNameHbA1c),
                verifiedBy = verifiedByText(logEntryDetailValue.verifiedBy),
                backgroundRes = R.drawable.mslti_shape_a1c,
                valueTextColor = logEntryDetailValue.hba1cZone.getColor()
            )

            is LogEntryDetailValue.Points -> LogEntryDetailItem.Points(
                formattedText = resourceProvider.getString(
                    R.string.statusbarOverlayPoints,
                    logEntryDetailValue.points
                )
            )

            is LogEntryDetailValue.TempBasal -> LogEntryDetailItem.TempBasal(
                insulinAmount = logEntryDetailValue.formattedPercent,
                duration = logEntryDetailValue.formattedDuration,
                percentSign = when (resourceProvider.locale.getNumeralsFormat()) {
                    // The percent sign is chosen from the numeral style of the ResourceProvider
                    // locale: the Arabic percent sign for Eastern Arabic numerals, and "%" for
                    // every other style. It is passed separately from formattedPercent, so the
                    // formatted value is expected not to carry its own sign.
                    Numerals.EasternArabic -> "٪"
                    else -> "%"
                },
                postDuration = resourceProvider.getString(R.string.hours_and_minutes_duration_units),
                name = resourceProvider.getString(R.string.entriesItemNameTempBasal),
                verifiedBy = verifiedByText(logEntryDetailValue.verifiedBy),
                backgroundRes = R.drawable.mslti_shape_insulinlong,
                valueTextColor = R.color.mybasaldark
            )

            is LogEntryDetailValue.Ketones -> LogEntryDetailItem.Numbered(
                value = logEntryDetailValue.formattedValue,
                unit = logEntryDetailValue.formattedUnit,
                name = resourceProvider.getString(R.string.entriesItemNameKetones),
                verifiedBy = verifiedByText(logEntryDetailValue.verifiedBy),
                backgroundRes = R.drawable.mslti_shape_ketones,
                valueTextColor = logEntryDetailValue.ketonesZone.getColor()
            )

            is LogEntryDetailValue.PenBasalInsulin -> LogEntryDetailItem.Numbered(
                value = logEntryDetailValue.formattedValue,
                unit = resourceProvider.getString(R.string.units),
                name = resourceProvider.getString(R.string.insulinLongActing),
                verifiedBy = verifiedByText(logEntryDetailValue.verifiedBy),
                backgroundRes = R.drawable.mslti_shape_pen_basal,
                valueTextColor = R.color.mybasaldark
            )

            is LogEntryDetailValue.Note.GeneralNote -> LogEntryDetailItem.Note(
                titleText = R.string.entriesItemNameNotes,
                contentText = logEntryDetailValue.noteText
            )

            is LogEntryDetailValue.FoodInsulin -> LogEntryDetailItem.Numbered(
                value = logEntryDetailValue.formattedValue,
                unit = resourceProvider.getString(R.string.units),
                name = resourceProvider.getString(R.string.entriesItemNameInsulinShortActingFood),
                verifiedBy = verifiedByText(logEntryDetailValue.verifiedBy),
                backgroundRes = R.drawable.mslti_shape_insulinshort,
                valueTextColor = R.color.mybolusdark
            )

            is LogEntryDetailValue.Note.ActivityNote -> LogEntryDetailItem.Note(
                iconTintColor = R.color.myactivitydark,
                titleText = R.string.ActivityDescription,
                contentText = logEntryDetailValue.noteText
            )

            is LogEntryDetailValue.Weight -> LogEntryDetailItem.Numbered(
                value = logEntryDetailValue.formattedValue,
                unit = logEntryDetailValue.formattedUnit,
                name = resourceProvider.getString(R.string.entriesItemNameBodyWeight),
                verifiedBy = verifiedByText(logEntryDetailValue.verifiedBy),
                backgroundRes = R.drawable.mslti_shape_weight,
                valueTextColor = R.color.myweightdark
            )

            is LogEntryDetailValue.Carbs -> LogEntryDetailItem.Numbered(
                value = logEntryDetailValue.formattedValue,
                unit = logEntryDetailValue.formattedUnit,
                name = resourceProvider.getString(R.string.entriesItemNameCarbonhydrates),
                verifiedBy = verifiedByText(logEntryDetailValue.verifiedBy),
                backgroundRes = R.drawable.mslti_shape_carbs,
                valueTextColor = R.color.mycarbsdark
            )

            is LogEntryDetailValue.BloodPressure -> LogEntryDetailItem.Numbered(
                value = "${logEntryDetailValue.formattedSystolic}/${logEntryDetailValue.formattedDiastolic}",
                unit = resourceProvider.getString(R.string.mmHg),
                name = resourceProvider.getString(R.string.entriesItemNameBloodPressure),
                verifiedBy = verifiedByText(logEntryDetailValue.verifiedBy),
                backgroundRes = R.drawable.mslti_shape_bloodpressure,
                valueTextColor = R.color.mypressuredark
            )

            is LogEntryDetailValue.Images -> LogEntryDetailItem.Image(
                uriList = logEntryDetailValue.imageIds.map { imageId ->
                    photoFileService.getPhotoUri(
                        imageId
                    )
                }
            )

            is LogEntryDetailValue.BloodGlucose -> LogEntryDetailItem.Numbered(
                value = logEntryDetailValue.formattedValue,
                unit = logEntryDetailValue.formattedUnit,
                name = resourceProvider.getString(R.string.entriesItemNameBloodGlucuse),
                verifiedBy = verifiedByText(logEntryDetailValue.verifiedBy),
                backgroundRes = R.drawable.mslti_shape_bloodglucose,
                valueTextColor = logEntryDetailValue.bloodGlucoseZone.getColor()
            )

            is LogEntryDetailValue.ActivityDuration -> LogEntryDetailItem.Numbered(
                value = logEntryDetailValue.formattedValue,
                unit = resourceProvider.getString(R.string.hours_and_minutes_duration_units),
                name = resourceProvider.getString(R.string.entriesItemNameActivity),
                verifiedBy = verifiedByText(logEntryDetailValue.verifiedBy),
                backgroundRes = R.drawable.mslti_shape_activity,
                valueTextColor = R.color.myactivitydark
            )

            is LogEntryDetailValue.Steps -> LogEntryDetailItem.Numbered(
                value = logEntryDetailValue.formattedValue,
                unit = null,
                name = resourceProvider.getString(R.string.entriesItemNameSteps),
                verifiedBy = verifiedByText(logEntryDetailValue.verifiedBy),
                backgroundRes = R.drawable.mslti_shape_steps,
                valueTextColor = R.color.myactivitydark
            )

            is LogEntryDetailValue.Note.MealNote -> LogEntryDetailItem.Note(
                iconTintColor = R.color.mycarbsdark,
                titleText = R.string.mealDescription,
                contentText = logEntryDetailValue.noteText
            )

            is LogEntryDetailValue.CorrectionInsulin -> LogEntryDetailItem.Numbered(
                value = logEntryDetailValue.formattedValue,
                unit = resourceProvider.getString(R.string.units),
                name = resourceProvider.getString(R.string.entriesItemNameInsulinShortActingCorrection),
                verifiedBy = verifiedByText(logEntryDetailValue.verifiedBy),
                backgroundRes = R.drawable.mslti_shape_insulinshort,
                valueTextColor = R.color.mybolusdark
            )

            is LogEntryDetailValue.BolusInsulin ->
                LogEntryDetailItem.Numbered(
                    value = logEntryDetailValue.formattedValue,
                    unit = resourceProvider.getString(R.string.units),
                    name = resourceProvider.getString(R.string.entriesItemNameBolus),
                    verifiedBy = verifiedByText(logEntryDetailValue.verifiedBy),
                    backgroundRes = R.drawable.mslti_shape_insulinshort,
                    valueTextColor = R.color.mybolusdark
                )

            is LogEntryDetailValue.Tags -> LogEntryDetailItem.Tags(
                tags = logEntryDetailValue.activityTags + logEntryDetailValue.mealTags
            )

            is LogEntryDetailValue.Pill -> LogEntryDetailItem.Pill(
                nameText = logEntryDetailValue.name,
                quantityText = logEntryDetailValue.quantity.pillQuantityText()
            )
        }

    /**
     * Builds the quantity text by interpolating the receiver, a space, and the localized "each"
     * string, followed by a trailing space. For a quantity of "2", the result is "2 " plus that
     * string plus " ". The receiver is interpolated with a string template as it stands, with no
     * null check before it.
     */
    private fun String?.pillQuantityText(): String {
        return "$this ${resourceProvider.getString(R.string.entriesaddpilleach)} "
    }

    /**
     * Returns null when no verifier is given, so the item gets no verification text at all.
     * Otherwise it returns the localized "verified by" label, a space, and the verifier string.
     * For example, a verifier of "X" gives the label followed by " X". Every Numbered and
     * TempBasal branch in toLogEntryDetail calls this helper, so the label format is set in this
     * one place.
     */
    private fun verifiedByText(isVerifiedBy: String?): String? =
        if (isVerifiedBy != null) {
            "${resourceProvider.getString(R.string.meterImportEntryDetailVerifiedBy)} $isVerifiedBy"
        } else null
}
