/*
 * Returns an Invalid result's own error message, or else the fallback; any other result gives
 * null.
 */
package com.meldalio.logbook.common.validation

fun ValidationResult.getErrorMessageIfInvalidOrNull(
    fallbackErrorMessage: String? = null,
): String? = when (this) {
    is ValidationResult.Invalid -> errorMessage ?: fallbackErrorMessage
    else -> null
}
