// Stand-in for the Jello design system's JelloCard (the maker's design-system library, not served anywhere):
// a Material3 card in the theme's large shape, raised by the elevation, filled by the given colour or by the
// background it sits on, and clickable when onClick is given; the content gets the theme's content padding.
package jellocard

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.theme2.ChromeState
import background.LocalBackground
import jelloelevation.JelloCardElevation
import tagging.withTags
import tokens.LocalJelloColors
import tokens.LocalJelloDimens
import tokens.LocalJelloElevations
import tokens.LocalJelloShapes

@Composable
fun JelloCard(
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    elevation: JelloCardElevation = JelloCardElevation.Default,
    color: Color? = null,
    background: ChromeState = LocalBackground.current,
    content: @Composable (PaddingValues) -> Unit,
) {
    val colors = LocalJelloColors.current
    val elevations = LocalJelloElevations.current
    val shadow = when (elevation) {
        JelloCardElevation.None -> 0.dp
        JelloCardElevation.Default -> elevations.boxShadowSmall
        JelloCardElevation.Draggable -> elevations.boxShadowLarge
    }
    val containerColor = color ?: when (background) {
        ChromeState.Default, ChromeState.Alternative -> colors.surface
        ChromeState.Neutral -> colors.background
        ChromeState.Hidden -> Color.Transparent
    }
    val padding = PaddingValues(LocalJelloDimens.current.spacingLarge)
    val cardModifier = modifier.withTags(testTag = "test-tag-jello-card", cid = "cid-jello-card")
    val cardColors = CardDefaults.cardColors(containerColor = containerColor, contentColor = colors.contentPrimary)
    val cardElevation = CardDefaults.cardElevation(defaultElevation = shadow)
    CompositionLocalProvider(LocalBackground provides background) {
        if (onClick != null) {
            Card(onClick, cardModifier, shape = LocalJelloShapes.current.large, colors = cardColors, elevation = cardElevation) {
                content(padding)
            }
        } else {
            Card(cardModifier, shape = LocalJelloShapes.current.large, colors = cardColors, elevation = cardElevation) {
                content(padding)
            }
        }
    }
}
