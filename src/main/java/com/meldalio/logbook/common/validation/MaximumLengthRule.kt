/*
 * Passes when the text has at most length characters; null fails and empty text passes.
 */
package com.meldalio.logbook.common.validation

public class MaximumLengthRule(
    private val length: Int,
    override val errorMessage: String? = null
) : Rule<CharSequence?> {
    override fun validate(input: CharSequence?): Boolean {
        return input != null && input.length <= length
    }
}
