/*
 * Renders a scrollable PIN-entry screen with a headline, an image, a description taken from state
 * and a PIN field. The view holds no logic of its own: it reads EnterPinViewModel.State and
 * reports input only through dispatch. Each PIN edit is sent as PinChanged until its length
 * reaches PIN_LENGTH, when PinEntryFinished is sent instead. When the field gains focus, it sends
 * KeyboardOpened. A preview wraps the view in the theme with a dispatch that does nothing.
 */
package com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.connection

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.feature.cgm.rocheconfidence.R as ConfidenceR
import com.meldalio.logbook.ui.component.keyboard.LaunchCloseKeyboardOnScrollEffect
import com.meldalio.logbook.ui.component.keyboard.rememberFocusRequesterAndShowKeyboardAfterDelay
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.component.MeldaLioImage
import com.meldalio.ui.base.component.MeldaLioImageSize
import com.meldalio.ui.base.component.MeldaLioPin
import com.meldalio.ui.base.component.MeldaLioText
import com.meldalio.ui.base.meldaLioColors
import com.meldalio.ui.base.preview.MeldaLioPreviews

// Number of digits after which the PIN entry counts as finished.
const val PIN_LENGTH = 6

@Composable
fun EnterPinView(
    state: EnterPinViewModel.State,
    dispatch: (EnterPinViewModel.Action) -> Unit,
) {
    // The same scrollState drives the column's verticalScroll and is handed to the close-keyboard
    // effect below, so scrolling this content is what that effect observes.
    val scrollState = rememberScrollState()
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(scrollState)
            .padding(MeldaLioTheme.dimens.screenPadding),
        verticalArrangement = Arrangement.spacedBy(MeldaLioTheme.dimens.screenPadding),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        val focusManager = LocalFocusManager.current
        // The requester is attached to the PIN field only when state.hideKeyboard is false;
        // otherwise the field gets a plain Modifier and this requester is bound to nothing.
        val focusRequester = rememberFocusRequesterAndShowKeyboardAfterDelay()
        LaunchCloseKeyboardOnScrollEffect(scrollState, focusManager)

        MeldaLioText(
            text = stringResource(R.string.findPIN),
            modifier = Modifier.padding(top = MeldaLioTheme.dimens.sectionSpacing),
            color = meldaLioColors().myBrandDark,
            textAlign = TextAlign.Center,
            style = MeldaLioTheme.typography.headline,
        )
        MeldaLioImage(
            painterResource(ConfidenceR.drawable.confidence_enter_pin),
            null,
            MeldaLioImageSize.Large,
            Modifier.fillMaxWidth(),
        )
        MeldaLioText(
            text = state.enterPinDescription,
            color = MeldaLioTheme.colors.contentPrimary,
            textAlign = TextAlign.Center,
            style = MeldaLioTheme.typography.body,
        )
        val focusModifier = if (state.hideKeyboard) Modifier else Modifier.focusRequester(focusRequester)
        MeldaLioPin(
            currentPin = state.pin,
            onPinChanged = {
                when (it.length) {
                    // With PIN_LENGTH 6, typing the sixth digit of "123456" dispatches
                    // PinEntryFinished("123456") and no PinChanged for that value. Every other
                    // length, including shorter values after a deletion, goes to PinChanged.
                    PIN_LENGTH -> dispatch(EnterPinViewModel.Action.PinEntryFinished(it))
                    else -> dispatch(EnterPinViewModel.Action.PinChanged(it))
                }
            },
            modifier = focusModifier
                .onFocusChanged { focusState ->
                    if (focusState.isFocused) {
                        // onFocusChanged runs on every focus change, but only gaining focus
                        // dispatches, so KeyboardOpened is sent again each time the field regains
                        // focus.
                        dispatch(EnterPinViewModel.Action.KeyboardOpened)
                    }
                }
                .testTag("EnterPinView_PinInput"),
            enabled = true,
        )
    }
}

@MeldaLioPreviews
@Composable
fun EnterPinViewPreview(state: EnterPinViewModel.State) {
    MeldaLioTheme(true) {
        // The trailing empty lambda is the dispatch, so input in the preview changes nothing.
        EnterPinView(state) {}
    }
}
