/*
 * Base for formatters that turn stored doubles into locale-formatted strings and parse user input
 * back into doubles. Each instance owns one NumberFormat. Subclasses change its fraction digits
 * through setFractionDigitsForFormatter before formatting, and those settings persist until
 * changed again. The Context comes from the caller or, if none is given, from the service locator.
 */
package com.meldalio.android.boluscalculator.ui.formatter

import android.content.Context
import com.meldalio.android.boluscalculator.servicelocator.BindingKey
import com.meldalio.android.boluscalculator.servicelocator.ServiceLocator
import com.meldalio.android.boluscalculator.settings.BolusCalculatorSettings
import java.math.RoundingMode
import java.text.NumberFormat

abstract class BCBaseFormatter {

    var roundingMode: RoundingMode
        get() = decimalFormatter.roundingMode
        set(value) {
            decimalFormatter.roundingMode = value
        }

    protected val settings: BolusCalculatorSettings
    protected val context: Context

    constructor(ctx: Context?, settings: BolusCalculatorSettings) {
        this.settings = settings
        setFractionDigitsForFormatter(1, 2)
        decimalFormatter.roundingMode = RoundingMode.HALF_UP
        // The settings-only constructor passes null, so the Context is resolved from the service
        // locator.
        context = ctx ?: ServiceLocator.get.resolve(BindingKey(Context::class.java)) as Context
    }

    constructor(settings: BolusCalculatorSettings) : this(null, settings)

    abstract val unit: String

    open fun formatValue(rawValue: Double?): String {
        // A null value gives an empty string. With the default 1 to 2 digits and HALF_UP rounding,
        // 1.236 gives "1.24" and 2.0 gives "2.0", with the separator depending on the locale.
        return rawValue?.let { decimalFormatter.format(rawValue) } ?: ""
    }

    /**
     * This initializer runs before the constructor body, so the constructor can already set digits
     * and rounding on it. NumberFormat.getInstance uses the default locale, so separators follow
     * the device locale.
     */
    private val decimalFormatter: NumberFormat = NumberFormat.getInstance()

    protected fun setFractionDigitsForFormatter(minDigits: Int, maxDigits: Int) {
        decimalFormatter.minimumFractionDigits = minDigits
        decimalFormatter.maximumFractionDigits = maxDigits
    }

    abstract fun getValueFromString(input: CharSequence?): Double?
}
