// Stand-in for the Jello design system's avatar (the maker's design-system library, not served anywhere): a circle
// twice the component size's icon size in the container colour, holding the caller's content or its label in the
// content colour; clickable when given onClick.
package jellocomponent

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import app.ui.theme2.ButtonSize
import jello.JelloAvatarColors
import jello.JelloAvatarDefaults
import tagging.withTags

@Composable
fun JelloAvatar(
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    size: ButtonSize = JelloAvatarDefaults.size,
    colors: JelloAvatarColors = JelloAvatarDefaults.colors(),
    content: @Composable () -> Unit,
) {
    Box(
        modifier = modifier
            .withTags(testTag = "test-tag-jello-avatar", cid = "cid-jello-avatar")
            .size(size.iconSize * 2)
            .clip(CircleShape)
            .background(colors.containerColor)
            .then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier),
        contentAlignment = Alignment.Center,
    ) {
        CompositionLocalProvider(LocalContentColor provides colors.contentColor, content = content)
    }
}

@Composable
fun JelloAvatar(
    label: String,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    size: ButtonSize = JelloAvatarDefaults.size,
    colors: JelloAvatarColors = JelloAvatarDefaults.colorsBasedOnLabel(label),
) = JelloAvatar(modifier, onClick, size, colors) {
    Text(label, color = colors.contentColor, style = MaterialTheme.typography.labelLarge, maxLines = 1)
}
