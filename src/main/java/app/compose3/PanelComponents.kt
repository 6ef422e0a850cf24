/*
 * Builds a themed panel: Panel stacks an optional icon, title, body text, free content and a
 * button row inside a width-bounded Surface, and PanelDialog shows that panel in a Dialog using
 * theme colors. Sizes, spacing, shapes, colors and typography are read from the Jello composition
 * locals, so a Jello theme should be provided above these composables. Buttons go through
 * PanelButtons under a borderless button style; its custom measure policy chooses between one
 * end-aligned row and a right-aligned stack.
 */
package app.compose3

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.ui.theme.LocalJelloColors
import app.ui.theme.LocalJelloDimens
import app.ui.theme.LocalJelloShapes
import app.ui.theme.LocalJelloTypography
import buttons.ButtonStyle
import buttons.LocalButtonStyle

/**
 * Panel surfaces are held to this width range by sizeIn, and the button row is measured within it
 * less the horizontal padding.
 */
val PanelMinWidth: Dp = 280.dp
val PanelMaxWidth: Dp = 560.dp

@Composable
fun PanelButtons(
    content: (@Composable () -> Unit)?,
    kind: PanelKind,
    modifier: Modifier,
) {
    // With no button content nothing is emitted, so no empty Layout is added.
    if (content == null) return
    val dimens = LocalJelloDimens.current
    // The policy is rebuilt only when dimens or kind change; spacing is converted to pixels inside
    // the measure block, using the current density.
    val measurePolicy = remember(dimens, kind) {
        // Buttons sit in one row aligned to the end when they fit, otherwise they are stacked.
        MeasurePolicy { measurables, constraints ->
            val spacing = dimens.buttonSpacing.roundToPx()
            // Minimums are dropped so each button measures at its own size instead of being
            // stretched to the incoming minimum width or height.
            val placeables = measurables.map { it.measure(constraints.copy(minWidth = 0, minHeight = 0)) }
            // There is one gap between each adjacent pair; the coercion keeps it at zero for an
            // empty list, and a single child gives zero anyway.
            val gaps = spacing * (placeables.size - 1).coerceAtLeast(0)
            val rowWidth = placeables.sumOf { it.width } + gaps
            // Example: spacing 8px and buttons 100px and 120px wide give rowWidth 228; with
            // maxWidth 300 they share a row, and with maxWidth 200 they stack.
            val stacked = rowWidth > constraints.maxWidth
            // A stack is as wide as its widest button (120 in the example) and a row is rowWidth
            // wide; either value is clamped into the incoming constraints.
            val width = (if (stacked) placeables.maxOfOrNull { it.width } ?: 0 else rowWidth)
                .coerceIn(constraints.minWidth, constraints.maxWidth)
            // A stack's height is the sum of the heights plus the same gaps, while a row's height
            // is its tallest button.
            val height = (if (stacked) placeables.sumOf { it.height } + gaps else placeables.maxOfOrNull { it.height } ?: 0)
                .coerceIn(constraints.minHeight, constraints.maxHeight)
            layout(width, height) {
                // x starts at the right edge and walks left, so the first child ends up rightmost:
                // in the 228px row it lands at 128 and the second at 0.
                var x = width
                var y = 0
                placeables.forEach { placeable ->
                    if (stacked) {
                        // Stacked buttons are right-aligned within the width and placed top to
                        // bottom in child order.
                        placeable.placeRelative(width - placeable.width, y)
                        y += placeable.height + spacing
                    } else {
                        x -= placeable.width
                        // placeRelative mirrors these positions in right-to-left layouts, keeping
                        // the row at the end edge.
                        placeable.placeRelative(x, 0)
                        x -= spacing
                    }
                }
            }
        }
    }
    Layout(content = content, modifier = modifier, measurePolicy = measurePolicy)
}

@Composable
fun PanelDialog(
    onDismissRequest: () -> Unit,
    modifier: Modifier,
    icon: (@Composable () -> Unit)?,
    title: (@Composable () -> Unit)?,
    text: (@Composable () -> Unit)?,
    buttons: (@Composable () -> Unit)?,
    kind: PanelKind?,
    properties: DialogProperties,
    content: (@Composable ColumnScope.() -> Unit)? = null,
) {
    // Colors are resolved from the theme before the Dialog opens and passed to Panel explicitly:
    // primary content for text, the elevated surface for the container and the accent for the
    // icon.
    val colors = LocalJelloColors.current
    val textColor = colors.contentPrimary
    val containerColor = colors.surfaceElevated
    val iconColor = colors.accent
    Dialog(onDismissRequest = onDismissRequest, properties = properties) {
        // The caller's modifier goes on this wrapper Box, while Panel keeps its default Modifier.
        Box(modifier = modifier) {
            Panel(
                icon = icon,
                title = title,
                text = text,
                buttons = buttons,
                kind = kind,
                iconColor = iconColor,
                textColor = textColor,
                containerColor = containerColor,
                content = content,
            )
        }
    }
}

