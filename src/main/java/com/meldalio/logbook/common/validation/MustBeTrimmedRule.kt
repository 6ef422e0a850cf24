/*
 * Passes only when trimming removes nothing, so " a" fails; null fails too.
 */
package com.meldalio.logbook.common.validation

public class MustBeTrimmedRule(
    override val errorMessage: String? = null
) : Rule<CharSequence?> {

    override fun validate(input: CharSequence?): Boolean {
        return input != null && input.length == input.trim().length
    }
}
