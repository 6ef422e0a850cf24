/*
 * Returns an Invalid result's own message, or the fallback when that message is null; any other
 * result gives null.
 */
package com.meldalio.logbook.common.validation

fun ValidationResult.getErrorMessageIfInvalidOrNull(fallbackErrorMessage: String? = null): String? {
    return when (this) {
        is ValidationResult.Invalid -> errorMessage ?: fallbackErrorMessage
        else -> null
    }
}
