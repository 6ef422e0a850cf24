/*
 * Runs the probe use case for an email address and dispatches its result as ProbeUserResult. The
 * verification token is carried along unchanged, so whatever handles that action receives both
 * together.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.emailverification

import com.meldalio.architecture.statestore.managed.EffectActionScope
import com.meldalio.logbook.feature.intro.probing.ProbeUserUseCase

internal suspend fun EffectActionScope<EmailVerificationViewModel.Action>.probeUser(
    probeUserUseCase: ProbeUserUseCase,
    emailAddress: String,
    verificationToken: String,
) {
    val result = probeUserUseCase(emailAddress)
    dispatch(
        EmailVerificationViewModel.Action.ProbeUserResult(
            result,
            verificationToken
        )
    )
}
