/*
 * Adds helpers over verifications: the epoch-second date becomes an Instant, a null date flag
 * counts as false, and a DATETIME query also matches any entry whose date flag is true.
 */
package com.meldalio.logbook.common.logentry.core

import com.meldalio.time.core.extensions.epochSecondAsInstant
import java.time.Instant

val Verification.instant: Instant?
    get() = date?.epochSecondAsInstant

val Verification.verifiesDate: Boolean
    get() = verifiesDateOfEntry ?: false

fun Collection<Verification>.getAllByAttribute(attribute: VerificationAttribute): List<Verification> {
    val isDateTime = attribute == VerificationAttribute.DATETIME
    return filter { it.attribute == attribute || (isDateTime && it.verifiesDate) }
}

/**
 * Returns the first match in iteration order, so with duplicates the earlier entry wins, or null
 * if none match.
 */
fun Collection<Verification>.getByAttribute(attribute: VerificationAttribute): Verification? {
    val isDateTime = attribute == VerificationAttribute.DATETIME
    return firstOrNull { it.attribute == attribute || (isDateTime && it.verifiesDate) }
}

fun Collection<Verification>.getVerificationSourceFor(attribute: VerificationAttribute) =
    getByAttribute(attribute)?.sourceType

/**
 * A matching entry with a null sourceType still counts as unverified.
 */
fun Collection<Verification>.isVerified(attribute: VerificationAttribute): Boolean =
    getByAttribute(attribute)?.sourceType != null
