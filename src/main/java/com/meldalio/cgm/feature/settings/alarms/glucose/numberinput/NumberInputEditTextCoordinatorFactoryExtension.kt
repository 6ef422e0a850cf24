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
 * Builds a glucose entry field whose allowed integer and decimal digits follow displayUnit.
 */
internal fun NumberInputEditTextCoordinatorFactory.create(
    editText: EditText,
    displayUnit: GlucoseConcentrationUnit,
    @StringRes unfocusedHint: Int,
    numberInputValidators: List<NumberInputValidator> = emptyList(),
): NumberInputEditTextCoordinator {
    return this.create(
        editText = editText,
        locale = editText.context.resources.configuration.locales[0],
        textColor = resolveColorResourceId(editText.context, android.R.attr.textColorPrimary),
        focusedTextColor = resolveColorResourceId(editText.context, android.R.attr.textColorPrimary),
        hintTextColor = resolveColorResourceId(editText.context, android.R.attr.textColorPrimary),
        hintAlpha = 1.0f,
        mask = "",
        unfocusedHint = editText.context.getString(unfocusedHint),
        numberInputValidators = numberInputValidators,
        integerLength = displayUnit.numberOfIntegerDigits,
        fractionLength = displayUnit.numberOfDecimalPlaces
    )
}
