/*
 * Passes when the text has at least length characters; null fails, so "abc" passes 3 but not 4.
 */
package com.meldalio.logbook.common.validation

public class MinimumLengthRule(
    private val length: Int,
    override val errorMessage: String? = null
) : Rule<CharSequence?> {
    override fun validate(input: CharSequence?): Boolean {
        return input != null && input.length >= length
    }
}
