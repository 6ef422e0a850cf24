package com.meldalio.logbook.common.serverprobe

import com.meldalio.logbook.common.network.factory.Backend

/**
 * Outcome of probing an email address. The two user results carry the backend to use, and
 * ProbeFailed carries none.
 */
sealed class ServerProbeResult {

    /**
     * Has not created an account yet with the given email address, so they're a NewUser.
     * [isEmailVerificationEnabled] indicates whether or not the email verification is enabled.
     * [isMeldaLioSignupAvailable] indicates whether or not the meldalio backend is available for new users.
     */
    data class NewUser(
        val recommendedBackend: Backend,
        val isEmailVerificationEnabled: Boolean = false,
        val isMeldaLioSignupAvailable: Boolean = true
    ) : ServerProbeResult()

    /**
     * Already created an account with the given email address, so they're an ExistingUser.
     */
    data class ExistingUser(
        val backend: Backend
    ) : ServerProbeResult()

    /**
     * Failed to determine the backend for the given user.
     */
    object ProbeFailed : ServerProbeResult()
}
