package com.meldalio.measurement.formatter

import com.meldalio.measurement.Measurement
import com.meldalio.measurement.UnitType
import com.meldalio.resources.tools.ResourceProvider
import java.text.NumberFormat
import java.util.Locale

/**
 * Makes the difference between how values, units and both are formatted
 */
public abstract class MeasurementFormatter<U : UnitType, M : Measurement<U>>(
    public val resourceProvider: ResourceProvider,
) : MeasurementValueFormatter<U, M>, MeasurementUnitFormatter<U> {

    /**
     * Read from resourceProvider on every access, so a later locale change affects new number
     * formats.
     */
    private val locale: Locale
        get() = resourceProvider.locale

    private val isRightToLeftLayout: Boolean
        get() = resourceProvider.isRightToLeftLayout()

    /**
     * Combines the value and unit strings, becoming an atomic string.
     * @param value The valueString to be presented, without unit
     * @param unit The unit string to be presented
     * @param unitSeparator optional, uses a space as its default
     * @see formatValueWithUnit
     */
    public fun combineValueWithUnit(
        value: String,
        unit: String,
        unitSeparator: String = DEFAULT_UNIT_SEPARATOR,
    ): String {
        // Only the unit and separator are isolated, never the value, so in a right-to-left layout
        // their direction cannot reorder the digits around them.
        val wrappedUnit = wrapRtlIfNecessary(unit)
        val wrappedUnitSeparator = wrapRtlIfNecessary(unitSeparator)
        return "$value$wrappedUnitSeparator$wrappedUnit"
    }

    /**
     * Combines two valueStrings and a separator to form a complete valueString without a unit affixed to the string
     * @param first the first value string
     * @param second the second value string
     * @param valueSeparator the separator placed between the first and second values
     */
    public fun combineValuesOnly(
        first: String,
        second: String,
        valueSeparator: String = DEFAULT_VALUE_SEPARATOR,
    ): String {
        // The values are left unwrapped. With the default separator, "5" and "10" give "5 - 10" in
        // a left-to-right layout.
        return "$first${wrapRtlIfNecessary(valueSeparator)}$second"
    }

    /**
     * Combines two valueStrings, a unitString and separators into a valueString with a unit affixed to it
     * @param first the first value string
     * @param second the second value string
     * @param unit contains the UI description of the measurement unit
     * @param valueSeparator the separator placed between the first and second values
     * @param unitSeparator optional, determines what is put between the valueString and unitString. Uses a space as its default
     */
    public fun combineValuesWithUnit(
        first: String,
        second: String,
        unit: String,
        valueSeparator: String = DEFAULT_VALUE_SEPARATOR,
        unitSeparator: String = DEFAULT_UNIT_SEPARATOR,
    ): String {
        // For example "5", "10" and "mg/dL" with default separators give "5 - 10 mg/dL" when not
        // right-to-left.
        val valueString = combineValuesOnly(first, second, valueSeparator)
        val wrappedUnitSeparator = wrapRtlIfNecessary(unitSeparator)
        val wrappedUnit = wrapRtlIfNecessary(unit)
        return "$valueString$wrappedUnitSeparator$wrappedUnit"
    }

    /**
     * Creates a [NumberFormat] for the current locale
     *
     * @param minFractionDigits the minimum number of fraction digits
     * @param maxFractionDigits the maximum number of fraction digits
     */
    fun getNumberFormat(minFractionDigits: Int, maxFractionDigits: Int): NumberFormat =
        getNumberFormat(locale, minFractionDigits, maxFractionDigits)

    // Isolates the text between FIRST STRONG ISOLATE and POP DIRECTIONAL ISOLATE in right-to-left layouts
    private fun wrapRtlIfNecessary(string: String): String {
        // Empty strings come back unchanged, so an empty separator joins the value and unit
        // directly, with no isolate marks.
        return if (string.isNotEmpty() && isRightToLeftLayout) {
            "\u2068$string\u2069"
        } else string
    }

    public companion object {
        private const val DEFAULT_UNIT_SEPARATOR = " "
        /**
         * Spaces are part of the separator, so callers passing their own must include any spacing.
         */
        private const val DEFAULT_VALUE_SEPARATOR = " - "
    }
}
