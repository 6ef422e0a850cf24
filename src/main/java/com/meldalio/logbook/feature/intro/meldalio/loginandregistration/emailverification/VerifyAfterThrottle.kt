/*
 * Waits CODE_INPUT_THROTTLE, then dispatches VerifyEmailAddress only if the code passed at call
 * time has exactly CODE_LENGTH characters. The code is not read again after the wait.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.emailverification

import com.meldalio.architecture.statestore.managed.EffectActionScope
import kotlinx.coroutines.delay

internal suspend fun EffectActionScope<EmailVerificationViewModel.Action>.verifyAfterThrottle(code: String) {
    delay(EmailVerificationViewModel.CODE_INPUT_THROTTLE.toMillis())
    // Only verify once the full six-digit code has been entered
    if (code.length == EmailVerificationViewModel.CODE_LENGTH) {
        dispatch(EmailVerificationViewModel.Action.VerifyEmailAddress)
    }
}
