package com.meldalio.logbook.common.validation

import java.util.regex.Pattern

public class AtLeastOneLowerCaseLetterRule(
    override val errorMessage: String? = null
) : Rule<CharSequence?> {

    override fun validate(input: CharSequence?): Boolean {
        if (input != null) {
            // At least one ASCII lower case letter: "ABc" passes, "ABC" fails.
            val pattern = Pattern.compile("[a-z]")
            return pattern.matcher(input).find()
        }
        // Null input always fails.
        return false
    }
}
