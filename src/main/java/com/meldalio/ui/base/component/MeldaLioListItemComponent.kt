package com.meldalio.ui.base.component

import androidx.compose.foundation.clickable
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import background.LocalBackground
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.component.shared.MeldaLioComponentBackground
import com.meldalio.ui.base.component.shared.toJelloBackground

/**
 * One row of a list: an optional leading slot (icon, checkbox, radio button), the headline with an
 * optional supporting line under it, and an optional trailing slot (value, chevron). The row is
 * clickable only when onClick is given. It draws itself on the given background, as the Jello card
 * does: the surface colour on Default and Alternative, the screen background on Neutral, nothing on
 * Hidden; its slots see that background as theirs.
 */
@Composable
fun MeldaLioListItem(
    modifier: Modifier = Modifier,
    background: MeldaLioComponentBackground = MeldaLioListItemDefaults.background(),
    leadingContent: (@Composable () -> Unit)? = null,
    headlineContent: @Composable () -> Unit,
    supportingContent: (@Composable () -> Unit)? = null,
    trailingContent: (@Composable () -> Unit)? = null,
    onClick: (() -> Unit)? = null,
) {
    val colors = MeldaLioTheme.colors
    val containerColor = when (background) {
        MeldaLioComponentBackground.Default, MeldaLioComponentBackground.Alternative -> colors.surface
        MeldaLioComponentBackground.Neutral -> colors.background
        MeldaLioComponentBackground.Hidden -> Color.Transparent
    }
    CompositionLocalProvider(LocalBackground provides background.toJelloBackground()) {
        ListItem(
            headlineContent = headlineContent,
            modifier = if (onClick != null) modifier.clickable(onClick = onClick) else modifier,
            supportingContent = supportingContent,
            leadingContent = leadingContent,
            trailingContent = trailingContent,
            colors = ListItemDefaults.colors(
                containerColor = containerColor,
                headlineColor = colors.contentPrimary,
                leadingIconColor = colors.iconTint,
                trailingIconColor = colors.iconTint,
            ),
        )
    }
}
