/*
 * A list row that lets the user edit one numeric setting for a time range, shown as an "HH:mm -
 * HH:mm" hint, with a unit label and an error line below. initView must run first, because the
 * formatter, validator and description are set there and the Enter-key handler needs the
 * validator. From then on, every text edit is parsed into currentValue and reported to
 * onValueChangedListener. Losing focus reports a changed, valid value once through
 * afterValueChanged. Pressing Enter either passes the event on or shows the range error.
 */
package com.meldalio.android.boluscalculator.ui.settings.view.timedependent

import android.content.Context
import android.view.KeyEvent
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
import com.meldalio.android.boluscalculator.ui.formatter.BCBaseFormatter
import com.meldalio.android.boluscalculator.ui.settings.uivalidator.NumericInputFilter
import com.meldalio.android.boluscalculator.ui.settings.uivalidator.TimeDependentValueValidator
import com.meldalio.android.text.SimpleTextWatcher

import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class TimeDependentValueItemView(context: Context) : FrameLayout(context) {

    private lateinit var formatter: BCBaseFormatter
    internal lateinit var inputValidator: TimeDependentValueValidator
    private lateinit var description: String

    private val errorView: TextView
    private val editTextLine: View
    private val dateView: TextView

    internal val valueEditText: EditText
    private val unitView: TextView

    /**
     * The time zone is set to UTC in init, so second offsets print as clock times with no local
     * shift. For example, 21600 seconds prints as 06:00.
     */
    private val timeFormatter = SimpleDateFormat("HH:mm", Locale.getDefault())

    /**
     * This is re-parsed from the text on every edit. onValidationFailed treats null as a missing
     * setting, not as a value out of range.
     */
    var currentValue: Double? = null

    init {
        inflate(context, R.layout.bc_settings_timedepedentvalue_item_layout, this)
        errorView = find(R.id.bc_settings_timedependent_value_item_input_errortext)
        editTextLine = find(R.id.bc_settings_timedependent_value_item_line)
        dateView = find(R.id.bc_settings_timedependent_value_item_time)
        valueEditText = find(R.id.bc_settings_timedependent_value_item_edittext)
        unitView = findViewById<View>(R.id.bc_settings_timedependent_value_item_unit) as TextView
        timeFormatter.timeZone = TimeZone.getTimeZone("UTC")

        // Tapping anywhere on the row focuses the field, puts the caret at the end and opens the
        // keyboard.
        setOnClickListener {
            valueEditText.requestFocus()
            valueEditText.setSelection(valueEditText.editableText.length)
            setSoftInputVisibility(true, valueEditText)
        }

        // Enter is consumed on key down whether the value is valid or not. Other keys, and Enter's
        // key up, return false so the field handles them.
        valueEditText.setOnKeyListener(object : OnKeyListener {
            override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
                if (event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
                    if (inputValidator.isValueValid(currentValue)) {
                        onEnterPressedListener?.onEnterPressed(valueEditText)
                    } else {
                        // post defers the focus request until after this key event has been
                        // handled, so the field keeps focus after the failed Enter.
                        post { valueEditText.requestFocus() }
                        onValidationFailed()
                    }
                    return true
                }
                return false
            }
        })
    }

    var onEnterPressedListener: OnEnterPressedListener? = null
    var onValueChangedListener: OnValueChangedListener? = null
    /**
     * This is captured when the field gains focus and compared with currentValue when it loses
     * focus.
     */
    private var previousValue: Double? = null

    /**
     * currentValue is set before refreshView, which formats it. The text watcher is added after
     * refreshView, so the first setText does not fire onValueChanged. The seconds are multiplied
     * by 1000L so the millisecond value is computed as a Long.
     */
    fun initView(fromSeconds: Int, toSeconds: Int, value: Double, formatter: BCBaseFormatter, inputValidator: TimeDependentValueValidator, description: String) {
        currentValue = value
        this.formatter = formatter
        this.inputValidator = inputValidator
        this.description = description

        dateView.hint = "${timeFormatter.format(Date(fromSeconds * 1000L))} - ${timeFormatter.format(Date(toSeconds * 1000L))}"
        refreshView()

        valueEditText.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                currentValue = formatter.getValueFromString(s)
                onValueChangedListener?.onValueChanged(this@TimeDependentValueItemView, currentValue)
                // Passing false means typing can only hide the error, never show it. The error
                // appears only on Enter or through an explicit validateView(true).
                validateView(false)
            }
        })

        valueEditText.onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View, hasFocus: Boolean) {
                if (hasFocus) {
                    // The snapshot is parsed from the text on screen, not copied from
                    // currentValue.
                    previousValue = formatter.getValueFromString(valueEditText.text)
                    // The line turns red only while the value is invalid and the error text is
                    // showing. Otherwise it gets the focused colour.
                    editTextLine.setBackgroundColor(ContextCompat.getColor(context, if (!isValid() && errorView.visibility != View.GONE) R.color.bc_ms_blood else R.color.bc_ms_bolus_dark))
                } else {
                    // For example, an edit from 1.5 to 2.0 fires afterValueChanged once, on blur.
                    // Blurring with the same value or an invalid value fires nothing.
                    if (currentValue != previousValue && isValid()) {
                        onValueChangedListener?.afterValueChanged(this@TimeDependentValueItemView, previousValue, currentValue)
                    }
                    editTextLine.setBackgroundColor(ContextCompat.getColor(context, if (!isValid() && errorView.visibility != View.GONE) R.color.bc_ms_blood else R.color.bc_ms_noon))
                }
            }
        }
    }

    fun refreshView() {
        // The filter is rebuilt on each refresh, so it always uses the current validator.
        valueEditText.filters = arrayOf(NumericInputFilter(inputValidator))
        // Once initView has added the watcher, this setText runs it, so a later refresh also calls
        // onValueChanged and revalidates.
        valueEditText.setText(formatter.formatValue(currentValue))
        unitView.text = formatter.unit
    }

    /**
     * A valid value always clears the error. The flag only decides whether an invalid value shows
     * it.
     */
    fun validateView(showErrorViewIfInValid: Boolean) {
        if (inputValidator.isValueValid(currentValue)) {
            onValidationSuccess()
        } else if (showErrorViewIfInValid) {
            onValidationFailed()
        }
    }

    internal fun onValidationFailed() {
        errorView.visibility = View.VISIBLE
        editTextLine.setBackgroundColor(ContextCompat.getColor(context, R.color.bc_ms_blood))
        // On error the underline becomes 2 dp, and onValidationSuccess sets it back to 1 dp.
        editTextLine.layoutParams.height = getDensityPixels(2)

        errorView.text = if (currentValue == null) {
            String.format(context.getString(R.string.bolusCalculatorErrorMissingSettingForTime), description)
        } else {
            // Round the limits outward for display, then restore the formatter's rounding mode
            val oldRoundingMode = formatter.roundingMode
            // If the formatter shows one decimal, a lower limit of 0.25 displays as 0.2 and an
            // upper limit of 9.95 as 10.0.
            formatter.roundingMode = RoundingMode.FLOOR
            val lowestAllowedValString = formatter.formatValue(inputValidator.lowestAllowedValue)
            formatter.roundingMode = RoundingMode.CEILING
            val highestAllowedValString = formatter.formatValue(inputValidator.highestAllowedValue)
            formatter.roundingMode = oldRoundingMode
            // The pair is sorted so the message always names the smaller bound first, whichever
            // string came from which limit.
            val ascendingPair = getNumberStringInAscendingOrderPair(lowestAllowedValString, highestAllowedValString)
            String.format(context.getString(R.string.bolusCalculatorSettingsErrorValueRange),
                    ascendingPair.first,
                    ascendingPair.second,
                    formatter.unit)
        }
    }

    private fun onValidationSuccess() {
        errorView.visibility = View.GONE
        editTextLine.layoutParams.height = getDensityPixels(1)
        // After success, the underline colour matches focus: the dark colour while editing, the
        // other colour otherwise.
        editTextLine.setBackgroundColor(ContextCompat.getColor(context, if (valueEditText.hasFocus()) R.color.bc_ms_bolus_dark else R.color.bc_ms_noon))
    }

    fun isValid(): Boolean {
        return inputValidator.isValueValid(currentValue)
    }

    fun requireFocus() {
        // Focus goes to the error text view, not to the input field.
        errorView.requestFocus()
    }

    interface OnEnterPressedListener {
        fun onEnterPressed(view: View)
    }

    /**
     * onValueChanged fires on every text change, possibly with null. afterValueChanged fires only
     * on blur with a changed, valid value.
     */
    interface OnValueChangedListener {
        fun onValueChanged(itemView: TimeDependentValueItemView, currentValue: Double?)
        fun afterValueChanged(itemView: TimeDependentValueItemView, oldValue: Double?, newValidValue: Double?)
    }
}
