/*
 * Adapts a VerificationDescription and a separately supplied attribute to the Verification
 * interface, reading each value from the description anew on every access.
 */
package com.meldalio.logbook.common.logentry.core.dawn

import com.meldalio.logbook.common.logentry.core.Verification
import com.meldalio.logbook.common.logentry.core.VerificationAttribute

/**
 * Equality and hashCode cover both constructor values.
 */
public data class SingleVerification(
    private val verificationDescription: VerificationDescription,
    private val internalAttribute: VerificationAttribute,
) : Verification {
    override val attribute: VerificationAttribute get() = internalAttribute
    /**
     * The date becomes whole epoch seconds, so any sub-second part is dropped.
     */
    override val date: Long? get() = verificationDescription.date.toInstant().epochSecond
    override val recordReference: String? get() = verificationDescription.recordReference
    override val sourceClass: String? get() = verificationDescription.sourceClass
    override val sourceId: String? get() = verificationDescription.sourceId
    override val sourceType: String? get() = verificationDescription.sourceType
    override val verifiesDateOfEntry: Boolean? get() = verificationDescription.verifiesDateOfEntry
}
