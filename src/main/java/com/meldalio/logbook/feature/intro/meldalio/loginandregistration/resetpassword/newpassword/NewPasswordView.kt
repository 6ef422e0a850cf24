/*
 * Draws the screen for choosing a new password during a password reset, as a stateless composable.
 * It reads everything from State and reports each user intent through onAction. The two password
 * fields send what is typed, and the save button, the keyboard Done key and the back action send
 * Action values. Validation results, the loading flag and an optional alert dialog come back in
 * through State. While loading is true, the fields, the save button and the back action are
 * disabled. The first field takes focus when the screen opens, and scrolling closes the keyboard.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.resetpassword.newpassword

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
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.common.validation.getErrorMessageIfInvalidOrNull
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.resetpassword.newpassword.NewPasswordViewModel.Action
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.resetpassword.newpassword.NewPasswordViewModel.State
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.ui.MeldaLioIntroScaffold
import com.meldalio.logbook.ui.component.keyboard.LaunchCloseKeyboardOnScrollEffect
import com.meldalio.logbook.ui.component.keyboard.rememberFocusRequesterAndShowKeyboardAfterDelay
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.animation.animateHorizontalShake
import com.meldalio.ui.base.component.MeldaLioButton
import com.meldalio.ui.base.component.MeldaLioInputPassword
import com.meldalio.ui.base.component.MeldaLioText
import com.meldalio.ui.base.preview.MeldaLioPreviews
import com.meldalio.ui.base.preview.MeldaLioWindowInsetsPreview
import com.meldalio.ui.components.dialog.alert.compose.MeldaLioAlertDialog

@Composable
internal fun NewPasswordView(
    state: State,
    onAction: (Action) -> Unit = { },
) {
    // The dialog is drawn as long as State carries dialog data, so it stays up until whoever
    // builds State sets alertDialogData back to null.
    if (state.alertDialogData != null) {
        MeldaLioAlertDialog(state.alertDialogData)
    }

    // The arguments are the back button's test tag, then whether back is enabled, which is false
    // while loading, and then the back handler, which sends Cancel.
    MeldaLioIntroScaffold(
        "test-tag-meldalio-new-password-button-back",
        !state.loading,
        { onAction(Action.Cancel) },
    ) { padding ->
        val focusManager = LocalFocusManager.current
        // Only the first password field is given this requester, so that field gets focus and the
        // keyboard opens after a delay.
        val focusRequester = rememberFocusRequesterAndShowKeyboardAfterDelay()
        val scrollState = rememberScrollState()
        // Closes the keyboard through the same focus manager whenever the user scrolls the column.
        LaunchCloseKeyboardOnScrollEffect(scrollState, focusManager)

        // The bottom IME padding comes before verticalScroll, so the scrolling area ends above the
        // keyboard instead of running beneath it.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .padding(WindowInsets.ime.only(WindowInsetsSides.Bottom).asPaddingValues())
                .verticalScroll(scrollState)
        ) {
            Spacer(Modifier.height(MeldaLioTheme.dimens.spacingLarge))
            MeldaLioText(
                text = stringResource(R.string.EnterNewPassword),
                style = MeldaLioTheme.typography.titleMedium,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = MeldaLioTheme.dimens.spacingExtraLarge)
            )

            Spacer(Modifier.height(MeldaLioTheme.dimens.spacingExtraLarge))
            // The field shakes while passwordValidation is invalid. The keyboard's Next action
            // moves focus on to the confirmation field below it.
            MeldaLioInputPassword(
                text = state.password.orEmpty(),
                label = stringResource(R.string.passwordResetHintNewPassword),
                onTextChange = { onAction(Action.PasswordEntered(it)) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = MeldaLioTheme.dimens.spacingExtraLarge)
                    .focusRequester(focusRequester)
                    .animateHorizontalShake(state.passwordValidation.invalid)
                    .testTag("test-tag-meldalio-new-password-input-password"),
                // The error, while invalid, stands where the length rule is shown otherwise.
                supportingText = state.passwordValidation.getErrorMessageIfInvalidOrNull()
                    ?: stringResource(R.string.rdcp_set_password_form_error_length),
                hasError = state.passwordValidation.invalid,
                enabled = !state.loading,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                keyboardActions = KeyboardActions(
                    onNext = {
                        focusManager.moveFocus(FocusDirection.Next)
                    },
                ),
                maxLines = 1,
            )

            Spacer(Modifier.height(MeldaLioTheme.dimens.spacingExtraLarge))
            // When the confirmation is valid, the null error becomes an empty string, so no hint
            // is shown here. Unlike the first field, this one has no standing rule text.
            MeldaLioInputPassword(
                text = state.confirmedPassword.orEmpty(),
                label = stringResource(R.string.resetPasswordFormPassword2),
                onTextChange = { onAction(Action.ConfirmedPasswordEntered(it)) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = MeldaLioTheme.dimens.spacingExtraLarge)
                    .animateHorizontalShake(state.confirmedPasswordValidation.invalid)
                    .testTag("test-tag-meldalio-new-password-input-confirm-password"),
                hasError = state.confirmedPasswordValidation.invalid,
                supportingText = state.confirmedPasswordValidation.getErrorMessageIfInvalidOrNull()
                    .orEmpty(),
                enabled = !state.loading,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(
                    onDone = {
                        focusManager.clearFocus()
                        onAction(Action.VerifyAndSetNewPassword)
                    },
                ),
                maxLines = 1,
            )

            Spacer(modifier = Modifier.weight(1F))

            // Loading both disables the button and sets its isLoading flag, so a second save
            // cannot be sent while one is already pending.
            MeldaLioButton(
                text = stringResource(R.string.passwordResetButtonLabelSave),
                onClick = {
                    focusManager.clearFocus()
                    onAction(Action.VerifyAndSetNewPassword)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(MeldaLioTheme.dimens.spacingExtraLarge)
                    .navigationBarsPadding()
                    .testTag("test-tag-meldalio-new-password-button-next"),
                isLoading = state.loading,
                isEnabled = !state.loading,
            )
        }
    }
}

/**
 * Renders the view inside the window-insets preview wrapper and the theme, using a State supplied
 * by the preview tooling.
 */
@MeldaLioPreviews
@Composable
private fun Preview(
    state: State,
) {
    MeldaLioWindowInsetsPreview {
        MeldaLioTheme(true) {
            NewPasswordView(state)
        }
    }
}
