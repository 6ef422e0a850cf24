/*
 * Lays out the warning as a scrollable title, image and description above a fixed pair of buttons.
 * It reads only the description from State and reports taps as Actions through the supplied
 * callback. Each element has a test tag so UI tests can locate it. A preview renders the view in
 * the dark theme with sample state and a no-op action handler.
 */
package com.meldalio.warning.expandeddarkmode.ui

import android.text.SpannedString
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.meldalio.resources.strings.R
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.component.MeldaLioButton
import com.meldalio.ui.base.component.MeldaLioButtonVariant
import com.meldalio.ui.base.component.MeldaLioText
import com.meldalio.ui.base.preview.MeldaLioPreviews
import com.meldalio.ui.base.text.toAnnotatedString
import com.meldalio.warning.expandeddarkmode.R as Resources
import com.meldalio.warning.expandeddarkmode.ui.ExpandedDarkModeWarningViewModel.Action
import com.meldalio.warning.expandeddarkmode.ui.ExpandedDarkModeWarningViewModel.State

/**
 * The view is stateless, taking state plus an action sink, so both the screen and the preview can
 * drive it the same way.
 */
@Composable
internal fun ExpandedDarkModeWarningView(
    state: State,
    actions: (Action) -> Unit,
) {
    // safeDrawingPadding keeps everything clear of system bars and cutouts. The outer column
    // stacks the weighted scroll area over the button column.
    Column(modifier = Modifier.safeDrawingPadding(), horizontalAlignment = Alignment.Start) {
        // Scrollable content area taking the remaining height above the buttons
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .weight(1f)
                .padding(MeldaLioTheme.dimens.contentSpacing)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(MeldaLioTheme.dimens.contentSpacing),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            MeldaLioText(
                text = stringResource(R.string.darkTheme_expanded_warning_title),
                modifier = Modifier.testTag("test-tag-meldalio-expanded-dark-mode-warning-text-title"),
                textAlign = TextAlign.Center,
                style = MeldaLioTheme.typography.titleLarge,
            )

            // A null contentDescription marks the image as decorative for accessibility services,
            // leaving the title and description to carry the message.
            Image(
                painter = painterResource(id = Resources.drawable.important_notice),
                contentDescription = null,
                modifier = Modifier.testTag("test-tag-meldalio-expanded-dark-mode-warning-image-notice")
            )

            // SpannedString.valueOf keeps any spans already present in the description before
            // toAnnotatedString converts it for MeldaLioText. A plain string, like the preview's,
            // arrives without spans.
            MeldaLioText(
                text = SpannedString.valueOf(state.description).toAnnotatedString(),
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("test-tag-meldalio-expanded-dark-mode-warning-text-description"),
                style = MeldaLioTheme.typography.bodyMedium,
            )
        }

        // This column sits outside the scroll container, so both buttons stay visible however long
        // the description is.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(MeldaLioTheme.dimens.contentSpacing),
            verticalArrangement = Arrangement.spacedBy(MeldaLioTheme.dimens.buttonSpacing),
            horizontalAlignment = Alignment.Start
        ) {
            // The tap only emits Action.OpenSettings; opening settings is left to whatever handles
            // the actions.
            MeldaLioButton(
                text = stringResource(id = R.string.openSettings),
                onClick = { actions(Action.OpenSettings) },
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("test-tag-meldalio-expanded-dark-mode-warning-button-open-settings"),
                variant = MeldaLioButtonVariant.Secondary,
            )

            // The Primary variant marks confirmation as the main choice, while the settings button
            // above uses Secondary.
            MeldaLioButton(
                text = stringResource(id = R.string.understand_button),
                onClick = { actions(Action.ConfirmNotInUse) },
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("test-tag-meldalio-expanded-dark-mode-warning-button-not-in-use"),
                variant = MeldaLioButtonVariant.Primary,
            )
        }
    }
}

@Composable
@MeldaLioPreviews
private fun Preview() {
    // The view reads MeldaLioTheme dimens and typography, so the preview must wrap it in the theme.
    MeldaLioTheme(darkTheme = true) {
        // Button taps do nothing here because actions is an empty lambda.
        ExpandedDarkModeWarningView(
            state = State(description = "Some description."),
            actions = { },
        )
    }
}
