/*
 * Passes when the regex matches anywhere in the text unless the pattern is anchored; null fails.
 */
package com.meldalio.logbook.common.validation

public open class RegexRule(
    private val regex: Regex,
    override val errorMessage: String? = null
) : Rule<CharSequence?> {
    override fun validate(input: CharSequence?): Boolean {
        return input != null && regex.containsMatchIn(input)
    }
}
