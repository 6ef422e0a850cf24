/*
 * Renders the airshot settings screen as a stateless Compose view: a title, a hint box showing
 * state.hint, a radio list built from state.options, and a confirm button. Nothing here changes
 * state itself. Every tap is reported through onAction: choosing a row sends SelectOption with
 * that option's value, and the button sends Confirm. The checked radio and the button's enabled
 * flag change only when a new State arrives with a different selectedOption. A preview renders the
 * view with each state from a preview parameter provider.
 */
package com.meldalio.logbook.feature.pen.generic.ui.airshotonboarding.airshotsettings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.meldalio.logbook.common.strings.R
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.component.MeldaLioBox
import com.meldalio.ui.base.component.MeldaLioBoxRadius
import com.meldalio.ui.base.component.MeldaLioButton
import com.meldalio.ui.base.component.MeldaLioButtonVariant
import com.meldalio.ui.base.component.MeldaLioListItem
import com.meldalio.ui.base.component.MeldaLioRadioButton
import com.meldalio.ui.base.component.MeldaLioText
import com.meldalio.ui.base.component.shared.MeldaLioComponentBackground
import com.meldalio.ui.base.preview.MeldaLioPreviews

/**
 * onAction defaults to a no-op so the view can be drawn without a handler, as the preview below
 * does, in which case taps have no effect.
 */
@Composable
fun AirshotSettingsView(
    state: AirshotSettingsViewModel.State,
    onAction: (AirshotSettingsViewModel.Action) -> Unit = {},
) {
    // Only the bottom safe-drawing inset is applied as padding, so the confirm button stays clear
    // of the system bar at the bottom. Vertical scrolling keeps the title, list and button
    // reachable when they are taller than the screen.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(WindowInsets.safeDrawing.only(WindowInsetsSides.Bottom).asPaddingValues())
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.height(MeldaLioTheme.dimens.spacing))
        MeldaLioText(
            text = stringResource(R.string.penSettings_wouldYouLike_header),
            modifier = Modifier
                .padding(horizontal = MeldaLioTheme.dimens.spacing)
                .testTag("test-tag-meldalio-airshot-settings-title"),
            color = MeldaLioTheme.colors.contentPrimary,
            textAlign = TextAlign.Center,
            style = MeldaLioTheme.typography.headline,
        )
        Spacer(modifier = Modifier.height(MeldaLioTheme.dimens.spacing))
        // The box content lambda supplies paddingValues, which are applied before the extra medium
        // padding so the hint text sits inside whatever inset the box reserves.
        MeldaLioBox(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = MeldaLioTheme.dimens.spacing)
                .testTag("test-tag-meldalio-airshot-settings-hint-box"),
            background = MeldaLioComponentBackground.Alternative,
            radius = MeldaLioBoxRadius.XS,
            isOutlined = true,
        ) { paddingValues ->
            MeldaLioText(
                text = state.hint,
                modifier = Modifier
                    .padding(paddingValues)
                    .padding(MeldaLioTheme.dimens.medium)
                    .testTag("test-tag-meldalio-airshot-settings-hint-text"),
                textAlign = TextAlign.Center,
                style = MeldaLioTheme.typography.body,
            )
        }
        Spacer(modifier = Modifier.height(MeldaLioTheme.dimens.spacing))
        Column(
            modifier = Modifier.wrapContentHeight(),
        ) {
            // One row is emitted per option in list order. Test tags append setting.value, so
            // value 2 yields "test-tag-meldalio-airshot-settings-item2". Tags are unique only if
            // option values are distinct.
            for (setting in state.options) {
                // Tapping the row or its radio button sends the same SelectOption action. The
                // radio shows as checked when its value equals state.selectedOption, so with
                // duplicate values, several rows would appear checked at once.
                MeldaLioListItem(
                    modifier = Modifier.testTag("test-tag-meldalio-airshot-settings-item" + setting.value),
                    headlineContent = {
                        MeldaLioText(
                            text = stringResource(setting.description),
                        )
                    },
                    leadingContent = {
                        val selected = setting.value == state.selectedOption
                        val tag = "test-tag-meldalio-airshot-settings-radio-item" + setting.value

                        MeldaLioRadioButton(
                            checked = selected,
                            onClick = { onAction(AirshotSettingsViewModel.Action.SelectOption(setting.value)) },
                            modifier = Modifier.testTag(tag),
                        )
                    },
                    onClick = { onAction(AirshotSettingsViewModel.Action.SelectOption(setting.value)) },
                )
            }
        }
        Spacer(modifier = Modifier.height(MeldaLioTheme.dimens.spacing))
        Spacer(modifier = Modifier.weight(1f))
        // -1 in selectedOption means no choice has been made and disables confirming. Any other
        // value enables the button, even one that matches no listed option.
        MeldaLioButton(
            text = stringResource(R.string.confirm),
            onClick = { onAction(AirshotSettingsViewModel.Action.Confirm) },
            modifier = Modifier
                .padding(MeldaLioTheme.dimens.spacing)
                .fillMaxWidth()
                .testTag("test-tag-meldalio-airshot-settings-cta"),
            variant = MeldaLioButtonVariant.Primary,
            isEnabled = state.selectedOption != -1,
        )
    }
}

/**
 * The theme call receives true here, and each state from AirshotSettingsPreviewParameterProvider
 * is rendered as its own preview.
 */
@MeldaLioPreviews
@Composable
private fun Preview(
    @PreviewParameter(AirshotSettingsPreviewParameterProvider::class)
    state: AirshotSettingsViewModel.State,
) = MeldaLioTheme(true) {
    AirshotSettingsView(state = state)
}
