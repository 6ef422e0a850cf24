/*
 * Describes one verification event and derives one Verification per attribute, each linked back to
 * this description.
 */
package com.meldalio.logbook.common.logentry.core.dawn

import com.meldalio.logbook.common.logentry.core.Verification
import com.meldalio.logbook.common.logentry.core.VerificationAttribute
import java.time.ZonedDateTime

data class VerificationDescription(
    val date: ZonedDateTime,
    val verifiesDateOfEntry: Boolean,
    val attributes: Set<VerificationAttribute>,
    val sourceClass: String,
    val sourceType: String,
    val sourceId: String,
    val recordReference: String
) {
    /**
     * Computed once at construction, so an empty attribute set gives no verifications; as a body
     * property it is left out of the data class's equals and toString.
     */
    val verifications: Set<Verification> = attributes
        .map { SingleVerification(this, it) }
        .toSet()
}
