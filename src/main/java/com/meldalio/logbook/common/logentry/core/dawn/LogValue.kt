/*
 * Wraps a logged value with its verification state, an optional instant and a confirmation flag;
 * isVerified reads the state.
 */
package com.meldalio.logbook.common.logentry.core.dawn

import java.time.Instant

data class LogValue<out Value>(
    val value: Value,
    val verificationState: VerificationState,
    val date: Instant? = null,
    val isConfirmed: Boolean = false,
) {

    val isVerified: Boolean
        get() = verificationState.isVerified
}
