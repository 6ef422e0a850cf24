/*
 * Validates a CharSequence name by delegating to a Validator built from two rules: not blank, and
 * a maximum length of MAXIMUM_COUNT. Each rule carries error text resolved once, at construction.
 */
package com.meldalio.logbook.feature.settings.personal

import com.meldalio.logbook.common.validation.MaximumLengthRule
import com.meldalio.logbook.common.validation.NotBlankRule
import com.meldalio.logbook.common.validation.Validator
import com.meldalio.logbook.feature.settings.R
import com.meldalio.resources.tools.ResourceProvider

class MonsterNameValidator(resourceProvider: ResourceProvider) : Validator<CharSequence> by Validator(
    NotBlankRule(
        resourceProvider.getString(R.string.settings_validation_text_too_short)
    ),
    MaximumLengthRule(MAXIMUM_COUNT, resourceProvider.getString(R.string.settings_validation_text_too_long))
) {

    companion object {
        /**
         * Length limit given to MaximumLengthRule.
         */
        const val MAXIMUM_COUNT = 20
    }
}
