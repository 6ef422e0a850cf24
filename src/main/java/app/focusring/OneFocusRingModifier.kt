/*
 * A modifier element that describes a focus ring by its colour, stroke width, shape, padding and
 * interaction source. create builds a OneFocusRingNode from these values. update copies them into
 * an existing node, rebinds the node's interaction state to the current source, and requests a
 * redraw. equals and hashCode both cover all five values; they let the framework decide whether an
 * element changed. Colour is compared as a packed Long and the dp values through DpValue.areEqual.
 * inspectableProperties and toString report the same five values under the name oneFocusRing.
 */
package app.focusring

import com.google.crypto.tink.shaded.protobuf.s0_2

import e2.Color2
import e2.OutlineShape

import f0.ProgressSource

import ju.PackedLongs

import app.ui.util2.FocusRingMath

import u3.DpValue

import w2.LayoutUtils
import w2.NodeElement

import x1.NodeBase

import x2.InspectorData

class OneFocusRingModifier(
    val color: Long,
    val strokeWidth: Float,
    val shape: OutlineShape,
    val padding: Float,
    val interactionSource: ProgressSource
) : NodeElement() {
    override fun create(): NodeBase {
        return OneFocusRingNode(
            color,
            strokeWidth,
            shape,
            padding,
            interactionSource,
        )
    }

    override fun update(node: NodeBase) {
        val oneFocusRingNode: OneFocusRingNode = node as OneFocusRingNode

        val newShape = shape
        val newInteractionSource = interactionSource

        oneFocusRingNode.color = color
        oneFocusRingNode.strokeWidth = strokeWidth
        oneFocusRingNode.shape = newShape
        oneFocusRingNode.padding = padding
        // Points the node's interaction state at the current source without recreating the node.
        oneFocusRingNode.interactionState.updateState(null, newInteractionSource)

        // The redraw is requested on every update, since any of the copied values may have changed
        // and draw reads them directly.
        LayoutUtils.invalidateDraw(oneFocusRingNode)
    }

    override fun inspectableProperties(info: InspectorData) {
        info.name = "oneFocusRing"
        info.properties.add(Color2(color), "color")
        info.properties.add(DpValue(strokeWidth), "strokeWidth")
        info.properties.add(shape, "shape")
        info.properties.add(DpValue(padding), "padding")
        info.properties.add(interactionSource, "interactionSource")
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is OneFocusRingModifier) {
            return false
        }
        return PackedLongs.areEqual(color, other.color) &&
            DpValue.areEqual(strokeWidth, other.strokeWidth) &&
            shape == other.shape &&
            DpValue.areEqual(padding, other.padding) &&
            interactionSource == other.interactionSource
    }

    override fun hashCode(): Int {
        // Chains the fields: each step multiplies the running hash by 31 and mixes in the next
        // value through FocusRingMath.mixFloat, ending with the interaction source's hash.
        val strokeHash = FocusRingMath.mixFloat(color.hashCode() * 31, strokeWidth, 31)
        val paddingHash = FocusRingMath.mixFloat((shape.hashCode() + strokeHash) * 31, padding, 31)
        return interactionSource.hashCode() + paddingHash
    }

    override fun toString(): String {
        val colorText = Color2.describe(color)
        val strokeText = DpValue.describe(strokeWidth)
        val paddingText = DpValue.describe(padding)
        // Colour and dp values are printed through their describe helpers, not as raw Long or
        // Float bits.
        return s0_2.u("OneFocusRingModifier(color=", colorText, ", strokeWidth=", strokeText, ", shape=").append(shape)
            .append(", padding=").append(paddingText).append(", interactionSource=").append(interactionSource)
            .append(")").toString()
    }
}
