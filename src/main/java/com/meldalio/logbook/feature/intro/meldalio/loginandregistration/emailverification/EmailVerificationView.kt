/*
 * Renders the email verification step of the intro login and registration flow from an immutable
 * view-model State and reports user interactions back as view-model Actions through one onAction
 * callback. EmailVerificationView handles the alert dialog, the snackbar and the scaffold with its
 * back button, then hands the scrolling body to EmailVerificationContent. The body shows the
 * address being verified, a code input fed by the State mapping at the end of the file, an error
 * caption that fades in and a resend button. The loading flag disables back navigation, code entry
 * and the resend button together.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.emailverification

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.ui.MeldaLioIntroScaffold
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.animation.animateHorizontalShake
import com.meldalio.ui.base.component.MeldaLioButton
import com.meldalio.ui.base.component.MeldaLioButtonVariant
import com.meldalio.ui.base.component.MeldaLioSnackbarHost
import com.meldalio.ui.base.component.MeldaLioSnackbarHostState
import com.meldalio.ui.base.component.MeldaLioText
import com.meldalio.ui.base.preview.MeldaLioPreviews
import com.meldalio.ui.base.preview.MeldaLioWindowInsetsPreview
import com.meldalio.ui.components.dialog.alert.compose.MeldaLioAlertDialog
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Semantics key carrying a Float under the name "Alpha"; it is public so code outside this file
 * can read the value from the semantics tree.
 */
val AlphaKey = SemanticsPropertyKey<Float>("Alpha")

// Exposes the animated alpha of the error text in the semantics tree.
private var SemanticsPropertyReceiver.alphaValue by AlphaKey

/**
 * Top-level screen: everything it shows comes from state, and it changes nothing itself; it only
 * forwards Actions.
 */
@Composable
internal fun EmailVerificationView(
    state: EmailVerificationViewModel.State,
    onAction: (EmailVerificationViewModel.Action) -> Unit = {},
) {
    // The dialog stays on screen for as long as alertDialogData is non-null, so closing it depends
    // on the state changing.
    state.alertDialogData?.let { data ->
        MeldaLioAlertDialog(data)
    }

    // Remembered so the host and any snackbar it is showing survive recomposition.
    val snackbarHostState = remember { MeldaLioSnackbarHostState() }
    // Keyed on snackbarData, so the effect restarts whenever that value changes. showSnackbar
    // suspends until the snackbar goes away, and only then is DismissSnackbar sent. If the data
    // changes mid-display, the running effect is cancelled before reaching DismissSnackbar.
    LaunchedEffect(state.snackbarData) {
        // Null data means there is nothing to show and nothing to dismiss.
        val snackbarData = state.snackbarData ?: return@LaunchedEffect
        snackbarHostState.showSnackbar(snackbarData)
        onAction(EmailVerificationViewModel.Action.DismissSnackbar)
    }

    // Going back is not a plain pop: it sends ChangeEmailAddress, and it is blocked while a
    // request is loading.
    MeldaLioIntroScaffold(
        goBackButtonTestTag = "test-tag-meldalio-email-verification-button-back",
        isGoBackEnabled = !state.loading,
        goBackAction = {
            onAction(EmailVerificationViewModel.Action.ChangeEmailAddress)
        },
        bottomBar = {
            MeldaLioSnackbarHost(
                hostState = snackbarHostState,
                modifier = Modifier.navigationBarsPadding(),
            )
        },
    ) { contentPadding ->
        EmailVerificationContent(state, onAction, contentPadding)
    }
}

