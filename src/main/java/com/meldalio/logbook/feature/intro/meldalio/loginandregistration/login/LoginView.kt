/*
 * Renders the login screen of the intro flow from a LoginViewModel.State snapshot and reports
 * every user interaction back as an Action through onAction. It holds no screen state of its own
 * beyond focus and scroll position. LoginView overlays an alert dialog whenever the state carries
 * one. It also chooses between a loading layout, shown while the email address is being fetched,
 * and the full password form. Both layouts receive one shared modifier chain built in LoginView.
 * The preview feeds states from LoginPreviewParameterProvider through the same entry point.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.login

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.common.validation.getErrorMessageIfInvalidOrNull
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.login.LoginViewModel.Action
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.ui.MeldaLioIntroScaffold
import com.meldalio.logbook.ui.component.keyboard.rememberFocusRequesterAndShowKeyboardAfterDelay
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.animation.animateHorizontalShake
import com.meldalio.ui.base.component.MeldaLioButton
import com.meldalio.ui.base.component.MeldaLioButtonVariant
import com.meldalio.ui.base.component.MeldaLioInputPassword
import com.meldalio.ui.base.component.MeldaLioText
import com.meldalio.ui.base.preview.MeldaLioPreviews
import com.meldalio.ui.base.preview.MeldaLioWindowInsetsPreview
import com.meldalio.ui.components.dialog.alert.compose.MeldaLioAlertDialog
import com.meldalio.ui.components.loadingindicator.compose.MeldaLioLoadingIndicator

/**
 * The caller owns the state and decides what each Action does; the default no-op onAction lets
 * previews render without a view model.
 */
@Composable
internal fun LoginView(
    state: LoginViewModel.State,
    onAction: (Action) -> Unit = {},
) {
    // The dialog is composed only while alertDialogData is non-null, so clearing that field in the
    // state removes it.
    state.alertDialogData?.let {
        MeldaLioAlertDialog(it)
    }

    // The back button never navigates by itself: it emits ChangeEmailAddress, and whether it is
    // enabled comes from state.canGoBack.
    MeldaLioIntroScaffold(
        goBackButtonTestTag = "test-tag-meldalio-login-button-back",
        isGoBackEnabled = state.canGoBack,
        goBackAction = { onAction(Action.ChangeEmailAddress) },
    ) { contentPadding ->
        Modifier
            .fillMaxSize()
            .padding(contentPadding)
            .padding(WindowInsets.navigationBars.only(WindowInsetsSides.Bottom).asPaddingValues())
            .verticalScroll(rememberScrollState())
            .let { modifier ->
                if (state.showEmailLoadingView) {
                    // The modifier already carries content padding, the bottom navigation-bar
                    // inset and vertical scrolling, so each branch only lays out its children.
                    // While showEmailLoadingView is true the password form is not composed at all.
                    LoginViewLoadingEmailAddress(modifier)
                } else {
                    LoginViewContent(state, onAction, modifier)
                }
            }
    }
}

/**
 * Shows the greeting, the email address being logged into, the password field, the forgot-password
 * link and the Next button. While state.loading is true, every input here is disabled.
 */
