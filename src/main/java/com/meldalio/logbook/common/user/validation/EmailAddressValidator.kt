/*
 * Validates an email address with a not-blank rule and a regex rule that share the same
 * invalid-email message, so the user sees one message whichever rule rejects the input.
 */
package com.meldalio.logbook.common.user.validation

import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.common.validation.EmailRegexRule
import com.meldalio.logbook.common.validation.NotBlankRule
import com.meldalio.logbook.common.validation.Validator
import com.meldalio.resources.tools.ResourceProvider

class EmailAddressValidator(
    resourceProvider: ResourceProvider,
) : Validator<CharSequence?> by Validator(
    NotBlankRule(resourceProvider.getString(R.string.introErrorEmailInvalid)),
    EmailRegexRule(resourceProvider.getString(R.string.introErrorEmailInvalid)),
)
