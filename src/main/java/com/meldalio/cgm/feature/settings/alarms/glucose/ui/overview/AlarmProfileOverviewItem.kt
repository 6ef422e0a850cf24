/*
 * Renders a single overview entry by placing a MeldaLioListItem inside a MeldaLioCard. The
 * trailing slot shows buttonText in the primary colour with the label style, as text rather than
 * as a separate button.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.ui.overview

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.component.MeldaLioCard
import com.meldalio.ui.base.component.MeldaLioListItem
import com.meldalio.ui.base.component.MeldaLioText

/**
 * A tappable card of the alarm profile overview: icon, title and description, with the action's
 * label at the end. The whole card runs [onClick].
 */
@Composable
fun AlarmProfileOverviewItem(
    title: String,
    description: String,
    buttonText: String,
    icon: Painter,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    // Both modifier and onClick go to the card, so the trailing label has no click target of its
    // own; with the default onClick a tap does nothing.
    MeldaLioCard(
        modifier = modifier,
        onClick = onClick,
    ) {
        // The icon has a null contentDescription, so accessibility services treat it as decorative
        // and read the texts instead.
        MeldaLioListItem(
            leadingContent = {
                Icon(
                    painter = icon,
                    contentDescription = null,
                    tint = MeldaLioTheme.colors.iconTint,
                )
            },
            headlineContent = {
                MeldaLioText(
                    text = title,
                    style = MeldaLioTheme.typography.headline,
                )
            },
            supportingContent = {
                MeldaLioText(
                    text = description,
                    style = MeldaLioTheme.typography.body,
                )
            },
            trailingContent = {
                MeldaLioText(
                    text = buttonText,
                    color = MeldaLioTheme.colors.primary,
                    style = MeldaLioTheme.typography.label,
                )
            },
        )
    }
}
