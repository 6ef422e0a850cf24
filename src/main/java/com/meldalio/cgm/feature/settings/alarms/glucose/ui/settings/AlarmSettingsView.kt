/*
 * Renders the glucose alarm settings editing screen only from an AlarmSettingsUiState and keeps no
 * state of its own. Every user interaction is reported as an Action through one onAction callback:
 * the top bar back arrow, system back, the save button, the optional time block row and the
 * unsaved changes dialog. Actions from the nested EditAlarmSettingsView are wrapped so the caller
 * still receives a single Action type. Nothing on screen changes until whoever handles those
 * actions supplies a new state.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.ui.settings

import androidx.activity.compose.BackHandler
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.meldalio.cgm.common.strings.R
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.settings.AlarmSettingsViewModel.Action
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.settings.AlarmSettingsViewTestTag.BUTTON_ALARM_TIME
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.settings.AlarmSettingsViewTestTag.BUTTON_SAVE
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.settings.AlarmSettingsViewTestTag.DIALOG_UNSAVED_CHANGES
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.settings.AlarmSettingsViewTestTag.EDIT_ALARM_SETTINGS_VIEW
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.settings.AlarmSettingsViewTestTag.TOOLBAR_BUTTON_BACK
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.settings.edit.EditAlarmSettingsView
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.component.MeldaLioButtonScaffold
import com.meldalio.ui.base.component.MeldaLioButtonScaffoldButton
import com.meldalio.ui.base.component.MeldaLioHorizontalDivider
import com.meldalio.ui.base.component.MeldaLioIconButton
import com.meldalio.ui.base.component.MeldaLioScaffold
import com.meldalio.ui.base.component.MeldaLioTopAppBar
import com.meldalio.ui.base.component.shared.MeldaLioComponentBackground
import com.meldalio.ui.base.icons.MeldaLioIcons
import com.meldalio.ui.base.icons.automirrored.default.ArrowBack

/**
 * onAction defaults to a no-op so the preview can render without a handler, which means a caller
 * that omits it gets a screen whose buttons do nothing.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AlarmSettingsView(
    state: AlarmSettingsUiState,
    modifier: Modifier = Modifier,
    onAction: (Action) -> Unit = {},
) {
    // System back is intercepted only while hasUnsavedChanges is true. When it is false the
    // handler is disabled, so back goes to whatever handler sits further out and no Action is
    // sent.
    BackHandler(
        enabled = state.hasUnsavedChanges,
    ) {
        onAction(Action.OnBackPressed)
    }

    // The dialog stays composed for as long as the flag is true, and neither callback hides it
    // directly. Handling OnKeepEditing or OnDismiss must clear showUnsavedChangesDialog, and
    // choosing discard arrives as OnDismiss.
    if (state.showUnsavedChangesDialog) {
        UnsavedChangesDialog(
            modifier = Modifier
                .testTag(DIALOG_UNSAVED_CHANGES),
            onKeepEditing = { onAction(Action.OnKeepEditing) },
            onDiscardChanges = { onAction(Action.OnDismiss) },
        )
    }

    // The toolbar back arrow sends OnBackPressed whatever hasUnsavedChanges holds, unlike system
    // back. The Action handler therefore sees both routes as the same Action and must decide for
    // itself whether to warn.
    MeldaLioScaffold(
        modifier = modifier,
        topBar = {
            MeldaLioTopAppBar(
                title = state.alarmSettingsTitle,
                navigationIcon = {
                    MeldaLioIconButton(
                        icon = MeldaLioIcons.AutoMirrored.Default.ArrowBack,
                        onClick = { onAction(Action.OnBackPressed) },
                        modifier = Modifier
                            .testTag(TOOLBAR_BUTTON_BACK)
                    )
                },
                background = MeldaLioComponentBackground.Neutral,
            )
        },
        content = { paddingValues ->
            MeldaLioButtonScaffold(
                modifier = Modifier
                    .padding(paddingValues),
                primaryButton = MeldaLioButtonScaffoldButton(
                    text = stringResource(R.string.CGM_Save),
                    onClick = { onAction(Action.OnSaveClicked) },
                    isEnabled = state.isSaveEnabled,
                    testTag = BUTTON_SAVE,
                ),
            ) {
                // The Save button above is enabled only by isSaveEnabled; this view does no
                // validation of its own before sending OnSaveClicked.
                Spacer(Modifier.height(MeldaLioTheme.dimens.spacingLarge))

                // The time block row and its divider appear only for a non-null timeBlock. In the
                // preview data only the Secondary alarms state has one, 07:25 to 17:35, so the
                // Primary states show the edit view directly under the spacer.
                state.timeBlock?.let { alarmTimeBlock ->
                    AlarmTimeBlockButton(
                        timeBlock = alarmTimeBlock,
                        onClick = { onAction(Action.OnEditTimeBlockClicked) },
                        modifier = Modifier
                            .background(MeldaLioTheme.colors.surface, RectangleShape)
                            .testTag(BUTTON_ALARM_TIME),
                    )

                    MeldaLioHorizontalDivider()
                }

                // The nested view gets its own slice of state, editAlarmSettingsUiState. Each of
                // its actions is wrapped in OnEditAlarmSettingsViewAction before reaching the
                // caller.
                EditAlarmSettingsView(
                    state = state.editAlarmSettingsUiState,
                    onAction = { action ->
                        onAction(Action.OnEditAlarmSettingsViewAction(action))
                    },
                    modifier = Modifier
                        .testTag(EDIT_ALARM_SETTINGS_VIEW),
                )
            }
        },
        background = MeldaLioComponentBackground.Neutral,
    )
}

/**
 * Renders one preview for each value from AlarmSettingsViewPreviewParameterProvider, four in all,
 * and leaves onAction at its no-op default.
 */
@Suppress("LongMethod")
@Preview(showBackground = true)
@Composable
private fun Preview(
    @PreviewParameter(AlarmSettingsViewPreviewParameterProvider::class)
    state: AlarmSettingsUiState,
) = MeldaLioTheme(true) {
    AlarmSettingsView(
        state = state,
    )
}
