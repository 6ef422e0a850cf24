/*
 * Turns a number string, which may end in an appended hint, into a styled SpannableString for
 * display. style picks colors by error state, and every branch then scales the decimal part by the
 * same relative factor. Each private range helper turns an index, where a negative value means
 * absent, into an IntRange. The span helpers skip a range when it is empty.
 */
package com.meldalio.numberinput.styler

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan

import com.meldalio.numberinput.afterLast
import com.meldalio.numberinput.NumberInputStyler

class DefaultNumberInputStyler(
    override val numberColor: Int,
    override val hintColor: Int,
    override val errorColor: Int,
    private val relativeDecimalPlacesSize: Float,
    private val errorColorIncludesHint: Boolean = true
) : NumberInputStyler {

    /**
     * With styleAsError and errorColorIncludesHint, the whole text including the hint gets
     * errorColor. With styleAsError alone, only the part before the hint gets errorColor and the
     * hint keeps hintColor. Otherwise numberColor and hintColor split the text at indexOfHint.
     */
    override fun style(
        number: String,
        indexOfDecimalSeparator: Int,
        indexOfHint: Int,
        styleAsError: Boolean
    ): CharSequence {
        return when {
            styleAsError && errorColorIncludesHint -> {
                number.spannable
                    .color(errorColor, number.indices)
                    .relativeSize(
                        range = rangeOfDecimalPlaces(number, indexOfDecimalSeparator),
                        size = relativeDecimalPlacesSize
                    )
            }
            styleAsError -> {
                number.spannable
                    .color(errorColor, rangeOfNumber(number, indexOfHint))
                    .color(hintColor, rangeOfHint(number, indexOfHint))
                    .relativeSize(
                        range = rangeOfDecimalPlaces(number, indexOfDecimalSeparator),
                        size = relativeDecimalPlacesSize
                    )
            }
            else -> {
                number.spannable
                    .color(numberColor, rangeOfNumber(number, indexOfHint))
                    .color(hintColor, rangeOfHint(number, indexOfHint))
                    .relativeSize(
                        range = rangeOfDecimalPlaces(number, indexOfDecimalSeparator),
                        size = relativeDecimalPlacesSize
                    )
            }
        }
    }

    private val String.spannable
        get() = SpannableString(this)

    private fun SpannableString.color(color: Int, range: IntRange): SpannableString {
        return addColor(color, range)
    }

    private fun SpannableString.relativeSize(range: IntRange, size: Float): SpannableString {
        return resize(size, range)
    }

    /**
     * Example: "12.0" with the hint at 3 gives 0..2. A hint at 0 means the whole text is hint. A
     * negative index means there is no hint, so the range covers all of the text.
     */
    private fun rangeOfNumber(number: String, indexOfHint: Int): IntRange {
        return when {
            indexOfHint == 0 -> IntRange.EMPTY
            indexOfHint < 0 -> number.indices
            else -> (0..indexOfHint - 1)
        }
    }

    /**
     * For "12.0" with the hint at 3 this gives 3..3. A hint index equal to the length means the
     * hint is empty.
     */
    private fun rangeOfHint(number: String, indexOfHint: Int): IntRange {
        return when {
            indexOfHint < 0 || indexOfHint == number.length -> IntRange.EMPTY
            else -> (indexOfHint..number.length - 1)
        }
    }

    /**
     * The range starts at the separator itself, so "12.50" with the separator at 2 resizes 2..4,
     * separator included.
     */
    private fun rangeOfDecimalPlaces(
        number: String,
        indexOfDecimalSeparator: Int
    ): IntRange {
        return when {
            indexOfDecimalSeparator < 0 || indexOfDecimalSeparator == number.length -> IntRange.EMPTY
            else -> (indexOfDecimalSeparator..number.length - 1)
        }
    }

    private fun IntRange.isNotEmpty() = !this.isEmpty()

    /**
     * Adds no span when the range or the text is empty, whereas resize below checks only the
     * range.
     */
    private fun SpannableString.addColor(color: Int, range: IntRange): SpannableString {
        val span = ForegroundColorSpan(color)
        if (range.isNotEmpty() && this.isNotEmpty()) {
            // afterLast is passed as the end argument, which setSpan treats as exclusive.
            setSpan(span, range.first, range.afterLast, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        }
        return this
    }

    private fun SpannableString.resize(sizeFactor: Float, range: IntRange): SpannableString {
        val spanSize = RelativeSizeSpan(sizeFactor)
        if (range.isNotEmpty()) {
            setSpan(spanSize, range.first, range.afterLast, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        }
        return this
    }
}
