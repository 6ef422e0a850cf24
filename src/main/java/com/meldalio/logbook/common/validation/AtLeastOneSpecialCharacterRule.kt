/*
 * Passes when the text holds at least one character outside ASCII letters, digits and space.
 */
package com.meldalio.logbook.common.validation

import java.util.regex.Pattern

public class AtLeastOneSpecialCharacterRule(
    override val errorMessage: String? = null
) : Rule<CharSequence?> {

    override fun validate(input: CharSequence?): Boolean {
        if (input != null) {
            val pattern = Pattern.compile("[^A-Za-z0-9 ]")
            // find() needs one match anywhere, so "abc!" passes while "abc 1" fails.
            return pattern.matcher(input).find()
        }
        return false
    }
}
