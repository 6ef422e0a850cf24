/*
 * Supplies number, error and hint colors and turns a number string, with separator and hint
 * positions, into styled text.
 */
package com.meldalio.numberinput

import androidx.annotation.ColorInt

interface NumberInputStyler {

    @get:ColorInt
    val numberColor: Int

    @get:ColorInt
    val errorColor: Int

    @get:ColorInt
    val hintColor: Int

    fun style(
        number: String,
        indexOfDecimalSeparator: Int,
        indexOfHint: Int,
        styleAsError: Boolean = false,
    ): CharSequence
}
