// Stand-in for the Jello design system's JelloBox (the maker's design-system library, not served anywhere): a box
// filled by the background it stands for, with the corner radius, an optional outline in the theme's icon colour,
// and the theme's content padding handed to its content.
package jellobox

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import app.ui.theme2.ChromeState
import background.LocalBackground
import jelloradius.JelloBoxRadius
import tagging.withTags
import tokens.LocalJelloColors
import tokens.LocalJelloDimens
import tokens.LocalJelloShapes

@Composable
fun JelloBox(
    modifier: Modifier = Modifier,
    background: ChromeState = LocalBackground.current,
    radius: JelloBoxRadius = JelloBoxRadius.S,
    isOutlined: Boolean = false,
    content: @Composable BoxScope.(PaddingValues) -> Unit,
) {
    val colors = LocalJelloColors.current
    val dimens = LocalJelloDimens.current
    val shape = when (radius) {
        JelloBoxRadius.XS -> LocalJelloShapes.current.tiny
        JelloBoxRadius.S -> LocalJelloShapes.current.small
        JelloBoxRadius.None -> RectangleShape
    }
    val color = when (background) {
        ChromeState.Default, ChromeState.Alternative -> colors.surface
        ChromeState.Neutral -> colors.background
        ChromeState.Hidden -> Color.Transparent
    }
    val outline = if (isOutlined) Modifier.border(dimens.borderWidthSmall, colors.iconTint, shape) else Modifier
    CompositionLocalProvider(LocalBackground provides background) {
        Box(
            modifier = modifier
                .withTags(testTag = "test-tag-jello-box", cid = "cid-jello-box")
                .clip(shape)
                .background(color, shape)
                .then(outline),
        ) {
            content(PaddingValues(dimens.spacingLarge))
        }
    }
}
