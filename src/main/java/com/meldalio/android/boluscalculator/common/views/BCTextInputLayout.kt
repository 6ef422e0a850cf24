/*
 * Switches an EditText between whole-number entry and decimal entry with a comma or dot separator.
 */
package com.meldalio.android.boluscalculator.common.views

import android.text.InputFilter
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.widget.EditText

fun EditText.shouldTextInputAcceptSeparators(acceptSeparators: Boolean) {
    if (acceptSeparators) {
        keyListener = DigitsKeyListener.getInstance("0123456789.,")
        // Assigning filters replaces any existing ones; the decimal filter allows one digit after
        // the separator by default.
        editableText.filters = arrayOf(DecimalDigitsInputFilter())
    } else {
        keyListener = DigitsKeyListener.getInstance("0123456789")
        editableText.filters = arrayOf<InputFilter>()
        inputType = InputType.TYPE_CLASS_NUMBER
    }
}
