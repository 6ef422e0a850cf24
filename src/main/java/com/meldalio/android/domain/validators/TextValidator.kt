/*
 * Validates free text by length; setText() must run first, because isValid() throws while the
 * field still holds the sentinel. Empty or null text is valid only when minChars is zero, and
 * maxChars of zero or less means no upper limit.
 */
package com.meldalio.android.domain.validators

import com.meldalio.logbook.common.editentry.validator.Validator
import core.Serializer2

@Serializer2
class TextValidator(private val minChars: Int, private val maxChars: Int) : Validator {

    // Sentinel marking that setText() has not been called yet
    private var text: CharSequence? = TEXT_NOT_SET

    @SuppressWarnings("ComplexCondition")
    override fun isValid(): Boolean {
        if (text === TEXT_NOT_SET) {
            throw IllegalStateException("Must call setText() before calling isValid()")
        }

        return if (text == null || text!!.isEmpty()) {
            minChars == 0
        } else {
            // E.g. with minChars 2 and maxChars 140, a 150-character text fails, while a maxChars
            // of 0 would accept it.
            text!!.length >= minChars && (maxChars <= 0 || text!!.length <= maxChars)
        }
    }

    override fun isValueSet(): Boolean {
        return text != null && text!!.isNotEmpty() && text !== TEXT_NOT_SET
    }

    val maxLength: Int
        get() = maxChars

    /**
     * Only the upper limit is applied while typing, so text shorter than minChars can still be
     * entered.
     */
    override fun isAcceptableInput(text: CharSequence): Boolean {
        return maxChars <= 0 || text.length <= maxChars
    }

    fun setText(text: CharSequence?) {
        this.text = text
    }

    companion object {

        private const val TEXT_NOT_SET = "TEXT_NOT_SET"

        /**
         * The getter builds a new validator on every access, so each caller holds its own text
         * state.
         */
        @JvmStatic
        val noteValidatorInstance: TextValidator
            get() = TextValidator(
                0,
                140
            )
    }
}
