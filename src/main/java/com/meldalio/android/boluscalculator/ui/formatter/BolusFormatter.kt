/*
 * Formats insulin amounts using the base class's default one-to-two fraction digits and a plural
 * unit label from string resources. It only formats, because parsing is rejected.
 */
package com.meldalio.android.boluscalculator.ui.formatter

import android.content.Context
import com.meldalio.android.boluscalculator.R
import com.meldalio.android.boluscalculator.settings.BolusCalculatorSettings

open class BolusFormatter : BCBaseFormatter {


    constructor(context: Context?, settings: BolusCalculatorSettings) : super(context, settings)

    constructor(settings: BolusCalculatorSettings) : this(null, settings)

    override val unit: String
        get() {
            return context.getString(R.string.bolusCalculatorInsulinUnitPlural)
        }

    override fun getValueFromString(input: CharSequence?): Double? {
        // Every parse attempt throws, so user input must not be routed through this formatter.
        throw java.lang.UnsupportedOperationException()
    }
}
