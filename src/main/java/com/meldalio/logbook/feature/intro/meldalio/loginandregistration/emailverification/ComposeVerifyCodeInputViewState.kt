/*
 * Immutable input for ComposeVerifyCodeInputView; a null code means nothing is filled in when the
 * view is created.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.emailverification

internal data class ComposeVerifyCodeInputViewState(
    val code: String?,
    val codeVerification: EmailVerificationViewModel.State.CodeVerification,
    val enabled: Boolean,
)
