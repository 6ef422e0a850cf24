/*
 * Shows an entry's HbA1c on a tile in the therapy display unit, converts edits back into HbA1c,
 * and colors the value by the zone the reading falls in. The zone is recomputed through
 * zoneDetector on each color request, so colors follow the current value. Without a value, a fixed
 * high-contrast color or targetRangeColor is used instead. The unit label depends on both the
 * locale's numerals and the user's HbA1c unit preference. The decimal format always has one
 * fraction digit and needs no injected state.
 */
package com.meldalio.logbook.features.editentry.formatterfamily

import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.meldalio.locale.Numerals
import com.meldalio.locale.numeralsFormat
import com.meldalio.logbook.common.editentry.validator.Validator
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.common.logentry.core.dawn.LogValue
import com.meldalio.logbook.common.logentry.core.dawn.VerificationState
import com.meldalio.logbook.common.logentrytile.color
import com.meldalio.logbook.common.logentrytile.colorHighContrast
import com.meldalio.logbook.common.measurement.hba1c.HbA1c
import com.meldalio.logbook.common.measurement.hba1c.HbA1cMeasurementStore
import com.meldalio.logbook.common.measurement.hba1c.HbA1cZone
import com.meldalio.logbook.common.measurement.hba1c.HbA1cZoneDetector
import com.meldalio.resources.colors.R
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

class Hba1cFormatter @JvmOverloads constructor(
    context: Context,
    @ColorRes var targetRangeColor: Int = R.color.mybranddark
) : BaseFloatFormatter(context) {
    init {
        inject()
    }

    lateinit var hbA1cMeasurementStore: HbA1cMeasurementStore

    lateinit var zoneDetector: HbA1cZoneDetector

    private val hbA1cValue: HbA1c?
        get() = editableEntry?.hbA1C?.value

    private val hba1cZone: HbA1cZone?
        get() = hbA1cValue?.let { zoneDetector.getZone(it) }

    /**
     * A known zone gives that zone's normal or high-contrast color. A missing value or zone falls
     * back to the high-contrast brand color or to targetRangeColor.
     */
    private fun getColorFromValue(highContrast: Boolean) =
        hba1cZone?.let {
            if (highContrast) {
                context.getColor(it.colorHighContrast)
            } else {
                context.getColor(it.color)
            }
        } ?: context.getColor(if (highContrast) R.color.mybrandnight else targetRangeColor)

    override fun getPoints(validator: Validator): Int {
        return pointsHelper.getHbA1cPoints(validator)
    }

    override val attributeName: String
        get() = "hbA1c"

    /**
     * The tile shape always uses targetRangeColor, whatever the zone.
     */
    override val defaultTileShapeColor: Int
        @ColorInt
        get() = context.getColor(targetRangeColor)

    override val highContrastValueAndUnitColor: Int
        @ColorInt
        get() = getColorFromValue(true)

    override val tileDescription: String
        get() = context.resources.getString(com.meldalio.logbook.common.strings.R.string.entriesItemNameHbA1c)

    override val tileShape: Int
        @DrawableRes
        get() = com.meldalio.logbook.feature.home.ui.R.drawable.ic_hba1c

    /**
     * A different percent character is chosen when the default locale uses Eastern Arabic
     * numerals.
     */
    override val tileValueUnit: String
        get() =
            if (Numerals.EasternArabic == Locale.getDefault().numeralsFormat) {
                "\u066a"
            } else {
                "%"
            }.let {
                // If the preference is anything other than PERCENT, the percent symbol chosen
                // above is dropped and the mmol/mol string is used.
                if (UserPreferences.HbA1cUnit.PERCENT == settings.getValue(UserPreferenceKey.THERAPY_HBA1C_UNIT)) {
                    it
                } else {
                    context.resources.getString(com.meldalio.logbook.common.strings.R.string.mmol_mol)
                }
            }

    /**
     * The stored value is converted to the display unit. The result is null when there is no entry
     * or no HbA1c.
     */
    override var value: Float?
        get() = hbA1cValue?.to(hbA1cMeasurementStore.therapyDisplayUnit)?.toFloat()
        set(value) {
            value?.let {
                // The typed number is widened to Double and read in the current display unit, so
                // the same digits mean different amounts under percent and mmol/mol.
                val hbA1c = HbA1c.from(it.toDouble(), hbA1cMeasurementStore.therapyDisplayUnit)
                editableEntry?.hbA1C = LogValue(
                    hbA1c,
                    VerificationState.Unverified,
                    null,
                    false
                )
            } ?: run {
                // Clearing the value removes the HbA1c from the entry instead of storing zero.
                editableEntry?.hbA1C = null
            }
        }

    override val valueAbove: Float?
        get() = value

    override val valueBelow: Float?
        get() = null

    override val valueColorFromValue: Int
        @ColorInt
        get() = getColorFromValue(false)

    /**
     * Unlike CarbsFormatter, this ignores the unit. For example, 1.25 becomes "1.3" with HALF_UP
     * and the locale's separator. The format stays unchanged if NumberFormat is not a
     * DecimalFormat.
     */
    override fun setDecimalFormat() {
        (NumberFormat.getInstance() as? DecimalFormat)
            ?.apply {
                roundingMode = RoundingMode.HALF_UP
                minimumFractionDigits = 1
                maximumFractionDigits = 1
                decimalFormat = this
            }
    }
}
