/*
 * Accepts a number string only when it has at most five characters, separator included, and
 * reports itself as blocking input.
 */
package com.meldalio.logbook.feature.pen.generic.ui.fixpenentry

import com.meldalio.numberinput.NumberInputValidator

class PenInjectionAmountStringLengthValidator : NumberInputValidator {

    override val isBlockingInput: Boolean = true

    override fun isValid(number: String): Boolean {
        return number.length <= MAX_CHARACTERS
    }

    companion object {

        private const val MAX_CHARACTERS = 5
    }
}
