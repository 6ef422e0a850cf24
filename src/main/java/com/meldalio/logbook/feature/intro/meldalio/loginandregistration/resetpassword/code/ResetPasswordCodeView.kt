/*
 * Renders the screen for entering the password-reset verification code from a
 * ResetPasswordCodeViewModel.State, and sends every user input back as an Action through onAction.
 * The composable keeps none of the screen's data itself. Content is drawn top to bottom: an
 * optional alert dialog, the intro scaffold with its back button, the explanatory texts with the
 * email address, the code field and the Next button. The single loading flag disables the back
 * button, the input and the Next button together. codeValidation drives the field's error text,
 * error styling and shake animation.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.resetpassword.code

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.common.validation.getErrorMessageIfInvalidOrNull
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.ui.MeldaLioIntroScaffold
import com.meldalio.logbook.ui.component.keyboard.LaunchCloseKeyboardOnScrollEffect
import com.meldalio.logbook.ui.component.keyboard.rememberFocusRequesterAndShowKeyboardAfterDelay
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.animation.animateHorizontalShake
import com.meldalio.ui.base.component.MeldaLioButton
import com.meldalio.ui.base.component.MeldaLioInputText
import com.meldalio.ui.base.component.MeldaLioText
import com.meldalio.ui.base.preview.MeldaLioPreviews
import com.meldalio.ui.base.preview.MeldaLioWindowInsetsPreview
import com.meldalio.ui.components.dialog.alert.compose.MeldaLioAlertDialog

/**
 * Draws the screen for a given state inside the inset preview container, with MeldaLioTheme's flag
 * set to true.
 */
@Composable
@MeldaLioPreviews
private fun Preview(
    state: ResetPasswordCodeViewModel.State,
) {
    MeldaLioWindowInsetsPreview {
        MeldaLioTheme(true) {
            ResetPasswordCodeView(state = state)
        }
    }
}

@Composable
internal fun ResetPasswordCodeView(
    state: ResetPasswordCodeViewModel.State,
    onAction: (ResetPasswordCodeViewModel.Action) -> Unit = {},
) {
    // The dialog is composed outside the scaffold, so it shows whenever the state carries dialog
    // data. It goes away as soon as a new state arrives with alertDialogData set to null.
    if (state.alertDialogData != null) {
        MeldaLioAlertDialog(state.alertDialogData)
    }

    // Back is disabled while state.loading is true. Otherwise it sends Cancel rather than
    // navigating from inside this composable.
    MeldaLioIntroScaffold(
        goBackButtonTestTag = "test-tag-meldalio-reset-password-button-back",
        isGoBackEnabled = !state.loading,
        goBackAction = { onAction(ResetPasswordCodeViewModel.Action.Cancel) },
    ) { contentPadding ->
        val focusManager = LocalFocusManager.current
        // This requester is attached to the code field below, so the keyboard opens on that field
        // after the helper's delay.
        val focusRequester = rememberFocusRequesterAndShowKeyboardAfterDelay()
        val scrollState = rememberScrollState()
        // It takes the same scrollState the Column uses, so scrolling the content is what triggers
        // the keyboard-closing effect.
        LaunchCloseKeyboardOnScrollEffect(scrollState, focusManager)

        // Bottom IME inset padding shrinks the scrollable area while the keyboard is open, so the
        // field and the button can still be scrolled into view above it.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(contentPadding)
                .padding(WindowInsets.ime.only(WindowInsetsSides.Bottom).asPaddingValues())
                .verticalScroll(scrollState),
        ) {
            Spacer(modifier = Modifier.height(MeldaLioTheme.dimens.spacingLarge))
            MeldaLioText(
                text = stringResource(R.string.passwordResetTextCheckYourInbox),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = MeldaLioTheme.dimens.extraLarge),
                textAlign = TextAlign.Center,
                style = MeldaLioTheme.typography.headline,
            )

            Spacer(modifier = Modifier.height(MeldaLioTheme.dimens.spacingLarge))
            MeldaLioText(
                text = stringResource(R.string.passwordResetTextEnterVerificationCode),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = MeldaLioTheme.dimens.extraLarge),
                textAlign = TextAlign.Center,
                style = MeldaLioTheme.typography.body,
            )
            // The address from state is shown exactly as given, with no formatting or validation
            // here.
            MeldaLioText(
                text = state.emailAddress,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = MeldaLioTheme.dimens.extraLarge),
                textAlign = TextAlign.Center,
                style = MeldaLioTheme.typography.highlight1,
            )

            Spacer(modifier = Modifier.height(MeldaLioTheme.dimens.extraLarge))
            // The field displays state.code, and each keystroke is only reported as CodeEntered,
            // so the visible text changes only after a new state comes back. A null code shows as
            // an empty field. The same invalid flag sets hasError and triggers the shake. The
            // supporting text falls back to an empty string when getErrorMessageIfInvalidOrNull
            // returns null. Done clears focus before sending VerifyCode, in the same order the
            // Next button uses.
            MeldaLioInputText(
                text = state.code ?: "",
                onTextChange = { onAction(ResetPasswordCodeViewModel.Action.CodeEntered(it)) },
                label = stringResource(R.string.passwordResetHintVerificationHint),

                hasError = state.codeValidation.invalid,
                supportingText = state.codeValidation.getErrorMessageIfInvalidOrNull() ?: "",

                enabled = !state.loading,

                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(
                    onDone = {
                        focusManager.clearFocus()
                        onAction(ResetPasswordCodeViewModel.Action.VerifyCode)
                    },
                ),
                maxLines = 1,

                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = MeldaLioTheme.dimens.extraLarge)
                    .focusRequester(focusRequester)
                    .animateHorizontalShake(state.codeValidation.invalid)
                    .testTag("test-tag-meldalio-reset-password-input-code"),
            )

            Spacer(modifier = Modifier.weight(1f))

            // isLoading and isEnabled both follow state.loading. While a verification is running,
            // the button shows its loading look and cannot send another VerifyCode.
            // navigationBarsPadding keeps the button clear of the system navigation bar.
            MeldaLioButton(
                text = stringResource(R.string.introButtonLabelNext),
                onClick = {
                    focusManager.clearFocus()
                    onAction(ResetPasswordCodeViewModel.Action.VerifyCode)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(MeldaLioTheme.dimens.extraLarge)
                    .navigationBarsPadding()
                    .testTag("test-tag-meldalio-reset-password-button-next"),
                isLoading = state.loading,
                isEnabled = !state.loading,
            )
        }
    }
}
