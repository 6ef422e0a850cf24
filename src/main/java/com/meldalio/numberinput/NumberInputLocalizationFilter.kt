/*
 * Replaces typed or pasted text with NumberInputCharacters.localized output before the field
 * accepts it, and keeps any spans the input carried.
 */
package com.meldalio.numberinput

import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned

class NumberInputLocalizationFilter(private val numberInputCharacters: NumberInputCharacters) : InputFilter {

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // Only the range from start to end is new input, so span positions below are read relative
        // to this subsequence.
        val sourceUnmodified = source.subSequence(start, end)
        val localizedSource = numberInputCharacters.localized(sourceUnmodified.toString())
        if (sourceUnmodified is Spanned) {
            // when the sourceUnmodified contains spans, we need to take all the spans of the
            // unmodified source and apply them to a new "localizedSpannable".
            val localizedSpannable = SpannableString(localizedSource)
            val spans = sourceUnmodified.getSpans(0, sourceUnmodified.length, Any::class.java)
            spans.forEach { span -> localizedSpannable.setSpan(span, sourceUnmodified.getSpanStart(span), sourceUnmodified.getSpanEnd(span), sourceUnmodified.getSpanFlags(span)) }
            return localizedSpannable
        } else {
            // InputFilter treats null as accepting the source unchanged, so text is returned only
            // when localizing changed it. The spanned branch above always returns a new string.
            return if (!sourceUnmodified.equals(localizedSource)) localizedSource else null
        }
    }
}
