/*
 * Validates address text in two variants that both reject blank input and differ only in the
 * maximum length they pass to MaximumLengthRule: 80 for Long and 40 for Short. Each variant builds
 * its own Validator from a NotBlankRule and a MaximumLengthRule when it is constructed, and
 * forwards validate to that Validator.
 */
package com.meldalio.logbook.feature.accuchekorder.order

import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.common.validation.MaximumLengthRule
import com.meldalio.logbook.common.validation.NotBlankRule
import com.meldalio.logbook.common.validation.ValidationResult
import com.meldalio.logbook.common.validation.Validator
import com.meldalio.resources.tools.ResourceProvider

interface AddressValidator : Validator<CharSequence> {
    override fun validate(input: CharSequence): ValidationResult

    class Long(resourceProvider: ResourceProvider) : AddressValidator {
        /**
         * The error messages are fetched from the ResourceProvider once, here, so every validation
         * reuses the strings resolved at construction.
         */
        private val delegate = Validator<CharSequence>(
            NotBlankRule(resourceProvider.getString(R.string.error_field_required)),
            MaximumLengthRule(80, resourceProvider.getString(R.string.settings_validation_text_too_long))
        )

        override fun validate(input: CharSequence) = delegate.validate(input)
    }

    class Short(resourceProvider: ResourceProvider) : AddressValidator {
        private val delegate = Validator<CharSequence>(
            NotBlankRule(resourceProvider.getString(R.string.error_field_required)),
            MaximumLengthRule(40, resourceProvider.getString(R.string.settings_validation_text_too_long))
        )

        override fun validate(input: CharSequence) = delegate.validate(input)
    }
}
