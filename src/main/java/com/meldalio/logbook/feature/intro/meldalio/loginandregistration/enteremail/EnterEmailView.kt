/*
 * Shows the email step of login and registration and reports every user event to the caller as an
 * EnterEmailViewModel.Action. EnterEmailView puts the content into the intro scaffold, and
 * EnterEmailContent lays out a logo, a prompt, the email field, a privacy notice button and a Next
 * button in one scrolling column. The text shown, the field's error state, which controls are
 * enabled and the Next button's progress indicator all come from the passed State. The private on*
 * helpers each turn one UI event into exactly one Action. While state.loading is true, the back
 * button, the email field and both buttons are disabled.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.enteremail

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import com.meldalio.logbook.common.resources.drawable.R
import com.meldalio.logbook.common.strings.R as StringsR
import com.meldalio.logbook.common.validation.getErrorMessageIfInvalidOrNull
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.ui.MeldaLioIntroScaffold
import com.meldalio.logbook.feature.intro.welcome.MELDALIO_LOGO_SIZE
import com.meldalio.logbook.ui.component.keyboard.LaunchCloseKeyboardOnScrollEffect
import com.meldalio.logbook.ui.component.keyboard.rememberFocusRequesterAndShowKeyboardAfterDelay
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.animation.animateHorizontalShake
import com.meldalio.ui.base.component.MeldaLioButton
import com.meldalio.ui.base.component.MeldaLioButtonVariant
import com.meldalio.ui.base.component.MeldaLioImage
import com.meldalio.ui.base.component.MeldaLioInputEmail
import com.meldalio.ui.base.component.MeldaLioText
import com.meldalio.ui.base.preview.MeldaLioPreviews
import com.meldalio.ui.base.preview.MeldaLioWindowInsetsPreview

/**
 * Stateless entry point that only draws the given State. The empty default for onAction lets
 * Preview call it with a state alone. The back button is disabled while loading and sends Cancel
 * when pressed.
 */
@Composable
internal fun EnterEmailView(
    state: EnterEmailViewModel.State,
    onAction: (EnterEmailViewModel.Action) -> Unit = {},
) {
    MeldaLioIntroScaffold(
        goBackButtonTestTag = "test-tag-meldalio-enter-email-button-back",
        isGoBackEnabled = !state.loading,
        goBackAction = { onCancelClicked(onAction) },
        content = { contentPadding ->
            EnterEmailContent(
                state = state,
                onAction = onAction,
                contentPadding = contentPadding,
            )
        },
    )
}