@Composable
private fun LoginViewContent(
    state: LoginViewModel.State,
    onAction: (Action) -> Unit,
    modifier: Modifier = Modifier,
) {
    val focusManager = LocalFocusManager.current
    // The returned requester is attached to the password field, so the keyboard opens for it after
    // a delay once this form enters composition.
    val focusRequester = rememberFocusRequesterAndShowKeyboardAfterDelay()

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.SpaceBetween,
    ) {
        Spacer(Modifier.height(MeldaLioTheme.dimens.spacingExtraLarge))
        MeldaLioText(
            text = stringResource(R.string.welcomeBack),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = MeldaLioTheme.dimens.contentPadding),
            textAlign = TextAlign.Center,
            style = MeldaLioTheme.typography.title,
        )
        Spacer(Modifier.height(MeldaLioTheme.dimens.contentSpacing))
        MeldaLioText(
            text = stringResource(R.string.introExistingAccount),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = MeldaLioTheme.dimens.contentPadding),
            textAlign = TextAlign.Center,
            style = MeldaLioTheme.typography.body,
        )
        // A null email address renders as an empty string rather than removing the text element.
        MeldaLioText(
            text = state.emailAddress ?: "",
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = MeldaLioTheme.dimens.contentPadding)
                .testTag("test-tag-meldalio-login-text-email"),
            textAlign = TextAlign.Center,
            style = MeldaLioTheme.typography.highlight1,
        )
        Spacer(Modifier.height(MeldaLioTheme.dimens.contentPadding))
        // An invalid passwordValidation both shakes the field and marks it as an error, with the
        // message from getErrorMessageIfInvalidOrNull. A valid result falls back to an empty
        // supporting text. The keyboard Done action sends the same Login action as the Next
        // button.
        MeldaLioInputPassword(
            text = state.password ?: "",
            label = stringResource(R.string.introHintEnterPassword),
            onTextChange = { onAction(Action.PasswordEntered(it)) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = MeldaLioTheme.dimens.contentPadding)
                .focusRequester(focusRequester)
                .animateHorizontalShake(state.passwordValidation.invalid)
                .testTag("test-tag-meldalio-login-input-password"),
            hasError = state.passwordValidation.invalid,
            supportingText = state.passwordValidation.getErrorMessageIfInvalidOrNull() ?: "",
            enabled = !state.loading,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(
                onDone = {
                    // Clearing the focus also hides the keyboard
                    focusManager.clearFocus()
                    onAction(Action.Login)
                },
            ),
            maxLines = 1,
        )
        Spacer(Modifier.height(MeldaLioTheme.dimens.contentPadding))
        // Focus is cleared before ResetPassword is sent, so the keyboard is hidden first, as with
        // the other actions.
        MeldaLioButton(
            text = stringResource(R.string.introButtonLabelForgotPassword),
            onClick = {
                focusManager.clearFocus()
                onAction(Action.ResetPassword)
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = MeldaLioTheme.dimens.contentPadding)
                .testTag("test-tag-meldalio-login-button-forgot-password"),
            isEnabled = !state.loading,
            variant = MeldaLioButtonVariant.Tertiary,
        )
        // The weighted spacer takes whatever height the Column has left, placing the Next button
        // below it.
        Spacer(Modifier.weight(1f))
        // imePadding keeps this button above the on-screen keyboard. While loading, the button
        // shows its progress state and ignores clicks.
        MeldaLioButton(
            text = stringResource(R.string.introButtonLabelNext),
            onClick = {
                focusManager.clearFocus()
                onAction(Action.Login)
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(MeldaLioTheme.dimens.contentPadding)
                .imePadding()
                .testTag("test-tag-meldalio-login-button-next"),
            isLoading = state.loading,
            isEnabled = !state.loading,
        )
    }
}

/**
 * Placeholder while the email address loads. It keeps the title at the same position as in the
 * form and centers the indicator between two equally weighted spacers.
 */
@Composable
private fun LoginViewLoadingEmailAddress(
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
    ) {
        Spacer(Modifier.height(MeldaLioTheme.dimens.spacingExtraLarge))
        MeldaLioText(
            text = stringResource(R.string.welcomeBack),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = MeldaLioTheme.dimens.contentPadding),
            textAlign = TextAlign.Center,
            style = MeldaLioTheme.typography.title,
        )
        Spacer(Modifier.weight(1f))
        MeldaLioLoadingIndicator(
            Modifier
                .align(Alignment.CenterHorizontally)
                .size(MeldaLioTheme.dimens.sizeLarge)
                .testTag("test-tag-meldalio-login-progress-indicator-email")
        )
        Spacer(Modifier.weight(1f))
    }
}

/**
 * Renders LoginView once for each state from the provider, inside the window-insets preview
 * wrapper and a fixed light theme.
 */
@MeldaLioPreviews
@Composable
private fun Preview(
    @PreviewParameter(LoginPreviewParameterProvider::class) state: LoginViewModel.State,
) {
    MeldaLioWindowInsetsPreview {
        MeldaLioTheme(darkTheme = false) {
            LoginView(state)
        }
    }
}
