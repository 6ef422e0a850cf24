/*
 * Renders the time-block editing screen as a scaffold with a top bar and a button scaffold that
 * wraps the nested time-block editor. The back button sends OnDismiss, and the Save button sends
 * OnSaveClicked. Save is enabled only when the nested editor's state reports isSaveEnabled. The
 * view holds no state of its own: everything comes from State, and all events leave through the
 * single onAction callback.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.ui.timeblock

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.meldalio.cgm.common.strings.R
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.timeblock.edit.EditTimeBlockView
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.component.MeldaLioButtonScaffold
import com.meldalio.ui.base.component.MeldaLioButtonScaffoldButton
import com.meldalio.ui.base.component.MeldaLioIconButton
import com.meldalio.ui.base.component.MeldaLioScaffold
import com.meldalio.ui.base.component.MeldaLioTopAppBar
import com.meldalio.ui.base.component.shared.MeldaLioComponentBackground
import com.meldalio.ui.base.icons.MeldaLioIcons
import com.meldalio.ui.base.icons.automirrored.default.ArrowBack

/**
 * onAction defaults to a no-op so the preview can render without a view model, and the caller's
 * modifier is applied only to the outer scaffold.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun AlarmTimeBlockView(
    state: AlarmTimeBlockViewModel.State,
    modifier: Modifier = Modifier,
    onAction: (AlarmTimeBlockViewModel.Action) -> Unit = {}
) {
    MeldaLioScaffold(
        modifier = modifier,
        topBar = {
            MeldaLioTopAppBar(
                title = stringResource(R.string.CGM_EditTimeFrameTitle),
                navigationIcon = {
                    MeldaLioIconButton(
                        icon = MeldaLioIcons.AutoMirrored.Default.ArrowBack,
                        onClick = {
                            onAction(AlarmTimeBlockViewModel.Action.OnDismiss)
                        },
                        modifier = Modifier.testTag("test-tag-meldalio-alarm-profile-alarm-timeblock-view-toolbar-button-back")
                    )
                },
                background = MeldaLioComponentBackground.Neutral,
            )
        },
        background = MeldaLioComponentBackground.Neutral
    ) { contentPadding ->
        val paddedModifier = Modifier.padding(contentPadding)
        // The button scaffold takes the outer scaffold's content padding, so its content and Save
        // button are laid out below the top bar instead of under it.
        MeldaLioButtonScaffold(
            primaryButton = MeldaLioButtonScaffoldButton(
                text = stringResource(R.string.CGM_Save),
                onClick = { onAction(AlarmTimeBlockViewModel.Action.OnSaveClicked) },
                isEnabled = state.editTimeBlockViewModelState.isSaveEnabled,
                testTag = "test-tag-meldalio-alarm-profile-alarm-timeblock-view-button-save"
            ),
            modifier = paddedModifier
        ) {
            // Editor actions are wrapped in OnEditTimeBlockViewAction so they travel through the
            // same onAction channel as the save and dismiss actions.
            EditTimeBlockView(state = state.editTimeBlockViewModelState) {
                onAction(AlarmTimeBlockViewModel.Action.OnEditTimeBlockViewAction(it))
            }
        }
    }
}

/**
 * Each state from AlarmTimeBlockViewPreviewParameterProvider produces one preview, rendered with
 * the default no-op action handler.
 */
@Preview
@Composable
private fun Preview(
    @PreviewParameter(AlarmTimeBlockViewPreviewParameterProvider::class) state: AlarmTimeBlockViewModel.State,
) {
    // The preview uses the same theme call as the real screen, so it looks the same as the screen
    // at runtime.
    MeldaLioTheme(true) {
        AlarmTimeBlockView(
            state = state,
        )
    }
}
