/*
 * Validates a password with two rules, each with its own message: at least 8 characters, then not
 * blank.
 */
package com.meldalio.logbook.common.user.validation

import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.common.validation.MinimumLengthRule
import com.meldalio.logbook.common.validation.NotBlankRule
import com.meldalio.logbook.common.validation.Validator
import com.meldalio.resources.tools.ResourceProvider

/**
 * Example: "aaaaaaaa" has 8 characters and is not blank, so it meets both rules; no character
 * classes are required here.
 */
class PasswordValidator(
    resourceProvider: ResourceProvider,
) : Validator<CharSequence?> by Validator(
    MinimumLengthRule(
        length = 8,
        errorMessage = resourceProvider.getString(R.string.rdcp_set_password_form_error_length),
    ),
    NotBlankRule(resourceProvider.getString(R.string.passwordResetInvalidPasswordErrorMessage)),
)
