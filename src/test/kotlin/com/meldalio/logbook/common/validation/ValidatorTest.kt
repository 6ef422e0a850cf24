/*
 * Checks that Validator applies its rules in the order given. Input that passes all of them yields
 * Valid wrapping that input. Otherwise the result is Invalid carrying the message of the first
 * rule it breaks.
 */
package com.meldalio.logbook.common.validation

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ValidatorTest {

    private val tooLong = MaximumLengthRule(5, "too long")
    private val untrimmed = MustBeTrimmedRule("untrimmed")
    /**
     * The order here matters: the length rule is checked before the trim rule.
     */
    private val validator = Validator<CharSequence?>(tooLong, untrimmed)

    @Test
    fun `input within every rule is valid`() {
        // "abcde" is exactly 5 characters, so a limit of 5 is inclusive.
        assertEquals(ValidationResult.Valid<CharSequence?>("abcde"), validator.validate("abcde"))
    }

    @Test
    fun `the first broken rule is reported`() {
        // " abcdef " has 8 characters and leading and trailing spaces, so it breaks both rules,
        // and only the first rule's message is reported.
        val result = validator.validate(" abcdef ")
        assertTrue(result is ValidationResult.Invalid)
        assertEquals("too long", (result as ValidationResult.Invalid).errorMessage)
        // " ab" is 3 characters long and passes the length rule, so the trim rule's message is the
        // one reported.
        assertEquals("untrimmed", (validator.validate(" ab") as ValidationResult.Invalid).errorMessage)
    }
}
