/*
 * Maps log-entry location categories and attribute keys to Android resources for display. Location
 * icons come in two forms: glyph strings drawn with an icon font inside a TextView, and drawable
 * resource IDs. Both forms fall back to a generic location icon for anything not recognized.
 * setLocationType also colors the glyph, tinting the named categories and greying out the rest.
 * Attribute keys map to localized labels, or to null for keys that have no label. The object keeps
 * no state, so its methods can be called in any order.
 */
package com.meldalio.logbook.util

import android.content.Context
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.meldalio.android.domain.LogEntry
import com.meldalio.logbook.R
import com.meldalio.logbook.common.logentry.core.LocationType

object CommonUtil {

    /**
     * This method helps you find the actual Unicode value for particular icon string in the icon font.
     */
    @JvmStatic
    fun getIconForString(context: Context, iconIdentifier: String): String {
        // Matching uses exact, case-sensitive strings, so "office" or "NIGHTLIFE" fall through to
        // the generic location glyph, while the key "NITELIFE" selects the nightlife glyph.
        return when (iconIdentifier) {
            "OFFICE" -> context.getString(R.string.MS_ICON_FONT_LOCOFFICE)
            "SCHOOL" -> context.getString(R.string.MS_ICON_FONT_LOCSCHOOL)
            "SPORTS" -> context.getString(R.string.MS_ICON_FONT_LOCSPORTS)
            "FOOD" -> context.getString(R.string.MS_ICON_FONT_LOCFOOD)
            "HOME" -> context.getString(R.string.MS_ICON_FONT_LOCHOME)
            "NITELIFE" -> context.getString(R.string.MS_ICON_FONT_LOCNIGHTLIFE)
            else -> context.getString(R.string.MS_ICON_FONT_LOCATION)
        }
    }

    /**
     * Returns a drawable resource ID rather than a glyph; every LocationType without its own
     * branch, such as UNKNOWN, gets ic_location.
     */
    @JvmStatic
    fun getDrawableRes(type: LocationType): Int = when (type) {
        LocationType.FOOD -> R.drawable.ic_loc_food
        LocationType.HOME -> R.drawable.ic_loc_home
        LocationType.OFFICE -> R.drawable.ic_loc_office
        LocationType.SCHOOL -> R.drawable.ic_loc_school
        LocationType.SPORTS -> R.drawable.ic_loc_sports
        LocationType.NITELIFE -> R.drawable.ic_loc_nightlife
        else -> R.drawable.ic_location
    }


    /**
     * Writes the glyph into the TextView as text, so the view must use the icon font for it to
     * show as an icon. The six named categories share the mypressuretint color, and UNKNOWN and
     * any other value get the generic glyph in ui_grey_30, so unset locations appear muted.
     */
    @JvmStatic
    fun setLocationType(context: Context, imageLocation: TextView, entry: LogEntry) {
        when (entry.locationType) {
            LocationType.FOOD -> {
                imageLocation.setText(R.string.MS_ICON_FONT_LOCFOOD)
                imageLocation.setTextColor(ContextCompat.getColor(context, R.color.mypressuretint))
            }

            LocationType.HOME -> {
                imageLocation.setText(R.string.MS_ICON_FONT_LOCHOME)
                imageLocation.setTextColor(ContextCompat.getColor(context, R.color.mypressuretint))
            }

            LocationType.OFFICE -> {
                imageLocation.setText(R.string.MS_ICON_FONT_LOCOFFICE)
                imageLocation.setTextColor(ContextCompat.getColor(context, R.color.mypressuretint))
            }

            LocationType.SCHOOL -> {
                imageLocation.setText(R.string.MS_ICON_FONT_LOCSCHOOL)
                imageLocation.setTextColor(ContextCompat.getColor(context, R.color.mypressuretint))
            }

            LocationType.SPORTS -> {
                imageLocation.setText(R.string.MS_ICON_FONT_LOCSPORTS)
                imageLocation.setTextColor(ContextCompat.getColor(context, R.color.mypressuretint))
            }

            LocationType.NITELIFE -> {
                imageLocation.setText(R.string.MS_ICON_FONT_LOCNIGHTLIFE)
                imageLocation.setTextColor(ContextCompat.getColor(context, R.color.mypressuretint))
            }

            // This branch and the else branch give identical output, so a change to one should be
            // made to both.
            LocationType.UNKNOWN -> {
                imageLocation.setText(R.string.MS_ICON_FONT_LOCATION)
                imageLocation.setTextColor(ContextCompat.getColor(context, R.color.ui_grey_30))
            }

            else -> {
                imageLocation.setText(R.string.MS_ICON_FONT_LOCATION)
                imageLocation.setTextColor(ContextCompat.getColor(context, R.color.ui_grey_30))
            }
        }
    }

    /**
     * Looks up the display label for a log-entry attribute key. For example, "stepsCount" gives
     * entriesItemNameSteps but "steps" gives null, so callers must handle a missing label. Keys
     * must match exactly, including dotted keys such as "penFields.airshotAmount", and
     * "dateOfInjection" reuses the generic dateAndTime label.
     */
    fun getStringForLogEntryAttribute(context: Context, attribute: String): String? {
        when (attribute) {
            "exerciseDuration" -> return context.getString(R.string.entriesItemNameActivity)
            "bloodPressureDiastolic" -> return context.getString(R.string.entriesItemNameBloodPressureDiastolic)
            "bloodPressureSystolic" -> return context.getString(R.string.entriesItemNameBloodPressureSystolic)
            "stepsCount" -> return context.getString(R.string.entriesItemNameSteps)
            "bloodGlucoseMeasurement" -> return context.getString(R.string.entriesItemNameBloodGlucuse)
            "dateOfInjection" -> return context.getString(R.string.dateAndTime)
            "penBasalInjectionUnits" -> return context.getString(R.string.entriesItemNameBasal)
            "penBolusInjectionUnits" -> return context.getString(R.string.entriesItemNameBolusPen)
            "penFields.airshotAmount" -> return context.getString(R.string.insulinAmount)
            "mealCarbohydrates" -> return context.getString(R.string.entriesItemNameCarbonhydrates)
            "bodyWeight" -> return context.getString(R.string.entriesItemNameBodyWeight)
            "ketones" -> return context.getString(R.string.entriesItemNameKetones)
            "pumpBolusNormalUnits" -> return context.getString(R.string.entriesItemNameBolus)
            "pumpTemporaryBasalPercentage" -> return context.getString(R.string.entriesItemNameTempBasal)
            "bolusTotalInsulinUnits" -> return context.getString(R.string.totalAmount)
            "bolusFoodInsulinUnits" -> return context.getString(R.string.entriesItemNameBolusFood)
            "bolusCorrectionInsulinUnits" -> return context.getString(R.string.entriesItemNameBolusCorrection)
            "hbA1c" -> return context.getString(R.string.entriesItemNameHbA1c)
            else -> return null
        }
    }
}
