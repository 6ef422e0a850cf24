/*
 * Supplies the password rules, each with its own message: at least 8 characters, plus a lowercase
 * letter, an uppercase letter, a digit and a character outside ASCII letters and digits. The list
 * is built once, when the object is created.
 */
package com.meldalio.logbook.common.user.validation

import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.common.validation.MinimumLengthRule
import com.meldalio.logbook.common.validation.RegexRule
import com.meldalio.logbook.common.validation.Rule
import com.meldalio.resources.tools.ResourceProvider

data class RochePasswordValidationRules(
    val resourceProvider: ResourceProvider,
) : PasswordValidationRules {
    /**
     * The last class is [^0-9a-zA-Z], so a space or an accented letter such as é also counts as
     * special; "Passw0rd" meets every rule except that one.
     */
    override val rules: List<Rule<CharSequence>> =
        listOf(
            MinimumLengthRule(
                8,
                resourceProvider.getString(R.string.rdac_PasswordFormErrorLength),
            ),
            RegexRule(
                Regex(".*[a-z].*"),
                resourceProvider.getString(R.string.rdac_PasswordFormErrorLowercase),
            ),
            RegexRule(
                Regex(".*[A-Z].*"),
                resourceProvider.getString(R.string.rdac_PasswordFormErrorUppercase),
            ),
            RegexRule(
                Regex(".*[0-9].*"),
                resourceProvider.getString(R.string.rdac_PasswordFormErrorNumber),
            ),
            RegexRule(
                Regex(".*[^0-9a-zA-Z]+.*"),
                resourceProvider.getString(R.string.rdac_PasswordFormErrorSpecialCharacter),
            ),
        )
}
