/*
 * Accepts or rejects each text edit by asking the validator about the whole text the edit would
 * produce, not just the inserted characters.
 */
package com.meldalio.logbook.common.editentry.filter

import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.Spanned

import com.meldalio.logbook.common.editentry.validator.Validator

class AcceptableInputFilter(private val validator: Validator) : InputFilter {

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        // Builds the prospective text: dest up to dstart, the new source range, then dest from
        // dend on; e.g. dest "12", dstart=dend=1, source "a" gives "1a2".
        val input = StringBuilder(dest.subSequence(0, dstart))
            .append(source.subSequence(start, end))
            .append(dest.subSequence(dend, dest.length))
        if (!validator.isAcceptableInput(input)) {
            // A rejected edit returns an empty replacement; a SpannableStringBuilder source is
            // emptied in place.
            return if (source is SpannableStringBuilder) {
                source.delete(start, end)
            } else {
                ""
            }
        }

        // Null keeps the edit unchanged.
        return null
    }

}
