/*
 * Renders one alarm setting as a list row. The title is the headline text, a dot icon tinted with
 * the given color sits on the leading side, and the threshold text sits on the trailing side in
 * the secondary text color. Each of the three parts carries a tag from AlarmSettingListItemTestTag
 * so UI tests can find it. A preview feeds sample data from
 * AlarmSettingViewPreviewParameterProvider.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.ui.overview.alarmprofile

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.meldalio.cgm.feature.settings.alarms.glucose.R
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.component.MeldaLioIcon
import com.meldalio.ui.base.component.MeldaLioListItem
import com.meldalio.ui.base.component.MeldaLioText
import com.meldalio.ui.base.component.shared.MeldaLioComponentSize
import icon.DrawableIcon

@Composable
fun AlarmSettingListItem(
    alarmSettingTitle: String,
    alarmSettingThreshold: String,
    color: Color,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier goes only to the outer list item, while the text and icon get fresh
    // Modifier chains that add just their test tags. The icon reuses the title as its content
    // description, so screen readers hear the same text as the headline.
    MeldaLioListItem(
        modifier = modifier,
        headlineContent = {
            MeldaLioText(
                text = alarmSettingTitle,
                modifier = Modifier.testTag(AlarmSettingListItemTestTag.TITLE),
                style = MeldaLioTheme.typography.body,
            )
        },
        leadingContent = {
            MeldaLioIcon(
                icon = DrawableIcon(R.drawable.cgm_ic_range_dot_24, false),
                modifier = Modifier.testTag(AlarmSettingListItemTestTag.ICON),
                contentDescription = alarmSettingTitle,
                tint = color,
                size = MeldaLioComponentSize.S,
            )
        },
        trailingContent = {
            MeldaLioText(
                text = alarmSettingThreshold,
                modifier = Modifier.testTag(AlarmSettingListItemTestTag.THRESHOLD),
                style = MeldaLioTheme.typography.body,
                color = MeldaLioTheme.colors.textSecondary,
            )
        },
    )
}

/**
 * Renders the row once for each sample the parameter provider supplies.
 */
@Composable
@PreviewLightDark
private fun Preview(
    @PreviewParameter(AlarmSettingViewPreviewParameterProvider::class)
    data: AlarmSettingViewPreviewParameterProvider.AlarmSettingPreviewData,
) {
    MeldaLioTheme(true) {
        AlarmSettingListItem(
            alarmSettingTitle = data.title,
            alarmSettingThreshold = data.threshold,
            color = data.color,
        )
    }
}
