/*
 * A modifier element for a shaped, interaction-driven background node. It holds the colours,
 * shape, enabled flag, interaction source and animation spec. create builds an
 * InteractionBorderNode from them. update sets the shape directly and passes the other four values
 * to the node's interaction handler through bind. A read-only flag is fixed at false and reported
 * in the inspector, the hash and the string form. equals covers the five held values.
 */
package app.focusring

import e2.OutlineShape

import f0.MutableProgressSource
import f0.ProgressSource

import nt.ButtonColorSet

import app.ui.util2.FocusRingMath

import w2.NodeElement

import x1.NodeBase

import x2.InspectorData

import z.ElevationFactory

class OneInteractionBackgroundModifier(
    val colors: ButtonColorSet,
    val shape: OutlineShape,
    val isEnabled: Boolean,
    interactionSource: MutableProgressSource,
    val animationSpec: ElevationFactory
) : NodeElement() {
    /**
     * The constructor takes a mutable source, but the element exposes it only as a ProgressSource.
     */
    val interactionSource: ProgressSource = interactionSource

    override fun create(): NodeBase {
        return InteractionBorderNode(
            shape,
            animationSpec,
            colors,
            isEnabled,
            interactionSource,
        )
    }

    override fun update(node: NodeBase) {
        val interactionBorderNode = node as InteractionBorderNode

        val newShape = shape
        val newInteractionSource = interactionSource

        interactionBorderNode.shape = newShape
        // The handler receives the source, colours, spec and enabled flag together, so they are
        // rebound as one set.
        interactionBorderNode.interactionHandler.bind(
            newInteractionSource,
            colors,
            animationSpec,
            this.isEnabled,
        )
    }

    override fun inspectableProperties(info: InspectorData) {
        info.name = "oneInteractionBackground"
        info.properties.add(colors, "colors")
        info.properties.add(shape, "shape")
        info.properties.add(isEnabled, "isEnabled")
        // isReadOnly is always false here. hashCode mixes the same false, and toString prints it,
        // so all three stay consistent.
        info.properties.add(false, "isReadOnly")
        info.properties.add(interactionSource, "interactionSource")
        info.properties.add(animationSpec, "animationSpec")
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is OneInteractionBackgroundModifier) {
            return false
        }
        return colors == other.colors &&
            shape == other.shape &&
            isEnabled == other.isEnabled &&
            interactionSource == other.interactionSource &&
            animationSpec == other.animationSpec
    }

    override fun hashCode(): Int {
        // Starts from the colours' hash times 31 plus the shape's hash, times 31 again. The two
        // boolean mixes, the source and the animation spec then follow in that order.
        val shapeHash = (shape.hashCode() + colors.hashCode() * 31) * 31
        val flagsHash = FocusRingMath.mixBoolean(FocusRingMath.mixBoolean(shapeHash, 31, isEnabled), 31, false)
        val sourceHash = (interactionSource.hashCode() + flagsHash) * 31
        return animationSpec.hashCode() + sourceHash
    }

    override fun toString(): String {
        return "OneInteractionBackgroundModifier(colors=" + colors + ", shape=" + shape + ", isEnabled=" + isEnabled +
            ", isReadOnly=false, interactionSource=" + interactionSource + ", animationSpec=" + animationSpec + ")"
    }
}
