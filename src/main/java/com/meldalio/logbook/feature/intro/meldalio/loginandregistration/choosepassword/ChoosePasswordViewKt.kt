/*
 * Draws the password step of account creation as a stateless Compose screen. Everything shown
 * comes from ChoosePasswordViewModel.State, and each user interaction is turned into a
 * ChoosePasswordViewModel.Action passed to onEvent, so the view model holds all logic and
 * validation. Most controls take !state.loading as their enabled flag, so the screen locks while a
 * request runs, and the create button shows its loading state. An alert dialog is drawn whenever
 * state carries alertDialogData. The consent part of the state is mapped to
 * ConsentDocumentsViewState by the private extension at the end of the file.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.choosepassword

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import com.meldalio.logbook.common.consent.android.compose.ConsentDocumentsView
import com.meldalio.logbook.common.consent.android.compose.ConsentDocumentsViewState
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.common.validation.getErrorMessageIfInvalidOrNull
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.ui.MeldaLioIntroScaffold
import com.meldalio.logbook.ui.component.keyboard.LaunchCloseKeyboardOnScrollEffect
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

/**
 * onEvent defaults to a no-op, so previews can render the screen from a state alone.
 */
@Composable
fun ChoosePasswordView(
    state: ChoosePasswordViewModel.State,
    onEvent: (ChoosePasswordViewModel.Action) -> Unit = {},
) {
    // A null alertDialogData means no dialog; the view model clears it to close the dialog.
    state.alertDialogData?.let { MeldaLioAlertDialog(it) }

    // Back is reported as ChangeEmailAddress, not as a plain pop, so the view model decides where
    // the user goes.
    MeldaLioIntroScaffold(
        ChoosePasswordViewTestTag.BUTTON_BACK,
        !state.loading,
        { onEvent(ChoosePasswordViewModel.Action.ChangeEmailAddress) }
    ) { contentPadding ->
        val focusManager = LocalFocusManager.current
        // Attached to the password input below, so the keyboard opens on that field after a delay
        // when the screen appears.
        val passwordFocusRequester = rememberFocusRequesterAndShowKeyboardAfterDelay()

        val scrollState = rememberScrollState()

        // Shares focusManager with the clearFocus calls below, so scrolling hides the keyboard in
        // the same way that submitting does.
        LaunchCloseKeyboardOnScrollEffect(scrollState, focusManager)

        // Horizontal safe-drawing insets are added on top of the scaffold's padding, and
        // verticalScroll keeps every control reachable when the keyboard takes up height.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(contentPadding)
                .padding(WindowInsets.safeDrawing.only(WindowInsetsSides.Horizontal).asPaddingValues())
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.SpaceBetween
        ) {
            Spacer(modifier = Modifier.height(MeldaLioTheme.dimens.spacingLarge))

            MeldaLioText(
                text = stringResource(R.string.introChoosePassword),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = MeldaLioTheme.dimens.spacingExtraLarge),
                textAlign = TextAlign.Center,
                style = MeldaLioTheme.typography.titleMedium
            )

            Spacer(modifier = Modifier.height(MeldaLioTheme.dimens.spacingExtraLarge))

            // The field shows only state.password (null shows as empty). Each keystroke goes out
            // as PasswordEntered, so text appears only once the view model writes it back into
            // state. When the password is valid, errorMessage falls back to an empty string.
            MeldaLioInputPassword(
                value = state.password.orEmpty(),
                placeholderText = stringResource(R.string.introHintChoosePassword),
                onValueChange = { onEvent(ChoosePasswordViewModel.Action.PasswordEntered(it)) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = MeldaLioTheme.dimens.spacingExtraLarge)
                    .focusRequester(passwordFocusRequester)
                    .animateHorizontalShake(state.passwordValidation.invalid)
                    .testTag(ChoosePasswordViewTestTag.INPUT_PASSWORD),
                hint = stringResource(R.string.rdcp_set_password_form_error_length),
                isInvalid = state.passwordValidation.invalid,
                errorMessage = state.passwordValidation.getErrorMessageIfInvalidOrNull().orEmpty(),
                enabled = !state.loading,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(
                    onDone = {
                        focusManager.clearFocus()
                        onEvent(ChoosePasswordViewModel.Action.SignUp)
                    }
                ),
                maxLines = 1
            )

            // Shown only when the state enables it; the label is a literal, not a string resource.
            if (state.defaultPasswordButtonVisible) {
                Spacer(modifier = Modifier.height(MeldaLioTheme.dimens.spacingLarge))

                MeldaLioButton(
                    text = "Default Password",
                    onClick = {
                        onEvent(ChoosePasswordViewModel.Action.SetDefaultPassword)
                        focusManager.clearFocus()
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = MeldaLioTheme.dimens.spacingExtraLarge)
                        .testTag(ChoosePasswordViewTestTag.BUTTON_DEFAULT_PASSWORD),
                    isEnabled = !state.loading,
                    variant = MeldaLioButtonVariant.Tertiary
                )
            }

            // The whole row is one click target with Role.Button, so accessibility services
            // announce it as a single button that sends SelectBackend.
            if (state.dataStorageLocationVisible) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(
                            enabled = !state.loading,
                            role = Role.Button,
                            onClick = { onEvent(ChoosePasswordViewModel.Action.SelectBackend) }
                        )
                        .padding(horizontal = MeldaLioTheme.dimens.spacingExtraLarge, vertical = MeldaLioTheme.dimens.spacingLarge)
                        .testTag(ChoosePasswordViewTestTag.BUTTON_DATA_STORAGE),
                    verticalArrangement = Arrangement.Center
                ) {
                    MeldaLioText(
                        text = stringResource(R.string.introTextDataStorageLocation),
                        style = MeldaLioTheme.typography.titleSmall
                    )

                    MeldaLioText(
                        text = state.selectedBackendName,
                        modifier = Modifier.testTag(ChoosePasswordViewTestTag.TEXT_BACKEND_NAME),
                    )
                }
            } else {
                // Keeps the same spacingLarge gap between the input and the consents when the
                // storage row is hidden.
                Spacer(modifier = Modifier.height(MeldaLioTheme.dimens.spacingLarge))
            }

            // Shakes when consent validation fails. The first callback reports accepted consents
            // and the second asks for a document summary.
            ConsentDocumentsView(
                state.toConsentDocumentsViewState(),
                Modifier
                    .fillMaxWidth()
                    .animateHorizontalShake(state.consentsValidation.invalid)
                    .testTag(ChoosePasswordViewTestTag.LAYOUT_CONSENTS),
                { onEvent(ChoosePasswordViewModel.Action.ConsentsAccepted(it)) },
                { onEvent(ChoosePasswordViewModel.Action.ShowConsentDocumentSummary(it)) }
            )

            // Takes whatever height the column leaves over, so the create button sits below it.
            Spacer(modifier = Modifier.weight(1f))

            // navigationBarsPadding keeps the button above the system navigation bar. While
            // loading, it is both disabled and showing progress.
            MeldaLioButton(
                text = stringResource(R.string.introButtonLabelCreateAccount),
                onClick = {
                    focusManager.clearFocus()
                    onEvent(ChoosePasswordViewModel.Action.SignUp)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(MeldaLioTheme.dimens.spacingExtraLarge)
                    .navigationBarsPadding()
                    .testTag(ChoosePasswordViewTestTag.BUTTON_CREATE),
                isLoading = state.loading,
                isEnabled = !state.loading,
            )
        }
    }
}

/**
 * Wrapped in the window-insets preview and a full-screen theme, so the inset-based padding renders
 * as it does on a device.
 */
@MeldaLioPreviews
@Composable
private fun Preview(
    state: ChoosePasswordViewModel.State
) {
    MeldaLioWindowInsetsPreview {
        MeldaLioTheme(fullScreen = true) {
            ChoosePasswordView(state)
        }
    }
}

/**
 * Arguments are passed by position, so their order must match the ConsentDocumentsViewState
 * constructor. Here !loading and consentsValidation.invalid fill the last two slots.
 */
private fun ChoosePasswordViewModel.State.toConsentDocumentsViewState(): ConsentDocumentsViewState {
    return ConsentDocumentsViewState(
        consents.requiredConsents,
        consents.acceptedConsentIds,
        consents.optionalConsents,
        !loading,
        consentsValidation.invalid
    )
}
