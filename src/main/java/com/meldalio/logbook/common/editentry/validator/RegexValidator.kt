package com.meldalio.logbook.common.editentry.validator

/**
 * TextInputValidator that verifies the input string against a regular expression.
 */
open class RegexValidator(private val pattern: String) : TextInputValidator {
    private val regex = pattern.toRegex()

    override fun isValid(chars: CharSequence): Boolean {
        // Only a match of the entire text counts, not a substring.
        return chars.matches(regex)
    }

    override fun toString(): String {
        return "RegexValidator(pattern: $pattern)"
    }
}
