/*
 * Defines a closed family of name validators, each a data class that hands validate to a Validator
 * built from the rules listed in its constructor call. Each instance passes its own error-message
 * properties into the rules it builds, so two instances with equal messages compare equal. One
 * variant asks for a trimmed, non-blank name of allowed characters between a minimum and a maximum
 * count. The nested variants only cap the length and either refuse or allow the empty string.
 */
package com.meldalio.logbook.common.user.userprofile

import com.meldalio.logbook.common.validation.MaximumLengthRule
import com.meldalio.logbook.common.validation.MinimumLengthRule
import com.meldalio.logbook.common.validation.MustBeTrimmedRule
import com.meldalio.logbook.common.validation.NotBlankRule
import com.meldalio.logbook.common.validation.Rule
import com.meldalio.logbook.common.validation.ValidationResult
import com.meldalio.logbook.common.validation.Validator

public sealed interface NameValidator : Validator<CharSequence> {

    /**
     * Redeclared so that callers holding any NameValidator can call validate; each variant below
     * supplies it by class delegation to its Validator.
     */
    public override fun validate(input: CharSequence): ValidationResult

    /**
     * MustBeTrimmedRule and the character rule both take invalidErrorMessage, so a leading space
     * and a digit report the same message; each message is passed to its rule as given, null
     * included.
     */
    public data class AccuChekAccount(
        val emptyErrorMessage: String? = null,
        val minimumLengthErrorMessage: String? = null,
        val maximumLengthErrorMessage: String? = null,
        val invalidErrorMessage: String? = null,
    ) : NameValidator, Validator<CharSequence> by Validator(
        NotBlankRule(errorMessage = emptyErrorMessage),
        MinimumLengthRule(MINIMUM_COUNT, minimumLengthErrorMessage),
        MaximumLengthRule(MAXIMUM_COUNT, maximumLengthErrorMessage),
        MustBeTrimmedRule(invalidErrorMessage),
        Rule(
            validation = { input: CharSequence -> input.containsOnlyNameCharacters() },
            errorMessage = invalidErrorMessage,
        ),
    ) {
        public companion object {
            public const val MINIMUM_COUNT: Int = 2

            // Only letters, spaces, hyphens and apostrophes are allowed.
            private fun CharSequence?.containsOnlyNameCharacters(): Boolean {
                // isLetter accepts any Unicode letter, so "José" and "O'Neil-Smith" pass while
                // "Anna2" and "Ann_B" fail; an empty input passes this check because all is true
                // when there are no characters.
                return when (this) {
                    null -> false
                    else -> toString().all { character: Char ->
                        character.isLetter() || character in listOf('\u0020', '\u002D', '\u0027')
                    }
                }
            }
        }
    }

    public sealed interface MeldaLio : NameValidator {

        /**
         * Differs from EmptyButNotBlank only in the first rule: here the empty string is refused
         * as well.
         */
        public data class NotBlank(
            val emptyErrorMessage: String? = null,
            val maximumLengthErrorMessage: String? = null,
        ) : MeldaLio, Validator<CharSequence> by Validator(
            NotBlankRule(emptyErrorMessage),
            MaximumLengthRule(MAXIMUM_COUNT, maximumLengthErrorMessage),
        )

        /**
         * Accepts "" and "  Ann" but rejects "   ", because whitespace-only input is the one
         * string the first rule refuses.
         */
        public data class EmptyButNotBlank(
            val emptyErrorMessage: String? = null,
            val maximumLengthErrorMessage: String? = null,
        ) : MeldaLio, Validator<CharSequence> by Validator(
            Rule(
                validation = { input: CharSequence? -> input.isEmptyOrNotBlank() },
                errorMessage = emptyErrorMessage,
            ),
            MaximumLengthRule(
                length = MAXIMUM_COUNT,
                errorMessage = maximumLengthErrorMessage,
            ),
        ) {
            public companion object {
                private fun CharSequence?.isEmptyOrNotBlank(): Boolean =
                    when (this) {
                        null -> false
                        else -> isEmpty() || !isBlank()
                    }
            }
        }
    }

    public companion object {

        /**
         * Shared upper bound for every validator here, AccuChekAccount and MeldaLio alike.
         */
        public const val MAXIMUM_COUNT: Int = 50
    }
}
