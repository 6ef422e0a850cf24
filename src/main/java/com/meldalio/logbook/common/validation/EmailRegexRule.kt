package com.meldalio.logbook.common.validation

import android.util.Patterns

/**
 * Accepts input that is an e-mail address as Android's [Patterns.EMAIL_ADDRESS] defines it; the
 * pattern is anchored, so the whole input must be the address.
 */
public class EmailRegexRule(
    errorMessage: String? = null
) : RegexRule(Regex("^(?:${Patterns.EMAIL_ADDRESS.pattern()})$"), errorMessage)
