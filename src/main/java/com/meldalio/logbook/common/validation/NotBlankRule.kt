/*
 * Passes for text holding any non-whitespace character; null, empty and all-space input fail.
 */
package com.meldalio.logbook.common.validation

public class NotBlankRule(
    override val errorMessage: String? = null
) : Rule<CharSequence?> {

    override fun validate(input: CharSequence?): Boolean {
        return input != null && !input.isBlank()
    }
}