@Composable
private fun EmailVerificationContent(
    state: EmailVerificationViewModel.State,
    onAction: (EmailVerificationViewModel.Action) -> Unit,
    contentPadding: PaddingValues,
) {
    // Scaffold padding is applied first, then horizontal safe-drawing insets, and scrolling comes
    // last so the whole column scrolls on short screens or with large fonts.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(contentPadding)
            .padding(WindowInsets.safeDrawing.only(WindowInsetsSides.Horizontal).asPaddingValues())
            .verticalScroll(rememberScrollState()),
    ) {
        val dimens = MeldaLioTheme.dimens

        Spacer(Modifier.height(dimens.textSpacing))
        MeldaLioText(
            text = stringResource(R.string.email_verification_new_registration_title),
            style = MeldaLioTheme.typography.title,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimens.screenPadding),
        )

        Spacer(Modifier.height(dimens.textSpacing))
        MeldaLioText(
            text = stringResource(R.string.email_verification_new_registration_verification),
            style = MeldaLioTheme.typography.body,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimens.screenPadding),
        )

        // Shows the address exactly as held in state, with a test tag so tests can check it.
        MeldaLioText(
            text = state.emailAddress,
            style = MeldaLioTheme.typography.highlight1,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimens.screenPadding)
                .testTag("test-tag-meldalio-email-verification-text-email"),
        )

        Spacer(Modifier.height(dimens.sectionSpacing))
        MeldaLioText(
            text = stringResource(R.string.email_verification_new_registration_enter),
            style = MeldaLioTheme.typography.body,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimens.screenPadding),
        )

        // One flag drives both the shake and the error fade, so both react in the same
        // recomposition.
        val invalidAnimation = state.codeVerification.isInvalid

        Spacer(Modifier.height(dimens.contentSpacing))
        ComposeVerifyCodeInputView(
            state = state.toComposeVerifyCodeInputViewState(),
            onCodeChange = { code ->
                onAction(EmailVerificationViewModel.Action.CodeEntered(code))
            },
            modifier = Modifier
                .fillMaxWidth()
                .animateHorizontalShake(invalidAnimation),
        )

        Spacer(Modifier.height(dimens.contentSpacing))

        // The caption is always laid out and only its transparency animates, so the content below
        // never jumps. When the code turns invalid, alpha goes from 0 to 1 over 500 ms, and it
        // fades back to 0 once the flag clears.
        val errorTextAlpha by animateFloatAsState(
            targetValue = if (invalidAnimation) 1F else 0F,
            animationSpec = tween(500),
            label = "errorTextAlpha",
        )
        // graphicsLayer hides the text only visually, so it stays in the semantics tree.
        // alphaValue publishes the current alpha so that tree can tell whether the error is
        // visible.
        MeldaLioText(
            text = stringResource(R.string.email_verification_new_registration_error),
            color = MaterialTheme.colorScheme.error,
            style = MeldaLioTheme.typography.caption,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimens.screenPadding)
                .graphicsLayer { alpha = errorTextAlpha }
                .semantics { alphaValue = errorTextAlpha }
                .testTag("test-tag-meldalio-email-verification-text-codeerror"),
        )

        // isLoading and isEnabled both follow loading, which prevents a second tap during a
        // request. A click only sends ShowResendEmailDialog; the view itself starts no resend.
        MeldaLioButton(
            text = stringResource(R.string.email_verification_new_registration_resend_email),
            onClick = {
                onAction(EmailVerificationViewModel.Action.ShowResendEmailDialog)
            },
            isLoading = state.loading,
            variant = MeldaLioButtonVariant.Tertiary,
            isEnabled = !state.loading,
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimens.screenPadding)
                .navigationBarsPadding()
                .testTag("test-tag-meldalio-email-verification-button-resendemail"),
        )
    }
}

/**
 * Renders EmailVerificationView once for each state supplied by the preview parameter provider,
 * inside the window-insets preview wrapper.
 */
@MeldaLioPreviews
@Composable
private fun Preview(
    @PreviewParameter(EmailVerificationPreviewParameterProvider::class) state: EmailVerificationViewModel.State,
) = MeldaLioWindowInsetsPreview {
    MeldaLioTheme(true) {
        EmailVerificationView(state)
    }
}

/**
 * Maps screen state to the code input's own state. enabled is the inverse of loading, so with
 * loading = true the input becomes read-only while the code and its verification result still
 * show.
 */
private fun EmailVerificationViewModel.State.toComposeVerifyCodeInputViewState(): ComposeVerifyCodeInputViewState {
    return ComposeVerifyCodeInputViewState(
        code = code,
        codeVerification = codeVerification,
        enabled = !loading,
    )
}
