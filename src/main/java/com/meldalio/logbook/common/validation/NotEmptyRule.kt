/*
 * Passes for non-null text of length one or more, so "  " passes here.
 */
package com.meldalio.logbook.common.validation

public class NotEmptyRule(
    override val errorMessage: String? = null
) : Rule<CharSequence?> {

    override fun validate(input: CharSequence?): Boolean {
        return !(input == null || input.isEmpty())
    }
}
