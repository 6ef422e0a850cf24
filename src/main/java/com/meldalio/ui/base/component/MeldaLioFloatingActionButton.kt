/*
 * Wraps the Jello floating action buttons so that callers pass MeldaLio colors. Each public
 * composable forwards its arguments by position to the matching Jello composable and converts only
 * the colors, through toJelloContainerColors, on every recomposition. Default colors come from
 * MeldaLio defaults objects that are read during composition, so a caller that passes nothing gets
 * whatever those return at that point. A private preview draws the extended button expanded, then
 * collapsed, then the plain button.
 */
package com.meldalio.ui.base.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.meldalio.ui.base.component.preview.MeldaLioComponentPreview
import com.meldalio.ui.base.component.shared.MeldaLioContainerColors
import com.meldalio.ui.base.component.shared.toJelloContainerColors
import com.meldalio.ui.base.icons.MeldaLioIcons
import fab.JelloExtendedFloatingActionButton
import fab.JelloFloatingActionButton
import icon.Icon
import icons3.jelloAdd

/**
 * Only MeldaLio types are exposed here; colors are converted to the Jello form before being passed
 * on. expanded defaults to true.
 */
@Composable
fun MeldaLioExtendedFloatingActionButton(
    text: String,
    icon: Icon,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    expanded: Boolean = true,
    colors: MeldaLioContainerColors = MeldaLioExtendedFloatingActionButtonDefaults.colors(),
) {
    // Arguments are passed by position, not by name, so this call must be kept in step with the
    // Jello parameter order whenever either signature changes.
    JelloExtendedFloatingActionButton(
        text,
        icon,
        onClick,
        modifier,
        expanded,
        colors.toJelloContainerColors(),
    )
}

/**
 * Same forwarding as the extended button, but with no text or expanded state; its default colors
 * come from MeldaLioFloatingActionButtonDefaults rather than from the extended-button defaults.
 */
@Composable
fun MeldaLioFloatingActionButton(
    icon: Icon,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    colors: MeldaLioContainerColors = MeldaLioFloatingActionButtonDefaults.colors(),
) {
    JelloFloatingActionButton(
        icon,
        onClick,
        modifier,
        colors.toJelloContainerColors(),
    )
}

@Composable
private fun Preview() = MeldaLioComponentPreview {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // This button and the next one differ only in expanded, so the preview shows both states
        // of one button side by side.
        MeldaLioExtendedFloatingActionButton(
            text = "ExtendedFab",
            icon = MeldaLioIcons.Default.jelloAdd,
            onClick = {},
            expanded = true,
        )
        MeldaLioExtendedFloatingActionButton(
            text = "ExtendedFab",
            icon = MeldaLioIcons.Default.jelloAdd,
            onClick = {},
            expanded = false,
        )
        MeldaLioFloatingActionButton(
            icon = MeldaLioIcons.Default.jelloAdd,
            onClick = {},
        )
    }
}
