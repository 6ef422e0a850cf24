/*
 * Describes an interaction-driven border as a Compose modifier element. create builds a BorderNode
 * from its six values, and update pushes them into an existing node when a new element differs.
 * Because Compose calls update only when equals reports a difference, equals and hashCode decide
 * when the node and its indication helper receive new parameters. Three flags are fixed for this
 * element and appear only in hashCode, toString and the inspector.
 */
package app.focus

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.unit.Dp
import interaction.InteractionColors

class OneInteractionBorderModifier(
    val width: Dp,
    val shape: Shape,
    val interactionSource: MutableInteractionSource,
    val colors: InteractionColors,
    val animationSpec: AnimationSpec<Color>,
    val isEnabled: Boolean,
) : ModifierNodeElement<BorderNode>() {
    override fun create(): BorderNode =
        BorderNode(
            width = width,
            shape = shape,
            interactionSource = interactionSource,
            colors = colors,
            animationSpec = animationSpec,
            isEnabled = isEnabled,
        )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OneInteractionBorderModifier) return false

        // All six constructor values are compared; the fixed flags are left out because they match
        // for every instance.
        return colors == other.colors &&
            shape == other.shape &&
            width == other.width &&
            isEnabled == other.isEnabled &&
            interactionSource == other.interactionSource &&
            animationSpec == other.animationSpec
    }

    // The fixed flags (inlineBorder, drawBorderOnTop, isReadOnly) take part as constants.
    override fun hashCode(): Int {
        var result = colors.hashCode()
        result = 31 * result + shape.hashCode()
        result = 31 * result + width.hashCode()
        // Boolean.hashCode gives 1231 for true and 1237 for false, so these steps add the same
        // amounts to every instance's hash and keep it consistent with equals.
        result = 31 * result + true.hashCode()
        result = 31 * result + isEnabled.hashCode()
        result = 31 * result + interactionSource.hashCode()
        result = 31 * result + animationSpec.hashCode()
        result = 31 * result + true.hashCode()
        result = 31 * result + false.hashCode()
        return result
    }

    override fun toString(): String =
        "OneInteractionBorderModifier(colors=$colors, shape=$shape, width=$width, inlineBorder=true, isEnabled=$isEnabled, interactionSource=$interactionSource, animationSpec=$animationSpec, drawBorderOnTop=true, isReadOnly=false)"

    override fun InspectorInfo.inspectableProperties() {
        name = "oneInteractionBorder"
        properties["colors"] = colors
        properties["shape"] = shape
        properties["width"] = width
        properties["inlineBorder"] = true
        properties["isEnabled"] = isEnabled
        properties["interactionSource"] = interactionSource
        properties["animationSpec"] = animationSpec
        properties["drawBorderOnTop"] = true
        properties["isReadOnly"] = false
    }

    override fun update(node: BorderNode) {
        node.shape = shape
        node.width = width
        // shape and width are assigned directly and read at the next draw, while the four
        // indication values go to indicationNode through h0.
        node.indicationNode.h0(interactionSource, colors, animationSpec, isEnabled)
    }
}
