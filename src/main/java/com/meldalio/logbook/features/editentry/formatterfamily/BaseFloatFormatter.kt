package com.meldalio.logbook.features.editentry.formatterfamily

import android.content.Context
import com.meldalio.numberinput.parser.FloatParser
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat

/**
 * Base class for float Log Entry Attributes tiles
 * <p></p>
 * Corresponds to a reusable partial implementation of Log Entry Tiles View Formatter
 */
abstract class BaseFloatFormatter(context: Context) : BaseLogEntryTileFormatter(context) {

    /**
     * Stays null when the default-locale NumberFormat is not a DecimalFormat. format() then
     * returns null for every value.
     */
    var decimalFormat: DecimalFormat? = null

    /**
     * Retrieves the float object associated with given key name stored in EditableEntry
     *
     * Sets an float value to a key name of EditableEntry object
     *
     * @return Float object
     */
    abstract var value: Float?

    /**
     * Retrieves the float object associated with given key name stored in EditableEntry
     *
     * @return Float object
     */
    abstract val valueBelow: Float?

    /**
     * Retrieves the float object associated with given key name stored in EditableEntry
     *
     * @return Float object
     */
    abstract val valueAbove: Float?

    init {
        // setDecimalFormat is open, so this call dispatches to the subclass override before the
        // subclass's own fields are initialized. An override must therefore cope with missing
        // subclass state.
        setDecimalFormat()
    }

    /**
     * Formats the input value into String.
     *
     * @param value an Float to convert to String
     * @return String representation of the input value
     */
    open fun format(value: Float?): String? {
        // Null, NaN or a missing format all give null rather than throwing.
        return if (value == null || value.isNaN() || decimalFormat == null) {
            null
        } else {
            // Grouping and the decimal separator follow the default locale. With up to two
            // fraction digits, 12.5f gives "12.5" and 3f gives "3"; in an English locale 1234.5f
            // gives "1,234.5".
            decimalFormat!!.format(value.toDouble())
        }
    }

    /**
     * Returns the valueAbove as String or DEFAULT_VALUE, if null
     */
    override val tileValueAboveAsString: String? get() {
        val valueAbove = valueAbove
        // Zero counts as "no value" here and shows DEFAULT_VALUE, whereas the value below formats
        // zero as "0".
        val sValueAbove = if (valueAbove == null || valueAbove == 0f) null else format(valueAbove)
        return sValueAbove ?: DEFAULT_VALUE
    }

    override var tileValueAsString: String? get() {
        return format(value)
    }
    /**
     * Sets a Float value to a key name of EditableEntry from a String value representing it,
     * when user edits it.
     * <p>
     * Parses the value into a float or sets null if empty or invalid.
     *
     * @param sValue the novel value of the attribute
     */
    
        set(sValue) {
        // An empty string clears the value. Input the parser rejects also reaches setValue as null
        // and clears it.
        if (sValue == null || sValue.isEmpty()) {
            value = null
        } else {
            val fValue = FloatParser.parseFloatOrNull(sValue)
            value = fValue
        }
    }

    override val tileValueBelowAsString: String? get() {
        val valueBelow = valueBelow
        // Unlike the value above, a missing value below stays null and does not become
        // DEFAULT_VALUE.
        return if (valueBelow == null) null else format(valueBelow)
    }

    /**
     * Each call builds a fresh default-locale instance. HALF_UP with at most two fraction digits
     * means 2.5f shows as "2.5" and 7f shows as "7".
     */
    open fun setDecimalFormat() {
        val format = NumberFormat.getInstance()
        if (format is DecimalFormat) {
            format.roundingMode = RoundingMode.HALF_UP
            format.minimumFractionDigits = 0
            format.maximumFractionDigits = 2
            decimalFormat = format
        }
    }
}
