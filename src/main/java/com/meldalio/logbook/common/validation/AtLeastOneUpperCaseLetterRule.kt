package com.meldalio.logbook.common.validation

import java.util.regex.Pattern

public class AtLeastOneUpperCaseLetterRule(
    override val errorMessage: String? = null
) : Rule<CharSequence?> {

    override fun validate(input: CharSequence?): Boolean {
        if (input != null) {
            // At least one ASCII upper case letter: "abC" passes, "abc" fails.
            val pattern = Pattern.compile("[A-Z]")
            return pattern.matcher(input).find()
        }
        // Null input always fails.
        return false
    }
}
