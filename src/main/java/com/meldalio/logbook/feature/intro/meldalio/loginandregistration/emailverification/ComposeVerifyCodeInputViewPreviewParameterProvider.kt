/*
 * Supplies preview states for ComposeVerifyCodeInputView: four base cases covering no code, and a
 * code whose verification is unknown, verified or invalid.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.emailverification

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.emailverification.EmailVerificationViewModel.State.CodeVerification

/**
 * The enabled = true in each base state is overwritten by the copies, so the sequence yields eight
 * states in pairs; for example, the invalid case becomes the seventh (enabled) and eighth
 * (disabled) entries.
 */
internal class ComposeVerifyCodeInputViewPreviewParameterProvider :
    PreviewParameterProvider<ComposeVerifyCodeInputViewState> {
    // Every base state is turned into an enabled and a disabled copy of itself
    override val values: Sequence<ComposeVerifyCodeInputViewState> = sequenceOf(
        ComposeVerifyCodeInputViewState(
            code = null,
            codeVerification = CodeVerification.Unknown,
            enabled = true
        ),
        ComposeVerifyCodeInputViewState(
            code = "123456",
            codeVerification = CodeVerification.Unknown,
            enabled = true
        ),
        ComposeVerifyCodeInputViewState(
            code = "123456",
            codeVerification = CodeVerification.Verified,
            enabled = true
        ),
        ComposeVerifyCodeInputViewState(
            code = "123456",
            codeVerification = CodeVerification.Invalid,
            enabled = true
        )
    ).flatMap { state ->
        listOf(
            state.copy(enabled = true),
            state.copy(enabled = false)
        )
    }
}