@Composable
fun Panel(
    modifier: Modifier = Modifier,
    icon: (@Composable () -> Unit)?,
    title: (@Composable () -> Unit)?,
    text: (@Composable () -> Unit)?,
    buttons: (@Composable () -> Unit)?,
    kind: PanelKind?,
    iconColor: Color,
    textColor: Color,
    containerColor: Color,
    content: (@Composable ColumnScope.() -> Unit)?,
) {
    val typography = LocalJelloTypography.current
    val dimens = LocalJelloDimens.current
    val panelPadding = dimens.panelPadding
    val panelSpacing = dimens.panelSpacing
    val buttonSpacing = dimens.buttonSpacing
    // Shared horizontal inset for icon, title, text and buttons; the Column pads only vertically,
    // so custom content gets no horizontal inset.
    val contentPadding = Modifier.padding(horizontal = panelPadding)
    // wrapContentHeight lets the panel take its children's height, and sizeIn bounds its width
    // between PanelMinWidth and PanelMaxWidth.
    Surface(
        modifier = modifier.wrapContentHeight().sizeIn(minWidth = PanelMinWidth, maxWidth = PanelMaxWidth),
        shape = LocalJelloShapes.current.panel,
        color = containerColor,
        tonalElevation = 0.dp,
    ) {
        Column(modifier = Modifier.padding(vertical = panelPadding)) {
            // Each optional slot is skipped entirely when null, together with its trailing spacer,
            // so a missing part leaves no gap.
            if (icon != null) {
                val iconModifier = contentPadding.align(Alignment.CenterHorizontally)
                // The icon color is provided as LocalContentColor, so composables inside the icon
                // slot that read it pick up the accent.
                CompositionLocalProvider(LocalContentColor provides iconColor) {
                    Box(modifier = iconModifier) { icon() }
                }
                Spacer(modifier = Modifier.height(panelSpacing))
            }
            if (title != null) {
                ProvideContentColorAndTextStyle(textColor, typography.headlineSmall) {
                    Box(modifier = contentPadding) { title() }
                }
                Spacer(modifier = Modifier.height(panelSpacing))
            }
            // Body text has no spacer after it; the button row adds its own buttonSpacing gap
            // above itself.
            if (text != null) {
                ProvideContentColorAndTextStyle(textColor, typography.bodyMedium) {
                    Box(modifier = contentPadding) { text() }
                }
            }
            // Custom content runs in this ColumnScope, so it can use Column modifiers such as
            // align or weight.
            content?.invoke(this)
            // The button row is drawn only when both buttons and kind are given.
            if (buttons != null && kind != null) {
                val buttonsModifier = contentPadding.align(Alignment.End)
                Spacer(modifier = Modifier.height(buttonSpacing))
                ProvideBorderlessButtonStyle {
                    PanelButtons(content = buttons, kind = kind, modifier = buttonsModifier)
                }
            }
        }
    }
}

@Composable
fun ProvideContentColorAndTextStyle(
    contentColor: Color,
    textStyle: TextStyle,
    content: @Composable () -> Unit,
) {
    // Merging keeps the inherited style's attributes that textStyle leaves unspecified, unlike
    // ProvideBorderlessButtonStyle, which replaces the text style outright.
    val mergedStyle = LocalTextStyle.current.merge(textStyle)
    CompositionLocalProvider(
        LocalContentColor provides contentColor,
        LocalTextStyle provides mergedStyle,
        content = content,
    )
}

@Composable
fun ProvideBorderlessButtonStyle(
    contentColor: Color = LocalJelloColors.current.accent,
    textStyle: TextStyle = LocalJelloTypography.current.labelMedium,
    content: @Composable () -> Unit,
) {
    // Content below reads ButtonStyle.Borderless from LocalButtonStyle, together with the provided
    // color and text style.
    CompositionLocalProvider(
        LocalContentColor provides contentColor,
        LocalTextStyle provides textStyle,
        LocalButtonStyle provides ButtonStyle.Borderless,
        content = content,
    )
}
