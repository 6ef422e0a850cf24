/*
 * Bridges a classic VerifyCodeInputView into Compose through AndroidView, driven by a
 * ComposeVerifyCodeInputViewState. The factory builds the view once under the app theme, wires
 * code edits to onCodeChange and fills in any starting code. After that, the update block
 * reapplies the colours and the enabled flag from the current state. setCodeInputColor maps the
 * verification status to a pair of colours, and a preview renders each state from the preview
 * parameter provider.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.emailverification

import android.content.Context

import androidx.appcompat.view.ContextThemeWrapper
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.viewinterop.AndroidView

import com.meldalio.logbook.common.resources.styles.R
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.emailverification.EmailVerificationViewModel.State.CodeVerification
import com.meldalio.resources.colors.R as ColorsR

/**
 * The root carries ComposeVerifyCodeInputViewTestTag.ROOT so UI tests can locate it; onCodeChange
 * defaults to a no-op, as the preview relies on.
 */
@Composable
internal fun ComposeVerifyCodeInputView(
    state: ComposeVerifyCodeInputViewState,
    modifier: Modifier = Modifier,
    onCodeChange: (String) -> Unit = {},
) {
    AndroidView(
        factory = { context ->
            createVerifyCodeInputView(state, onCodeChange, context)
        },
        update = { view ->
            updateViewState(state, view)
        },
        modifier = modifier.testTag(ComposeVerifyCodeInputViewTestTag.ROOT),
    )
}

/**
 * Runs on the created view and again on recompositions; it never sets the code, so only colour and
 * enabled state follow later state.
 */
private fun updateViewState(
    state: ComposeVerifyCodeInputViewState,
    view: VerifyCodeInputView,
) {
    setCodeInputColor(view, state.codeVerification)
    view.isEnabled = state.enabled
}

private fun createVerifyCodeInputView(
    state: ComposeVerifyCodeInputViewState,
    onCodeChange: (String) -> Unit,
    context: Context,
): VerifyCodeInputView {
    // Wrapping the context builds the view under AppTheme whatever theme the host context has.
    return VerifyCodeInputView(ContextThemeWrapper(context, R.style.AppTheme)).apply {
        verifyCodeChangedListener = VerifyCodeInputView.VerifyCodeChangedListener(onCodeChange)
        // A null code leaves the view as constructed; the code is applied only here, at creation.
        state.code?.let {
            setCode(it)
        }
    }
}

@Composable
@Preview
private fun Preview(
    @PreviewParameter(ComposeVerifyCodeInputViewPreviewParameterProvider::class) state: ComposeVerifyCodeInputViewState
) {
    ComposeVerifyCodeInputView(
        state = state,
        modifier = Modifier.fillMaxWidth()
    )
}

private fun setCodeInputColor(
    view: VerifyCodeInputView,
    verification: EmailVerificationViewModel.State.CodeVerification
) {
    view.apply {
        when (verification) {
            // Each status resolves two colours through the view's own context and passes them to
            // the view's two-argument setCodeInputColor.
            CodeVerification.Unknown -> setCodeInputColor(
                context.getColor(ColorsR.color.mymidnight),
                context.getColor(ColorsR.color.mybrand)
            )
            CodeVerification.Verified -> setCodeInputColor(
                context.getColor(ColorsR.color.mybranddark),
                context.getColor(ColorsR.color.mybrand)
            )
            CodeVerification.Invalid -> setCodeInputColor(
                context.getColor(ColorsR.color.myhyposhade),
                context.getColor(ColorsR.color.myhypodark)
            )
        }
    }
}
