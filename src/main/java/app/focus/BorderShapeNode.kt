/*
 * Fills the node's shape with an animated color behind the content, as a Compose draw modifier
 * node built on the same l3_2 helper as BorderNode. At each draw the outline is rebuilt from the
 * current size, layout direction and density, so the fill follows size and direction changes.
 * onAttach starts indicationNode.c in the node's coroutine scope, which ends when the node
 * detaches.
 */
package app.focus

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.DrawModifierNode
import androidx.recyclerview.widget.l3_2
import interaction.InteractionColors
import kotlinx.coroutines.launch

internal class BorderShapeNode(
    private var shape: Shape,
    animationSpec: AnimationSpec<Color>,
    colors: InteractionColors,
    isEnabled: Boolean,
    interactionSource: InteractionSource,
) : Modifier.Node(), DrawModifierNode {

    private val indicationNode = l3_2(interactionSource, colors, animationSpec, isEnabled)

    // The filled outline is drawn below the content, in the current animated color.
    @Suppress("UNCHECKED_CAST")
    override fun ContentDrawScope.draw() {
        drawOutline(
            outline = shape.createOutline(size, layoutDirection, this),
            color = (indicationNode.e as Animatable<Color, *>).value,
        )
        drawContent()
    }

    override fun onAttach() {
        coroutineScope.launch { indicationNode.c(invalidateDraw = true) }
    }

}
