/*
 * Describes a press-scale effect as a Compose modifier element for ScaleNode. create builds the
 * node once. update copies the three animation values into it and swaps its interaction source
 * through the node's state flow. equals decides whether update runs on recomposition, so every
 * stored value takes part in it and in hashCode.
 */
package app.focus

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

class OneInteractionScaleModifier(
    interactionSource: MutableInteractionSource,
    private val scaleDownAnimationSpec: AnimationSpec<Float>,
    private val scaleUpAnimationSpec: AnimationSpec<Float>,
    private val pressedScalePercent: Float,
) : ModifierNodeElement<ScaleNode>() {
    /**
     * Stored under the read-only InteractionSource type, which is the type ScaleNode takes.
     */
    private val interactionSource: InteractionSource = interactionSource

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OneInteractionScaleModifier) return false

        if (interactionSource != other.interactionSource) return false
        if (scaleDownAnimationSpec != other.scaleDownAnimationSpec) return false
        if (scaleUpAnimationSpec != other.scaleUpAnimationSpec) return false
        // compareTo rather than == on Float makes NaN equal to NaN and tells 0.0 from -0.0, the
        // same rules Float.hashCode follows, so equal elements hash equally.
        if (pressedScalePercent.compareTo(other.pressedScalePercent) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        var result = interactionSource.hashCode()
        result = 31 * result + scaleDownAnimationSpec.hashCode()
        result = 31 * result + scaleUpAnimationSpec.hashCode()
        result = 31 * result + pressedScalePercent.hashCode()
        return result
    }

    override fun toString(): String =
        "OneInteractionScaleModifier(interactionSource=$interactionSource, scaleDownAnimationSpec=$scaleDownAnimationSpec, scaleUpAnimationSpec=$scaleUpAnimationSpec, pressedScalePercent=$pressedScalePercent)"

    override fun update(node: ScaleNode) {
        node.scaleDownAnimationSpec = scaleDownAnimationSpec
        node.scaleUpAnimationSpec = scaleUpAnimationSpec
        node.pressedScalePercent = pressedScalePercent
        // Assigning a new source makes the node's collectLatest drop the old source and collect
        // the new one. A state flow ignores a value equal to its current one, so passing the same
        // source leaves collection undisturbed.
        node.interactionTracker.value = interactionSource
    }

    override fun create(): ScaleNode =
        ScaleNode(
            scaleDownAnimationSpec = scaleDownAnimationSpec,
            scaleUpAnimationSpec = scaleUpAnimationSpec,
            pressedScalePercent = pressedScalePercent,
            interactionSource = interactionSource,
        )

    override fun InspectorInfo.inspectableProperties() {
        name = "oneScaleIndication"
        properties["interactionSource"] = interactionSource
        properties["scaleDownAnimationSpec"] = scaleDownAnimationSpec
        properties["scaleUpAnimationSpec"] = scaleUpAnimationSpec
        properties["pressedScalePercent"] = pressedScalePercent
    }
}
