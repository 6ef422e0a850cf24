/*
 * Draws one tappable list row with a title stacked above a time string on the left and an edit
 * icon on the right. Clickable is applied before padding, so the padded area also responds to
 * taps. The title, time and icon each carry a tag from EditTimeBlockListItemTestTag for UI tests.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.ui.timeblock.edit

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.component.MeldaLioIcon
import com.meldalio.ui.base.component.MeldaLioText
import com.meldalio.ui.base.component.shared.MeldaLioComponentSize
import com.meldalio.android.companion.R
import icon.DrawableIcon

/**
 * Both strings are shown exactly as passed in, with no formatting here. The default onClick does
 * nothing, yet the row still accepts taps.
 */
@Composable
fun EditTimeBlockListItem(
    title: String,
    localTime: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(
                horizontal = MeldaLioTheme.dimens.spacingLarge,
                vertical = MeldaLioTheme.dimens.spacingMedium
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the text column all the width the icon leaves, so a long title cannot
        // push the icon out of the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            MeldaLioText(
                text = title,
                modifier = Modifier.testTag(EditTimeBlockListItemTestTag.TITLE),
                style = MeldaLioTheme.typography.bodyLarge,
            )
            MeldaLioText(
                text = localTime,
                modifier = Modifier.testTag(EditTimeBlockListItemTestTag.TIME),
                style = MeldaLioTheme.typography.bodyMedium,
                color = MeldaLioTheme.colors.textSecondary,
            )
        }
        // The icon uses the title as its content description, so screen readers announce the title
        // for the edit action.
        MeldaLioIcon(
            modifier = Modifier
                .testTag(EditTimeBlockListItemTestTag.ICON)
                .padding(start = MeldaLioTheme.dimens.spacingLarge, end = MeldaLioTheme.dimens.spacingSmall),
            icon = DrawableIcon(R.drawable.ic_jello_edit, false),
            contentDescription = title,
            tint = MeldaLioTheme.colors.textSecondary,
            size = MeldaLioComponentSize.S,
        )
    }
}

/**
 * Renders the row with fixed placeholder text for checking the layout.
 */
@Composable
private fun Preview() {
    MeldaLioTheme(true) {
        EditTimeBlockListItem(
            title = "Title",
            localTime = "00:00 AM",
        )
    }
}
