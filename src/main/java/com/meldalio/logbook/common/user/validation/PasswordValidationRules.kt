/*
 * Exposes a list of rules, each of which checks a password supplied as a CharSequence.
 */
package com.meldalio.logbook.common.user.validation

import com.meldalio.logbook.common.validation.Rule

interface PasswordValidationRules {
    val rules: List<Rule<CharSequence>>
}
