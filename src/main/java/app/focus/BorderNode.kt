/*
 * Draws an animated stroke over a composable's content as a Compose draw modifier node. At each
 * draw the stroke color comes from an Animatable read off indicationNode, and the width and shape
 * come from plain vars that OneInteractionBorderModifier.update overwrites. onAttach starts
 * indicationNode.c in the node's coroutine scope, which Compose cancels when the node detaches.
 */
package app.focus

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.unit.Dp
import androidx.recyclerview.widget.l3_2
import interaction.InteractionColors
import kotlinx.coroutines.launch

class BorderNode(
    var width: Dp,
    var shape: Shape,
    interactionSource: MutableInteractionSource,
    colors: InteractionColors,
    animationSpec: AnimationSpec<Color>,
    isEnabled: Boolean,
) : Modifier.Node(), DrawModifierNode {
    /**
     * Built once per node; later changes to its four inputs reach it through h0 in
     * OneInteractionBorderModifier.update.
     */
    val indicationNode = l3_2(interactionSource, colors, animationSpec, isEnabled)

    // The border is drawn on top of the content.
    @Suppress("UNCHECKED_CAST")
    override fun ContentDrawScope.draw() {
        drawContent()
        FocusRingDrawer.drawBorder(
            drawScope = this,
            shape = shape,
            strokeWidth = width,
            indicationState = indicationNode.e as Animatable<Color, *>,
        )
    }

    override fun onAttach() {
        coroutineScope.launch { indicationNode.c(invalidateDraw = true) }
    }
}
