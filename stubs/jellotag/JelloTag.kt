// Stand-in for the Jello design system's tag (the maker's design-system library, not served anywhere), in the form
// MeldaLioTag calls it: a small rounded label in the given container and content colours, with its icon before the
// text; the selectable form is the same label (its selected state is the caller's colours).
package jellotag

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import app.ui.theme2.JelloContainerColors
import icon.IconData

@Composable
fun JelloTag(
    text: String?,
    icon: IconData,
    modifier: Modifier,
    colors: JelloContainerColors,
    enabled: Boolean,
) {
    TagSurface(modifier, colors, enabled) {
        jellocomponent.Icon(icon)
        if (text != null) {
            Text(text, style = MaterialTheme.typography.labelMedium)
        }
    }
}

@Composable
fun JelloTag(
    text: String,
    selected: Boolean,
    modifier: Modifier,
    colors: JelloContainerColors,
    enabled: Boolean,
) {
    TagSurface(modifier, colors, enabled) {
        Text(text, style = MaterialTheme.typography.labelMedium)
    }
}

@Composable
private fun TagSurface(
    modifier: Modifier,
    colors: JelloContainerColors,
    enabled: Boolean,
    content: @Composable () -> Unit,
) {
    Surface(
        modifier = if (enabled) modifier else modifier.alpha(0.38f),
        shape = RoundedCornerShape(4.dp),
        color = colors.containerColor,
        contentColor = colors.contentColor,
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            content()
        }
    }
}
