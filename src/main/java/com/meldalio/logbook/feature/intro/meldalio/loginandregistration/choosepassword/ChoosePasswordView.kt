/*
 * Draws the choose-password step of sign-up as a stateless Compose screen. It reads everything
 * from a ChoosePasswordViewModel.State and sends every user input back through onAction as a
 * ChoosePasswordViewModel.Action, so all decisions stay with the view model. While the loading
 * flag is set, the back button, password field, buttons, storage row and consents are all
 * disabled, so nothing can change during a running request. Validation results in the state drive
 * the error text, the error styling and a horizontal shake on both the password field and the
 * consent list. Consent data is turned into a ConsentDocumentsViewState by a private extension
 * before it reaches the shared consent component.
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
 * onAction defaults to a no-op, so the preview at the end can render the screen from a state
 * alone.
 */
@Composable
internal fun ChoosePasswordView(
    state: ChoosePasswordViewModel.State,
    onAction: (ChoosePasswordViewModel.Action) -> Unit = {}
) {
    // The dialog is composed only while alertDialogData is non-null, so hiding it means emitting a
    // state where that field is null.
    if (state.alertDialogData != null) {
        MeldaLioAlertDialog(state.alertDialogData)
    }

    // Going back is reported as ChangeEmailAddress rather than as a plain navigation event, and it
    // is blocked while loading so a pending request cannot be left mid-way.
    MeldaLioIntroScaffold(
        goBackButtonTestTag = "test-tag-meldalio-choose-password-button-back",
        isGoBackEnabled = !state.loading,
        goBackAction = { onAction(ChoosePasswordViewModel.Action.ChangeEmailAddress) }
    ) { contentPadding ->
        val focusManager = LocalFocusManager.current
        // The returned requester is attached to the password field below, which makes that field
        // the one the helper focuses.
        val focusRequester = rememberFocusRequesterAndShowKeyboardAfterDelay()
        val scrollState = rememberScrollState()
        // The effect receives the same scrollState the column scrolls with, plus the focus manager
        // the buttons use to clear focus.
        LaunchCloseKeyboardOnScrollEffect(scrollState, focusManager)

        // Content padding and the bottom IME inset are applied before verticalScroll, so the
        // scrollable viewport shrinks above the keyboard instead of the content sliding under it.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(contentPadding)
                .padding(WindowInsets.ime.only(WindowInsetsSides.Bottom).asPaddingValues())
                .verticalScroll(scrollState),
        ) {
            MeldaLioText(
                text = stringResource(R.string.introChoosePassword),
                modifier = Modifier
                    .padding(top = MeldaLioTheme.dimens.spacingLarge)
                    .fillMaxWidth()
                    .padding(horizontal = MeldaLioTheme.dimens.spacingExtraLarge),
                textAlign = TextAlign.Center,
                style = MeldaLioTheme.typography.titleMedium,
            )

            // A null password shows as an empty field. Each keystroke is sent as PasswordEntered,
            // and the field displays state.password, so what appears is whatever the view model
            // stores back. The Done key clears focus and then sends SignUp, the same order the
            // create button uses.
            MeldaLioInputPassword(
                text = state.password ?: "",
                label = stringResource(R.string.introHintChoosePassword),
                onTextChange = {
                    onAction(ChoosePasswordViewModel.Action.PasswordEntered(it))
                },
                enabled = !state.loading,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(
                    onDone = {
                        focusManager.clearFocus()
                        onAction(ChoosePasswordViewModel.Action.SignUp)
                    }
                ),
                maxLines = 1,
                // The error, while invalid, stands where the length rule is shown otherwise.
                supportingText = state.passwordValidation.getErrorMessageIfInvalidOrNull()
                    ?: stringResource(R.string.rdcp_set_password_form_error_length),
                hasError = state.passwordValidation.invalid,
                modifier = Modifier
                    .padding(top = MeldaLioTheme.dimens.spacingExtraLarge)
                    .fillMaxWidth()
                    .padding(horizontal = MeldaLioTheme.dimens.spacingExtraLarge)
                    .focusRequester(focusRequester)
                    .animateHorizontalShake(state.passwordValidation.invalid)
                    .testTag("test-tag-meldalio-choose-password-input-password")
            )

            // Shown only when the state asks for it. Its label is a literal rather than a string
            // resource, and unlike the other buttons it sends its action before clearing focus.
            if (state.defaultPasswordButtonVisible) {
                MeldaLioButton(
                    text = "Default Password",
                    modifier = Modifier
                        .padding(top = MeldaLioTheme.dimens.spacingLarge)
                        .fillMaxWidth()
                        .padding(horizontal = MeldaLioTheme.dimens.spacingExtraLarge)
                        .testTag("test-tag-meldalio-choose-password-button-default"),
                    isEnabled = !state.loading,
                    variant = MeldaLioButtonVariant.Tertiary,
                    onClick = {
                        onAction(ChoosePasswordViewModel.Action.SetDefaultPassword)
                        focusManager.clearFocus()
                    }
                )
            }

            // The whole row acts as a single button with the Button role. A tap sends
            // SelectBackend, and the row shows the backend name currently held in the state.
            if (state.dataStorageLocationVisible) {
                Column (
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(
                            enabled = !state.loading,
                            role = Role.Button,
                            onClick = { onAction(ChoosePasswordViewModel.Action.SelectBackend) }
                        )
                        .padding(horizontal = MeldaLioTheme.dimens.spacingExtraLarge, vertical = MeldaLioTheme.dimens.spacingLarge)
                        .testTag("test-tag-meldalio-choose-password-button-datastorage"),
                    verticalArrangement = Arrangement.Center,
                ) {
                    MeldaLioText(
                        text = stringResource(R.string.introTextDataStorageLocation),
                        style = MeldaLioTheme.typography.titleSmall
                    )
                    MeldaLioText(
                        text = state.selectedBackendName,
                        modifier = Modifier.testTag("test-tag-meldalio-choose-password-text-backendname")
                    )
                }
            }

            // When the storage row is hidden, this spacer keeps a gap above the consents.
            // Otherwise the row's own vertical spacingLarge padding provides that gap.
            if (!state.dataStorageLocationVisible) {
                Spacer(modifier = Modifier.height(MeldaLioTheme.dimens.spacingLarge))
            }

            // The list shakes and flags unaccepted required documents when consentsValidation is
            // invalid. Acceptance changes and document taps are passed on as ConsentsAccepted and
            // ShowConsentDocumentSummary with whatever value the component reports.
            ConsentDocumentsView(
                state = state.toConsentDocumentsViewState(),
                modifier = Modifier
                    .fillMaxWidth()
                    .animateHorizontalShake(state.consentsValidation.invalid)
                    .testTag("test-tag-meldalio-choose-password-layout-consents"),
                onAcceptedConsentDocumentIdsChange = {
                    onAction(ChoosePasswordViewModel.Action.ConsentsAccepted(it))
                },
                onDocumentClick = {
                    onAction(ChoosePasswordViewModel.Action.ShowConsentDocumentSummary(it))
                }
            )

            // Pushes the create account button to the bottom of the screen
            Spacer(modifier = Modifier.weight(1f))

            // The spinner and the disabled state both follow loading, so a second SignUp cannot be
            // sent by tapping during a request. navigationBarsPadding keeps the button clear of
            // the system navigation bar.
            MeldaLioButton(
                text = stringResource(R.string.introButtonLabelCreateAccount),
                isLoading = state.loading,
                isEnabled = !state.loading,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(MeldaLioTheme.dimens.spacingExtraLarge)
                    .navigationBarsPadding()
                    .testTag("test-tag-meldalio-choose-password-button-create"),
                onClick = {
                    focusManager.clearFocus()
                    onAction(ChoosePasswordViewModel.Action.SignUp)
                },
            )
        }
    }
}

/**
 * Copies the consent lists and accepted ids as they are. The component is disabled while loading,
 * and the not-accepted warning is tied to the same consentsValidation flag that drives the shake
 * above.
 */
private fun ChoosePasswordViewModel.State.toConsentDocumentsViewState() = ConsentDocumentsViewState(
    requiredConsentDocuments = consents.requiredConsents,
    acceptedConsentDocumentIds = consents.acceptedConsentIds,
    optionalConsentDocuments = consents.optionalConsents,
    isEnabled = !this.loading,
    displayRequiredConsentsNotAccepted = consentsValidation.invalid
)

/**
 * The preview needs a full State to be supplied, and it wraps the screen in the window-insets
 * preview so the IME and navigation-bar paddings have insets to work with.
 */
@MeldaLioPreviews
@Composable
private fun Preview(
    state: ChoosePasswordViewModel.State
) = MeldaLioWindowInsetsPreview {
    MeldaLioTheme(true) {
        ChoosePasswordView(state)
    }
}
