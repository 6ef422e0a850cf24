/*
 * Converts HTTP status codes from pattern reminder calls into typed PatternReminderException
 * subtypes, so callers branch on the exception type instead of raw numbers.
 */
@file:JvmName("PatternReminderDtoKt")

package com.meldalio.cgm.common.connector.pattern.api

private const val BAD_REQUEST_CODE = 400
private const val UNAUTHORIZED_REQUEST_CODE = 401
private const val USER_MISSING_FHIR_ID_CODE = 403
private const val PATTERN_NOT_FOUND_CODE = 404

/**
 * Only the four codes above get dedicated subtypes; any other value, such as 500, becomes
 * UnknownCode(500) so the original status is kept.
 */
internal fun Int.httpStatusCodeToPatternReminderException(): PatternReminderException {
    return when (this) {
        BAD_REQUEST_CODE -> PatternReminderException.BadRequest()
        UNAUTHORIZED_REQUEST_CODE -> PatternReminderException.UnauthorizedRequest()
        USER_MISSING_FHIR_ID_CODE -> PatternReminderException.UserMissingFhirId()
        PATTERN_NOT_FOUND_CODE -> PatternReminderException.PatternNotFound()
        else -> PatternReminderException.UnknownCode(this)
    }
}
