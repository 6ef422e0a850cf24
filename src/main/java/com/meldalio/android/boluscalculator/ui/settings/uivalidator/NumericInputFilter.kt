package com.meldalio.android.boluscalculator.ui.settings.uivalidator

import android.text.InputFilter
import android.text.Spanned

/**
 * Keeps an edit only when the text it would produce is allowed by the validator's input pattern.
 */
class NumericInputFilter(private val validator: TimeDependentValueValidator) : InputFilter {

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val input = StringBuilder(dest.subSequence(0, dstart))
            .append(source.subSequence(start, end))
            .append(dest.subSequence(dend, dest.length))
        // Returning null keeps the edit as typed; an empty result rejects it.
        return if (validator.isInputAllowed(input.toString())) null else ""
    }
}
