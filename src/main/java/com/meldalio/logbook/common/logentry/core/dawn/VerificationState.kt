/*
 * Models whether an entry is verified: Unverified carries nothing, Verified carries the
 * descriptions behind it, and isVerified tells them apart.
 */
package com.meldalio.logbook.common.logentry.core.dawn

sealed interface VerificationState {
    val isVerified: Boolean

    data object Unverified : VerificationState {
        override val isVerified: Boolean = false
    }

    data class Verified(val descriptions: List<VerificationDescription>) : VerificationState {
        override val isVerified: Boolean = true
    }
}
