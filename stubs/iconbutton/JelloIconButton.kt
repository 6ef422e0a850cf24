// Stand-in for the Jello design system's JelloIconButton (the maker's design-system library, not served anywhere):
// a Material3 icon button (filled, outlined or plain by variant) with a count badge capped at maxBadgeCount.
package iconbutton

import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.OutlinedIconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.theme2.ButtonSize
import app.ui.theme2.JelloContainerColors
import icon.IconData
import jellocomponent.Icon
import tagging.withTags

@Composable
fun JelloIconButton(
    icon: IconData,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    variant: JelloIconButtonVariant = LocalJelloIconButtonVariant.current,
    colors: JelloContainerColors = jello.jelloContainerColors(),
    contentDescription: String? = null,
    badgeCount: Int = 0,
    maxBadgeCount: Int = 99,
    enabled: Boolean = true,
) {
    val buttonModifier = modifier.withTags(testTag = "test-tag-jello-icon-button", cid = "cid-jello-icon-button")
    val content: @Composable () -> Unit = {
        BadgedBox(
            badge = {
                if (badgeCount > 0) {
                    Badge { Text(if (badgeCount > maxBadgeCount) "$maxBadgeCount+" else badgeCount.toString()) }
                }
            },
        ) {
            Icon(icon, contentDescription = contentDescription, tint = LocalContentColor.current, size = ButtonSize.M)
        }
    }
    when (variant) {
        JelloIconButtonVariant.Primary -> FilledIconButton(
            onClick = onClick,
            modifier = buttonModifier,
            enabled = enabled,
            colors = IconButtonDefaults.filledIconButtonColors(
                containerColor = colors.containerColor,
                contentColor = colors.contentColor,
            ),
            content = content,
        )
        JelloIconButtonVariant.Secondary -> OutlinedIconButton(
            onClick = onClick,
            modifier = buttonModifier,
            enabled = enabled,
            colors = IconButtonDefaults.outlinedIconButtonColors(contentColor = colors.containerColor),
            content = content,
        )
        JelloIconButtonVariant.Tertiary -> IconButton(
            onClick = onClick,
            modifier = buttonModifier,
            enabled = enabled,
            content = content,
        )
    }
}
