// Stand-in for the Jello design system's badges (the maker's design-system library, not served anywhere): Material3
// badges, the count capped at maxCount ("99+"), outlined ones ringed in the background colour, nothing when not visible.
package jellobadge

import androidx.compose.foundation.border
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Badge
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import tokens.LocalJelloColors

@Composable
fun BadgeWithText(modifier: Modifier, isOutlined: Boolean, isVisible: Boolean, count: Int, maxCount: Int) {
    if (!isVisible) return
    Badge(modifier = modifier.outlined(isOutlined)) {
        Text(if (count > maxCount) "$maxCount+" else "$count")
    }
}

@Composable
fun SmallBadge(modifier: Modifier, isOutlined: Boolean, isVisible: Boolean) {
    if (!isVisible) return
    Badge(modifier = modifier.outlined(isOutlined))
}

@Composable
private fun Modifier.outlined(isOutlined: Boolean): Modifier =
    if (isOutlined) border(1.dp, LocalJelloColors.current.background, CircleShape) else this
