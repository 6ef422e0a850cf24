/*
 * Draws the alarm profile overview screen entirely from a State and reports user input upward, so
 * it keeps no state of its own apart from scroll position. Dialog, profile item and onboarding
 * interactions are sent as Action values through onAction, while the notifications prompt uses its
 * own onNotificationsClick callback. The disable dialog is picked from the state's dialog
 * visibility and shown before the page itself. The page is a scrollable column with an optional
 * notifications prompt, the primary profile item, and either the secondary profile item or an
 * onboarding item that stands in for it.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.ui.overview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.meldalio.cgm.common.strings.R
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.overview.AlarmProfileOverviewViewModel.Action
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.overview.AlarmProfileOverviewViewModel.State
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.overview.alarmprofile.AlarmProfileDisableDialog
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.overview.alarmprofile.AlarmProfileDisableDialogVisibility
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.overview.alarmprofile.AlarmProfileItem
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.overview.alarmprofile.SecondaryAlarmProfileOnboardingItem
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.overview.notification.NotificationsItem
import com.meldalio.ui.base.MeldaLioTheme

@Composable
internal fun AlarmProfileOverviewView(
    state: State,
    modifier: Modifier = Modifier,
    onAction: (Action) -> Unit = {},
    onNotificationsClick: () -> Unit = {},
) {
    // Both dialogs send the same cancel action on dismiss, and only their confirm actions differ.
    // The primary dialog puts the secondary profile's formatted time block into its message text.
    when (val visibility = state.alarmProfileDisableDialogVisibility) {
        is AlarmProfileDisableDialogVisibility.DisplayForPrimaryAlarm -> AlarmProfileDisableDialog(
            title = stringResource(R.string.CGM_DialogDisablePrimaryAlarms_Title),
            message = stringResource(
                R.string.CGM_DialogDisablePrimaryAlarms_Desc,
                visibility.formattedSecondaryAlarmProfileTimeBlock
            ),
            modifier = Modifier.testTag("test-tag-meldalio-alarm-profile-overview-primary-profile-disable-dialog"),
            onDisable = { onAction(Action.OnConfirmPrimaryAlarmDisabledDialog) },
            onDismiss = { onAction(Action.OnCancelAlarmDisabledDialog) }
        )
        // This branch is matched without "is", so it names a single object and carries no data,
        // which is why its message takes no format arguments.
        AlarmProfileDisableDialogVisibility.DisplayForSecondaryAlarm -> AlarmProfileDisableDialog(
            title = stringResource(R.string.CGM_DialogDisableSecondaryAlarms_Title),
            message = stringResource(R.string.CGM_DialogDisableSecondaryAlarms_Desc),
            modifier = Modifier.testTag("test-tag-meldalio-alarm-profile-overview-secondary-profile-disable-dialog"),
            onDisable = { onAction(Action.OnConfirmSecondaryAlarmDisabledDialog) },
            onDismiss = { onAction(Action.OnCancelAlarmDisabledDialog) }
        )
        AlarmProfileDisableDialogVisibility.Hide -> Unit
    }

    // The remembered scroll state keeps the scroll position across recompositions when the State
    // changes.
    val scrollState = rememberScrollState()

    // With fillMaxSize plus verticalScroll, the Box fills the screen but its content can grow
    // taller than the screen and be scrolled.
    Box(
        modifier = modifier
            .background(MeldaLioTheme.colors.background)
            .fillMaxSize()
            .verticalScroll(scrollState),
        contentAlignment = Alignment.TopStart
    ) {
        // The vertical padding adds spacingLarge above the first item and below the last one, and
        // spacedBy puts the same gap between items.
        Column(
            modifier = Modifier.padding(vertical = MeldaLioTheme.dimens.spacingLarge),
            verticalArrangement = Arrangement.spacedBy(MeldaLioTheme.dimens.spacingLarge),
            horizontalAlignment = Alignment.Start
        ) {
            // The prompt shows only while notifications are off. Its click goes to
            // onNotificationsClick and not to onAction, so the caller handles it.
            if (!state.notificationsEnabled) {
                NotificationsItem(
                    modifier = Modifier
                        .background(MeldaLioTheme.colors.surface)
                        .testTag("test-tag-meldalio-alarm-profile-overview-notifications-item"),
                    onClick = onNotificationsClick
                )
            }

            // The primary profile item is always shown. The toggle passes the new enabled value
            // inside the action, for example OnTogglePrimaryAlarmEnabled(false) when it is
            // switched off.
            AlarmProfileItem(
                state = state.primaryAlarmProfileOverviewUiState,
                modifier = Modifier
                    .background(MeldaLioTheme.colors.surface)
                    .testTag("test-tag-meldalio-alarm-profile-overview-primary-profile-item"),
                onEditProfile = { onAction(Action.OnEditPrimaryAlarmProfile) },
                onEnabledChange = { onAction(Action.OnTogglePrimaryAlarmEnabled(it)) }
            )

            // The elvis branch runs only when the secondary state is null, because the let block
            // ends in a composable call that returns Unit and is never null. The onboarding click
            // sends the same edit action as an existing secondary profile.
            state.secondaryAlarmProfileOverviewUiState?.let { secondaryAlarmProfileState ->
                AlarmProfileItem(
                    state = secondaryAlarmProfileState,
                    modifier = Modifier
                        .background(MeldaLioTheme.colors.surface)
                        .testTag("test-tag-meldalio-alarm-profile-overview-secondary-profile-item"),
                    onEditProfile = { onAction(Action.OnEditSecondaryAlarmProfile) },
                    onEnabledChange = { onAction(Action.OnToggleSecondaryAlarmEnabled(it)) }
                )
            } ?: SecondaryAlarmProfileOnboardingItem(
                modifier = Modifier
                    .background(MeldaLioTheme.colors.surface)
                    .testTag("test-tag-meldalio-alarm-profile-overview-secondary-profile-onboarding-item"),
                onClick = { onAction(Action.OnEditSecondaryAlarmProfile) }
            )
        }
    }
}

/**
 * The preview draws each State from the provider with the default callbacks, which do nothing, so
 * taps in the preview have no effect.
 */
@Preview
@Composable
private fun Preview(
    @PreviewParameter(AlarmProfileOverviewViewPreviewParameterProvider::class)
    state: State,
) = MeldaLioTheme(true) {
    AlarmProfileOverviewView(state)
}
