/*
 * Calls the send-code use case for the address and dispatches its result, as is, as
 * SendVerificationEmailResult. Errors are not handled here and are left to that action's handler.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.emailverification

import com.meldalio.architecture.statestore.managed.EffectActionScope

internal suspend fun EffectActionScope<EmailVerificationViewModel.Action>.sendVerificationEmail(
    sendEmailVerificationCodeUseCase: SendEmailVerificationCodeUseCase,
    emailAddress: String,
) {
    val result = sendEmailVerificationCodeUseCase(emailAddress)
    dispatch(EmailVerificationViewModel.Action.SendVerificationEmailResult(result))
}
