/*
 * Draws the heading row for one alarm setting in a single full-width line. The row holds a tinted
 * dot icon, the title and, optionally, a toggle. The header keeps no state of its own. Its checked
 * state comes from enabled, and a tap only reports the new value through onToggleChanged. The
 * toggle therefore changes visibly only after the caller passes an updated enabled back in.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.ui.settings.edit

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.meldalio.cgm.feature.settings.alarms.glucose.R
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.component.MeldaLioIcon
import com.meldalio.ui.base.component.MeldaLioText
import com.meldalio.ui.base.component.MeldaLioToggle
import com.meldalio.ui.base.component.shared.MeldaLioComponentSize
import androidx.compose.ui.text.font.FontWeight
import icon.DrawableIcon

@Composable
internal fun EditAlarmSettingHeader(
    alarmSettingTitle: String,
    enabled: Boolean,
    color: Color,
    displayToggle: Boolean,
    modifier: Modifier = Modifier,
    onToggleChanged: (Boolean) -> Unit = {},
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The title doubles as the icon's content description, so accessibility services read the
        // setting's name for the dot.
        MeldaLioIcon(
            icon = DrawableIcon(R.drawable.cgm_ic_range_dot_24, false),
            tint = color,
            modifier = Modifier.testTag(EditAlarmSettingHeaderTestTag.ICON),
            contentDescription = alarmSettingTitle,
            size = MeldaLioComponentSize.S,
        )
        Spacer(modifier = Modifier.size(MeldaLioTheme.dimens.spacingLarge))
        // weight(1f) lets the title take all width left after the icon and spacer, which pushes
        // the toggle to the row's end. Without the toggle, the title simply extends to the edge.
        MeldaLioText(
            alarmSettingTitle,
            modifier = Modifier
                .weight(1f)
                .testTag(EditAlarmSettingHeaderTestTag.TITLE),
            style = MeldaLioTheme.typography.bodyLarge.copy(fontWeight = FontWeight.SemiBold),
        )
        // When displayToggle is false, no toggle is drawn. Both enabled and onToggleChanged then
        // have no effect on this header.
        if (displayToggle) {
            MeldaLioToggle(
                checked = enabled,
                onCheckedChange = onToggleChanged,
                modifier = Modifier.testTag(EditAlarmSettingHeaderTestTag.TOGGLE)
            )
        }
    }
}

/**
 * The preview leaves onToggleChanged at its no-op default and passes a fixed enabled, so tapping
 * the toggle here never changes it.
 */
@Preview
@Composable
private fun Preview(
    @PreviewParameter(EditAlarmSettingHeaderPreviewParameterProvider::class)
    data: EditAlarmSettingHeaderPreviewParameterProvider.PreviewData
) {
    MeldaLioTheme(true) {
        EditAlarmSettingHeader(
            alarmSettingTitle = data.title,
            enabled = data.enabled,
            color = data.color,
            displayToggle = data.displayToggle,
        )
    }
}
