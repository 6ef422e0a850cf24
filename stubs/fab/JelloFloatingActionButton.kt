// Stand-in for the Jello design system's floating action buttons (the maker's design-system library, not served
// anywhere): Material3's FloatingActionButton and ExtendedFloatingActionButton in the given container colours, the
// icon drawn by the jellocomponent.Icon stand-in and the text as plain Material3 text.
package fab

import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.theme2.JelloContainerColors
import icon.Icon

@Composable
fun JelloFloatingActionButton(
    icon: Icon,
    onClick: () -> Unit,
    modifier: Modifier,
    colors: JelloContainerColors,
) {
    FloatingActionButton(
        onClick = onClick,
        modifier = modifier,
        containerColor = colors.containerColor,
        contentColor = colors.contentColor,
    ) {
        jellocomponent.Icon(icon)
    }
}

@Composable
fun JelloExtendedFloatingActionButton(
    text: String,
    icon: Icon,
    onClick: () -> Unit,
    modifier: Modifier,
    expanded: Boolean,
    colors: JelloContainerColors,
) {
    ExtendedFloatingActionButton(
        text = { Text(text) },
        icon = { jellocomponent.Icon(icon) },
        onClick = onClick,
        modifier = modifier,
        expanded = expanded,
        containerColor = colors.containerColor,
        contentColor = colors.contentColor,
    )
}
