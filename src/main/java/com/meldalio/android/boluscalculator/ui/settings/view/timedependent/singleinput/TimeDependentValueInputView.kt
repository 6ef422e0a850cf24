/*
 * A settings row for editing one number that is stored as a time-dependent value string. It loads
 * the stored string, shows the first entry through the formatter, and writes every edit back as a
 * one-element array. Subclasses supply the description, formatter, validator and the string getter
 * and setter. initViewAfterSettingsIsSet must run before refreshView or the error range message,
 * because both use the lateinit formatter and validator. Results of settings.validate() set the
 * underline color and height and an error text that shows either a missing-value message or the
 * allowed range.
 */
package com.meldalio.android.boluscalculator.ui.settings.view.timedependent.singleinput

import android.content.Context
import android.text.InputFilter
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.meldalio.android.boluscalculator.R
import com.meldalio.android.boluscalculator.extensions.find
import com.meldalio.android.boluscalculator.extensions.getDensityPixels
import com.meldalio.android.boluscalculator.extensions.getNumberStringInAscendingOrderPair
import com.meldalio.android.boluscalculator.extensions.setSoftInputVisibility
import com.meldalio.android.boluscalculator.settings.serializer.TimeDependentValueSerializer
import com.meldalio.android.boluscalculator.ui.formatter.BCBaseFormatter
import com.meldalio.android.boluscalculator.ui.settings.uivalidator.NumericInputFilter
import com.meldalio.android.boluscalculator.ui.settings.uivalidator.TimeDependentValueValidator
import com.meldalio.android.boluscalculator.ui.settings.view.BaseBCSettingsItemView
import com.meldalio.android.text.SimpleTextWatcher

import java.math.RoundingMode

