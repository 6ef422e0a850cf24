package com.meldalio.logbook.common.validation

import java.util.regex.Pattern

public class AtLeastOneDigitRule(
    override val errorMessage: String? = null
) : Rule<CharSequence?> {

    override fun validate(input: CharSequence?): Boolean {
        if (input != null) {
            // At least one ASCII digit: "ab1" passes, "abc" fails.
            val pattern = Pattern.compile("[0-9]")
            return pattern.matcher(input).find()
        }
        // Null input always fails.
        return false
    }
}
