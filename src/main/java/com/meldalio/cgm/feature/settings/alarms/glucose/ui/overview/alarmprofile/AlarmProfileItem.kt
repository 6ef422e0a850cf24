/*
 * Draws one alarm profile as a column with a header row holding the name and an on/off toggle, an
 * optional alarm time row, an optional description, three threshold rows and an edit button.
 * Everything shown comes from the passed AlarmProfileOverviewUiState. Both callbacks are passed
 * through unchanged, and no state is kept here, so the toggle and the enabled-only sections change
 * only when the caller supplies a new state.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.ui.overview.alarmprofile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.meldalio.cgm.common.strings.R
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.overview.AlarmProfileOverviewUiState
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.component.MeldaLioButton
import com.meldalio.ui.base.component.MeldaLioButtonVariant
import com.meldalio.ui.base.component.MeldaLioIcon
import com.meldalio.ui.base.component.MeldaLioText
import com.meldalio.ui.base.component.MeldaLioToggle
import com.meldalio.ui.base.component.shared.MeldaLioComponentSize
import androidx.compose.ui.res.colorResource
import com.meldalio.android.companion.R as CompanionR
import icon.DrawableIcon

/**
 * Both callbacks default to no-ops, which lets the preview pass only a state.
 */
@Composable
internal fun AlarmProfileItem(
    state: AlarmProfileOverviewUiState,
    modifier: Modifier = Modifier,
    onEditProfile: () -> Unit = {},
    onEnabledChange: (Boolean) -> Unit = {},
    ) {
    // contentPadding is used for outer and side padding and for the gap between sections, while
    // itemSpacing is used for the gaps inside rows and for smaller offsets.
    val spacing = MeldaLioTheme.dimens

    // Only vertical padding is set on the column; horizontal padding is added to each child
    // separately, so the threshold column gets none from this function.
    Column(
        modifier = modifier
            .padding(vertical = spacing.contentPadding),
        verticalArrangement = Arrangement.spacedBy(spacing.contentPadding),
    ) {
        Row(
            modifier = Modifier.padding(horizontal = spacing.contentPadding),
            horizontalArrangement = Arrangement.spacedBy(spacing.itemSpacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the name all width the toggle does not need, which keeps the toggle
            // pinned to the end of the row.
            MeldaLioText(
                text = state.profileName,
                modifier = Modifier
                    .testTag("test-tag-meldalio-alarm-profile-item-profile-name")
                    .weight(1f),
                style = MeldaLioTheme.typography.headline,
            )
            // The toggle's checked value is read from state, so after onEnabledChange(true) it
            // only appears on once the caller passes a state with profileEnabled set to true.
            MeldaLioToggle(
                checked = state.profileEnabled,
                onCheckedChange = onEnabledChange,
                modifier = Modifier.testTag("test-tag-meldalio-alarm-profile-item-profile-toggle"),
            )
        }

        // The time row needs both conditions: a disabled profile with a time, or an enabled one
        // whose alarmTime is null, shows no time row.
        if (state.profileEnabled) {
            state.alarmTime?.let { time ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = spacing.contentPadding),
                    horizontalArrangement = Arrangement.spacedBy(spacing.itemSpacing),
                ) {
                    // The time string is also the icon's content description, so accessibility
                    // services read out the time rather than a fixed label.
                    MeldaLioIcon(
                        icon = DrawableIcon(CompanionR.drawable.cgm_ic_clock, false),
                        contentDescription = time,
                        tint = MeldaLioTheme.colors.iconTint,
                        size = MeldaLioComponentSize.S,
                    )
                    MeldaLioText(
                        text = time,
                        modifier = Modifier.testTag("test-tag-meldalio-alarm-profile-item-profile-alarm-time"),
                        style = MeldaLioTheme.typography.label,
                    )
                }
            }
        }

        // Unlike the time and threshold sections, the description does not depend on
        // profileEnabled, so it also shows for disabled profiles.
        state.profileDescription?.let { description ->
            MeldaLioText(
                text = description,
                modifier = Modifier
                    .testTag("test-tag-meldalio-alarm-profile-item-profile-description")
                    .padding(horizontal = spacing.contentPadding, vertical = spacing.itemSpacing),
                style = MeldaLioTheme.typography.body,
            )
        }

        // The rows always appear in the order high, low, very low, each with its own colour
        // resource, and their thresholds are shown as given, with the unit already part of the
        // text.
        if(state.profileEnabled) {
            Column(horizontalAlignment = Alignment.Start) {
                AlarmSettingListItem(
                    alarmSettingTitle = stringResource(R.string.CGM_high),
                    alarmSettingThreshold = state.highAlarmThresholdWithUnit,
                    color = colorResource(CompanionR.color.agp_high_500),
                    modifier = Modifier.testTag("test-tag-meldalio-alarm-profile-item-high-alarm-list-item"),
                )
                AlarmSettingListItem(
                    alarmSettingTitle = stringResource(R.string.CGM_low),
                    alarmSettingThreshold = state.lowAlarmThresholdWithUnit,
                    color = colorResource(CompanionR.color.agp_low_500),
                    modifier = Modifier.testTag("test-tag-meldalio-alarm-profile-item-low-alarm-list-item"),
                )
                AlarmSettingListItem(
                    alarmSettingTitle = stringResource(R.string.CGM_veryLow),
                    alarmSettingThreshold = state.veryLowAlarmThresholdWithUnit,
                    color = colorResource(CompanionR.color.agp_very_low_500),
                    modifier = Modifier.testTag("test-tag-meldalio-alarm-profile-item-very_low-alarm-list-item"),
                )
            }
        }

        // The edit button is always shown, including for disabled profiles, and it has no top
        // padding from contentPadding, only itemSpacing.
        MeldaLioButton(
            text = stringResource(R.string.CGM_Alarms_EditProfile),
            onClick = onEditProfile,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = spacing.contentPadding, end = spacing.contentPadding, top = spacing.itemSpacing)
                .testTag("test-tag-meldalio-alarm-profile-item-profile-button-edit"),
            variant = MeldaLioButtonVariant.Secondary,
        )
    }
}

/**
 * Runs once for each value of the provider, always in the dark theme, with the default no-op
 * callbacks.
 */
@Preview
@Composable
private fun Preview(
    @PreviewParameter(AlarmProfileItemPreviewParameterProvider::class) state: AlarmProfileOverviewUiState,
) {
    MeldaLioTheme(
        darkTheme = true
        ) {
        AlarmProfileItem(
            state = state,
        )
    }
}