abstract class TimeDependentValueInputView(
    context: Context
) : BaseBCSettingsItemView(context, null) {

    /**
     * This holds the same object the abstract formatter returns, so the temporary roundingMode
     * change in toggleValidationErrors affects that shared formatter until it is restored.
     */
    private lateinit var cachedFormatter: BCBaseFormatter
    private lateinit var inputValidator: TimeDependentValueValidator

    // the layout has to be inflated before the child views below are looked up
    init {
        // Kotlin runs init blocks and property initializers in source order, so this block must
        // stay above the find calls that follow.
        FrameLayout.inflate(context, R.layout.bc_settings_timedependent_value_input_layout, this)
    }

    // ########## View Content ##########

    protected val valueEditTextWrapper: View =
        find(R.id.bc_settings_timedependent_value_input_wrapper)
    protected val descriptionTextView: TextView =
        find(R.id.bc_settings_timedependent_value_input_description)
    protected val valueEditText: EditText =
        find(R.id.bc_settings_timedependent_value_input_edittext)
    protected val unitTextView: TextView =
        find(R.id.bc_settings_timedependent_value_input_unit)
    protected val errorTextView: TextView =
        find(R.id.bc_settings_timedependent_value_input_errortext)
    protected val editTextLine: View =
        find(R.id.bc_settings_timedependent_value_input_line)

    // ########## Initial Creation ##########

    init {
        // A tap anywhere on the wrapper focuses the field, moves the cursor to the end of the text
        // and opens the keyboard.
        valueEditTextWrapper.setOnClickListener {
            valueEditText.requestFocus()
            valueEditText.setSelection(valueEditText.editableText.length)
            setSoftInputVisibility(true, valueEditText)
        }

        // Gaining focus only recolors the underline, red when an error exists and its text is
        // still visible. Losing focus shows or hides the error from the current validation,
        // without shaking.
        valueEditText.setOnFocusChangeListener { _, hasFocus ->

            // check for validation errors
            val hasError = hasError(settings.validate().validationErrors)

            // toggle the view
            if (hasFocus) {
                // focus has been gained
                editTextLine.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        if (hasError && errorTextView.visibility != View.GONE) {
                            R.color.bc_ms_blood
                        } else {
                            R.color.bc_ms_bolus_dark
                        }
                    )
                )
            } else {
                // focus has been lost
                toggleValidationErrors(hasError, false)
            }
        }
    }

    // ########## General View Setup ##########

    override fun initViewAfterSettingsIsSet() {
        cachedFormatter = formatter
        inputValidator = validator

        // description
        descriptionTextView.text = description

        // unit
        unitTextView.text = cachedFormatter.unit

        // initialize edit text
        valueEditText.filters = arrayOf<InputFilter>(NumericInputFilter(inputValidator))

        // setText runs before the watcher is attached, so loading the stored value does not
        // immediately write it back to settings.
        valueEditText.setText(extractValueFromGsonString())
        valueEditText.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                setValueToSettings()

                // Typing can only clear the error display once the value validates. New errors
                // appear on focus loss or in refreshView.
                if (!hasError(settings.validate().validationErrors)) {
                    toggleValidationErrors(false, false)
                }
            }
        })
    }

    override fun toggleValidationErrors(show: Boolean, shakeOnError: Boolean) {
        if (show) {
            if (shakeOnError) {
                shakeView()
            }

            errorTextView.visibility = View.VISIBLE
            // The error state uses a 2 dp red underline, and the else branch restores 1 dp.
            editTextLine.layoutParams.height = getDensityPixels(2)
            editTextLine.setBackgroundColor(ContextCompat.getColor(context, R.color.bc_ms_blood))

            // build the error string
            if (currentValue == null) {
                // When the field text gives no number, the message names the missing setting.
                // Otherwise it states the allowed range.
                errorTextView.text = String.format(
                    context.getString(R.string.bolusCalculatorErrorMissingSettingForTime),
                    description
                )
            } else {
                // The limits are rounded outward, floor for the lowest and ceiling for the
                // highest. With one decimal place, 0.25 would show as 0.2 and 9.95 as 10.0. The
                // original mode is then restored for normal formatting.
                val roundingModeBackup = cachedFormatter.roundingMode

                cachedFormatter.roundingMode = RoundingMode.FLOOR
                val lowerBoundary = cachedFormatter.formatValue(inputValidator.lowestAllowedValue)

                cachedFormatter.roundingMode = RoundingMode.CEILING
                val upperBoundary = cachedFormatter.formatValue(inputValidator.highestAllowedValue)

                cachedFormatter.roundingMode = roundingModeBackup

                // The two strings are put in ascending numeric order, so the message lists the
                // smaller limit first, whichever validator field held it.
                val boundariesPair = getNumberStringInAscendingOrderPair(lowerBoundary, upperBoundary)
                errorTextView.text = String.format(
                    context.getString(
                        R.string.bolusCalculatorSettingsErrorValueRange
                    ),
                    boundariesPair.first, boundariesPair.second, cachedFormatter.unit
                )
            }
        } else {
            errorTextView.visibility = View.GONE
            editTextLine.layoutParams.height = getDensityPixels(1)
            editTextLine.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    if (valueEditText.hasFocus()) {
                        R.color.bc_ms_bolus_dark
                    } else {
                        R.color.bc_ms_noon
                    }
                )
            )
        }
    }

    // ################### Logic ###################

    private val currentValue: Double?
        get() = cachedFormatter.getValueFromString(valueEditText.text.toString())

    /**
     * The stored string is split with the same 30 * 60 = 1800 step used by setValueToSettings, and
     * only the first entry is shown. An empty array leaves the field without text.
     */
    @Suppress("MagicNumber")
    private fun extractValueFromGsonString(): String? {
        val timeDependentValueShortArray: DoubleArray =
            TimeDependentValueSerializer().deSerializeTimeDependantValueToValueArray(
                timeDependentGsonStringFromSettings,
                30 * 60
            )

        return if (timeDependentValueShortArray.isEmpty()) {
            null
        } else {
            cachedFormatter.formatValue(timeDependentValueShortArray[0])
        }
    }

    private fun setValueToSettings() {
        val value: Double? = currentValue

        // An empty or unparsable field clears the stored setting instead of keeping the previous
        // value.
        if (value == null) {
            setTimeDependentGsonStringToSettings(null)
        } else {
            // The single value is stored as a one-element list, and its step must match the one
            // used in extractValueFromGsonString.
            setTimeDependentGsonStringToSettings(
                TimeDependentValueSerializer()
                    .serializeTimeDependantValueArray(arrayListOf(value), 30 * 60)
            )
        }
    }

    override fun refreshView() {
        unitTextView.text = cachedFormatter.unit

        // setText fires the text watcher, so a refresh also writes the value back to settings and
        // may clear a shown error.
        valueEditText.setText(extractValueFromGsonString())

        // A refresh flags errors only when a stored string exists, so an unset value is not
        // marked. This branch shows errors but never hides them.
        if ((timeDependentGsonStringFromSettings != null) &&
            hasError(settings.validate().validationErrors)
        ) {
            toggleValidationErrors(true, false)
        }
    }

    // ########## Abstract Methods ##########

    /** gets the text to set as a description */
    abstract val description: String

    /** gets the time dependent value of the settings object as a gson string */
    abstract val timeDependentGsonStringFromSettings: String?

    /** gets the relevant formatter */
    abstract val formatter: BCBaseFormatter

    /** sets the time dependent value of the settings object from a gson string */
    abstract fun setTimeDependentGsonStringToSettings(gsonString: String?)

    /** gets the relevant validator of the settings object */
    abstract val validator: TimeDependentValueValidator
}
