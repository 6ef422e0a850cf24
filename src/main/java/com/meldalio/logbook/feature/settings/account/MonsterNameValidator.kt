/*
 * Checks a character sequence given as a monster name by delegating to a Validator built from a
 * not-blank rule and a maximum-length rule, each with its own message.
 */
package com.meldalio.logbook.feature.settings.account

import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.common.validation.MaximumLengthRule
import com.meldalio.logbook.common.validation.NotBlankRule
import com.meldalio.logbook.common.validation.Validator
import com.meldalio.resources.tools.ResourceProvider

/**
 * Both messages are fetched from the ResourceProvider once, when this validator is constructed.
 */
class MonsterNameValidator(resourceProvider: ResourceProvider) :
    Validator<CharSequence> by Validator(
        NotBlankRule(resourceProvider.getString(R.string.settings_validation_text_too_short)),
        MaximumLengthRule(
            MAXIMUM_COUNT,
            resourceProvider.getString(R.string.settings_validation_text_too_long)
        )
    ) {

    companion object {
        /**
         * Length limit given to the maximum-length rule.
         */
        const val MAXIMUM_COUNT: Int = 20
    }
}
