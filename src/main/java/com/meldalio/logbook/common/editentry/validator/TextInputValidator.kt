package com.meldalio.logbook.common.editentry.validator

/**
 * It has a single abstract method, so a lambda can implement it.
 */
fun interface TextInputValidator{
    /**
     * Indicates whether the given text is acceptable during input.
     */
    fun isValid(chars: CharSequence): Boolean
}
