/*
 * Holds the settings for a press scale effect and turns them into an InteractionScaleNode. create
 * builds a node from the two specs, the pressed percent and the interaction source. update copies
 * the specs and the percent into an existing node and passes the source to the node's
 * interactionState. equals, hashCode, inspectableProperties and toString all use the same four
 * values.
 */
package app.focusring

import animation.ElevationFactory
import inspector.InspectorData
import interaction.AnimationHost
import interaction.ProgressSource
import modifier.ModifierNode
import node.NodeElement

class InteractionScaleModifier constructor(
    interactionSource: AnimationHost,
    val scaleDownAnimationSpec: ElevationFactory,
    val scaleUpAnimationSpec: ElevationFactory,
    val pressedScalePercent: Float,
) : NodeElement() {

    /**
     * Accepted as AnimationHost but stored as ProgressSource, the type that the node and its state
     * holder take.
     */
    val interactionSource: ProgressSource = interactionSource

    override fun create(): ModifierNode {
        return InteractionScaleNode(
            scaleDownAnimationSpec = scaleDownAnimationSpec,
            scaleUpAnimationSpec = scaleUpAnimationSpec,
            pressedScalePercent = pressedScalePercent,
            interactionSource = interactionSource
        )
    }

    override fun inspectableProperties(properties: InspectorData) {
        properties.name = "oneScaleIndication"
        val values = properties.values
        values.register(interactionSource, "interactionSource")
        values.register(scaleDownAnimationSpec, "scaleDownAnimationSpec")
        values.register(scaleUpAnimationSpec, "scaleUpAnimationSpec")
        values.register(pressedScalePercent, "pressedScalePercent")
    }

    /**
     * Assumes the node was made by create here. The three vars change at once, while the source
     * goes through interactionState.updateState.
     */
    override fun update(link: ModifierNode) {
        (link as InteractionScaleNode).apply {
            this.scaleDownAnimationSpec = this@InteractionScaleModifier.scaleDownAnimationSpec
            this.scaleUpAnimationSpec = this@InteractionScaleModifier.scaleUpAnimationSpec
            this.pressedScalePercent = this@InteractionScaleModifier.pressedScalePercent
            interactionState.updateState(null, this@InteractionScaleModifier.interactionSource)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InteractionScaleModifier) return false

        if (interactionSource != other.interactionSource) return false
        if (scaleDownAnimationSpec != other.scaleDownAnimationSpec) return false
        if (scaleUpAnimationSpec != other.scaleUpAnimationSpec) return false
        if (pressedScalePercent.compareTo(other.pressedScalePercent) != 0) return false

        return true
    }

    /**
     * Uses the usual 31-multiplier fold in declaration order. For example, hashes 1, 2, 3 and 4
     * give ((1*31+2)*31+3)*31+4 = 31810.
     */
    override fun hashCode(): Int {
        var result = interactionSource.hashCode()
        result = 31 * result + scaleDownAnimationSpec.hashCode()
        result = 31 * result + scaleUpAnimationSpec.hashCode()
        result = 31 * result + pressedScalePercent.hashCode()
        return result
    }

    override fun toString(): String {
        return "OneInteractionScaleModifier(" +
                "interactionSource=$interactionSource, " +
                "scaleDownAnimationSpec=$scaleDownAnimationSpec, " +
                "scaleUpAnimationSpec=$scaleUpAnimationSpec, " +
                "pressedScalePercent=$pressedScalePercent)"
    }

}
