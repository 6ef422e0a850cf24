/*
 * Renders fractional values as whole percentages for percentage tiles and fixes their colors to
 * shared bolus shades, whatever the value. The fraction is scaled by 100, formatted with no
 * fraction digits and suffixed with "%".
 */
package com.meldalio.logbook.features.editentry.formatterfamily

import android.content.Context
import com.meldalio.resources.colors.R
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat

/**
 * Base class for Percentage tiles
 */
abstract class BaseFloatPercentageFormatter(context: Context) : BaseFloatFormatter(context) {

    init {
        setDecimalFormat()
    }

    override val defaultTileShapeColor: Int
        get() = context.getColor(R.color.mybolusshade)

    override val highContrastValueAndUnitColor: Int
        get() = context.getColor(R.color.mybolusnight)

    override val valueColorFromValue: Int
        get() = context.getColor(R.color.mybolusshade)

    /**
     * Renders the insulin percentage as a String.
     *
     * @param value Value to be rendered as percentage
     * @return the String representing the percentage, if available
     */
    fun renderPercentageOrDefault(value: Float?): String {
        val formattedValue =
            if (value != null && !value.isNaN()) {
                // A fraction of 0.125 becomes 12.5, which rounds to "12".
                format(value * PERCENTAGE_FACTOR) ?: DEFAULT_VALUE
            } else {
                DEFAULT_VALUE
            }
        // The sign is appended even to DEFAULT_VALUE, so a missing value shows as "-%".
        return "$formattedValue%"
    }

    public override fun setDecimalFormat() {
        val format = NumberFormat.getInstance()
        if (format is DecimalFormat) {
            format.minimumFractionDigits = 0
            // With no fraction digits, HALF_EVEN sends ties to the even neighbour, so 37.5 becomes
            // "38".
            format.maximumFractionDigits = 0
            format.roundingMode = RoundingMode.HALF_EVEN
            decimalFormat = format
        }
    }

    companion object {

        private const val PERCENTAGE_FACTOR = 100f
    }
}
