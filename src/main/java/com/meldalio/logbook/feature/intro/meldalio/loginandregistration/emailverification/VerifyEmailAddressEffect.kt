/*
 * Runs the email verification use case with the address and code, then dispatches its result as
 * VerifyEmailAddressResult for the reducers to handle.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.emailverification

import com.meldalio.architecture.statestore.managed.EffectActionScope
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.emailverification.EmailVerificationViewModel.Action

internal suspend fun EffectActionScope<Action>.verifyEmailAddressEffect(
    verifyEmailAddress: VerifyEmailAddressUseCase,
    emailAddress: String,
    code: String
) {
    // The dispatch waits for this suspending call, and an exception thrown here skips it.
    val result = verifyEmailAddress.invoke(emailAddress, code)
    dispatch(Action.VerifyEmailAddressResult(result))
}