@Composable
private fun EnterEmailContent(
    state: EnterEmailViewModel.State,
    onAction: (EnterEmailViewModel.Action) -> Unit,
    contentPadding: PaddingValues
) {
    // Used to clear focus before the long press, privacy and Next actions, so the email field is
    // no longer focused when the action is sent.
    val focusManager = LocalFocusManager.current

    // The returned requester is attached to the email field below through focusRequester, which
    // makes that field the one this helper targets.
    val focusRequester = rememberFocusRequesterAndShowKeyboardAfterDelay()
    val scrollState = rememberScrollState()
    // The same scrollState also drives verticalScroll on the Column, so this effect watches this
    // screen's scrolling and uses focusManager for the keyboard.
    LaunchCloseKeyboardOnScrollEffect(scrollState, focusManager)

    // Modifier order matters here. The scaffold padding comes first, then bottom padding equal to
    // the keyboard inset. Scrolling is applied last, inside both paddings. When the keyboard
    // opens, the visible area shrinks and the fields stay reachable by scrolling instead of
    // sitting under the keyboard.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(contentPadding)
            .padding(WindowInsets.ime.only(WindowInsetsSides.Bottom).asPaddingValues())
            .verticalScroll(scrollState),
    ) {
        Spacer(modifier = Modifier.height(MeldaLioTheme.dimens.spacingLarge))

        // A long press on the logo generates an email address, if allowed
        MeldaLioImage(
            painterResource(R.drawable.ic_logo_with_text),
            null,
            size = MELDALIO_LOGO_SIZE,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .combinedClickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    enabled = state.canGenerateEmailAddress,
                    onLongClick = {
                        focusManager.clearFocus()
                        onGenerateEmailClicked(onAction)
                    },
                    onClick = {},
                )
                .testTag("test-tag-meldalio-enter-email-image-logo"),
        )

        Spacer(modifier = Modifier.height(MeldaLioTheme.dimens.spacingHuge))

        MeldaLioText(
            text = stringResource(StringsR.string.introTextEnterEmail),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = MeldaLioTheme.dimens.spacingExtraLarge),
            textAlign = TextAlign.Center,
            style = MeldaLioTheme.typography.titleMedium,
        )

        Spacer(modifier = Modifier.height(MeldaLioTheme.dimens.spacingExtraLarge))

        // A null emailAddress is shown as an empty field. The text only changes when the caller
        // sends back a State with the new value. The error colour and the shake animation both
        // follow emailAddressValidation.invalid. When there is no error, supportingText falls back
        // to a single space rather than null, so the field always gets supporting text and an
        // error message replaces a blank line. The Done key sends SubmitEmail, the same action as
        // Next, but unlike Next it does not clear focus first.
        MeldaLioInputEmail(
            text = state.emailAddress ?: "",
            label = stringResource(StringsR.string.introHintEnterEmail),
            onTextChange = {
                onEmailAddressEntered(onAction = onAction, value = it)
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = MeldaLioTheme.dimens.spacingExtraLarge)
                .focusRequester(focusRequester)
                .animateHorizontalShake(state.emailAddressValidation.invalid)
                .testTag("test-tag-meldalio-enter-email-input-email"),
            hasError = state.emailAddressValidation.invalid,
            supportingText = state.emailAddressValidation.getErrorMessageIfInvalidOrNull() ?: " ",
            enabled = !state.loading,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(
                onDone = {
                    onKeyboardSubmit(onAction)
                },
            ),
            maxLines = 1,
        )

        Spacer(modifier = Modifier.height(MeldaLioTheme.dimens.spacingExtraLarge))

        // Tertiary-style button that clears focus and then asks for the privacy notice. It is
        // disabled while loading, like every other input on this screen.
        MeldaLioButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = MeldaLioTheme.dimens.spacingExtraLarge)
                .testTag("test-tag-meldalio-enter-email-button-privacy"),
            text = stringResource(StringsR.string.checkPrivacyNotice),
            variant = MeldaLioButtonVariant.Tertiary,
            onClick = {
                focusManager.clearFocus()
                onShowPrivacyNotice(onAction)
            },
            isEnabled = !state.loading
        )

        Spacer(modifier = Modifier.weight(1f))

        // Disabled and showing its loading state while state.loading is true, so it cannot be
        // pressed again until loading ends.
        MeldaLioButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(MeldaLioTheme.dimens.spacingExtraLarge)
                .height(IntrinsicSize.Min)
                .testTag("test-tag-meldalio-enter-email-button-next"),
            text = stringResource(StringsR.string.introButtonLabelNext),
            onClick = {
                focusManager.clearFocus()
                onSubmitEmailClicked(onAction)
            },
            isEnabled = !state.loading,
            isLoading = state.loading,
        )
    }
}

/**
 * Called for every change to the field's text, with the full new text each time, not only the last
 * character typed.
 */
private fun onEmailAddressEntered(
    onAction: (EnterEmailViewModel.Action) -> Unit,
    value: String,
) = onAction(EnterEmailViewModel.Action.EmailAddressEntered(value))

/**
 * Sends the same SubmitEmail action as onSubmitEmailClicked, so pressing Done on the keyboard and
 * tapping Next behave alike for the caller.
 */
private fun onKeyboardSubmit(onAction: (EnterEmailViewModel.Action) -> Unit) =
    onAction(EnterEmailViewModel.Action.SubmitEmail)

private fun onShowPrivacyNotice(onAction: (EnterEmailViewModel.Action) -> Unit) =
    onAction(EnterEmailViewModel.Action.ShowPrivacyNotice)

/**
 * Used only by the scaffold's back button.
 */
private fun onCancelClicked(onAction: (EnterEmailViewModel.Action) -> Unit) =
    onAction(EnterEmailViewModel.Action.Cancel)

private fun onSubmitEmailClicked(onAction: (EnterEmailViewModel.Action) -> Unit) =
    onAction(EnterEmailViewModel.Action.SubmitEmail)

/**
 * Reached only through a long press on the logo, and only when state.canGenerateEmailAddress
 * enables that click handler.
 */
private fun onGenerateEmailClicked(onAction: (EnterEmailViewModel.Action) -> Unit) =
    onAction(EnterEmailViewModel.Action.GenerateEmail)

/**
 * Draws EnterEmailView inside the window-insets preview wrapper and the theme, with no onAction,
 * so any action sent from the preview does nothing.
 */
@MeldaLioPreviews
@Composable
private fun Preview(state: EnterEmailViewModel.State) {
    MeldaLioWindowInsetsPreview {
        MeldaLioTheme(true) {
            EnterEmailView(state)
        }
    }
}
