/*
 * Adapts the generic number-input coordinator factory to glucose fields. It takes the locale from
 * the field's context and the digit limits from the display unit.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.numberinput

import android.widget.EditText
import androidx.annotation.StringRes

import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import com.meldalio.measurement.glucose.extensions.numberOfDecimalPlaces
import com.meldalio.measurement.glucose.extensions.numberOfIntegerDigits
import com.meldalio.numberinput.NumberInputEditTextCoordinator
import com.meldalio.numberinput.NumberInputEditTextCoordinatorFactory
import com.meldalio.numberinput.NumberInputValidator
import com.meldalio.resources.tools.resolveColorResourceId

/**
 * Only displayUnit decides how many integer digits and decimal places are allowed, so the same
 * field accepts different shapes of number for mg/dL and mmol/L units. An empty validator list
 * adds no extra checks.
 */
internal fun NumberInputEditTextCoordinatorFactory.create(
    editText: EditText,
    displayUnit: GlucoseConcentrationUnit,
    @StringRes unfocusedHint: Int,
    numberInputValidators: List<NumberInputValidator> = emptyList(),
): NumberInputEditTextCoordinator {
    // All resources, the theme colour and the hint string are resolved from this context. Locale
    // index 0 is the user's top-priority locale, which sets how the number is formatted.
    val context = editText.context
    // The factory's colours are resources; the field's text, hint and error all take the theme's
    // textColorPrimary, shown at full size with no focused hint.
    return this.create(
        editText = editText,
        locale = context.resources.configuration.locales[0],
        numberColorRes = context.resolveColorResourceId(android.R.attr.textColorPrimary),
        hintColorRes = context.resolveColorResourceId(android.R.attr.textColorPrimary),
        errorColorRes = context.resolveColorResourceId(android.R.attr.textColorPrimary),
        relativeDecimalPlacesSize = 1.0f,
        focusedHint = "",
        unfocusedHint = context.getString(unfocusedHint),
        numberInputValidators = numberInputValidators,
        maxIntegerDigits = displayUnit.numberOfIntegerDigits,
        maxDecimalPlaces = displayUnit.numberOfDecimalPlaces
    )
}
