/*
 * Groups every pattern reminder failure under one sealed type, so a when over it can cover all
 * cases without an else branch.
 */
package com.meldalio.cgm.common.connector.pattern.api

sealed class PatternReminderException : Exception() {

    class BadRequest : PatternReminderException()

    /**
     * A pattern related exception that does not fit any other sub type.
     */
    data class UnknownPatternError(override val message: String) : PatternReminderException()
    /**
     * Built for any HTTP status not mapped to a dedicated subtype, keeping that number.
     */
    data class UnknownCode(val httpCode: Int) : PatternReminderException()
    data class Offline(override val message: String) : PatternReminderException()
    class PatternNotFound : PatternReminderException()
    class UnauthorizedRequest : PatternReminderException()
    class UserMissingFhirId : PatternReminderException()
}
