/*
 * Compose modifier element that creates a HoverableNode bound to an interaction source and updates
 * that node in place on recomposition. Equality and hashCode use only the source, so an element
 * with the same source counts as unchanged.
 */
package app.hoverable

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

internal class HoverableElement(val interactionSource: MutableInteractionSource) :
    ModifierNodeElement<HoverableNode>() {
    override fun create() = HoverableNode().also { it.interactionSource = interactionSource }

    override fun update(node: HoverableNode) {
        // A different source makes the node run resetState before it is rebound to the new source.
        // An equal source leaves the node untouched.
        if (node.interactionSource != interactionSource) {
            node.apply {
                resetState()
                interactionSource = this@HoverableElement.interactionSource
            }
        }
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "hoverable"
        properties["interactionSource"] = interactionSource
        properties["enabled"] = true
    }

    override fun hashCode(): Int {
        return interactionSource.hashCode() * 31
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is HoverableElement) {
            if (other.interactionSource != interactionSource) return false
            return true
        }
        return false
    }
}
