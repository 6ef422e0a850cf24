/*
 * Checks a confirmation entry with one EqualRule against the text that equalTo returns, reporting
 * the password mismatch message; every Validator call is delegated to the validator built from
 * that rule.
 */
package com.meldalio.logbook.common.user.validation

import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.common.validation.EqualRule
import com.meldalio.logbook.common.validation.Validator
import com.meldalio.resources.tools.ResourceProvider

class ConfirmPasswordValidator(
    resourceProvider: ResourceProvider,
    equalTo: () -> CharSequence?,
) : Validator<CharSequence?> by Validator(
    EqualRule(
        equalTo,
        resourceProvider.getString(R.string.rdac_PasswordFormErrorMatch),
    ),
)
