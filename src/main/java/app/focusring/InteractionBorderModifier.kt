/*
 * Describes an interaction border as fixed values and uses them to build or refresh a
 * BorderStrokeNode. create builds a fresh node. update writes shape and width straight into an
 * existing node, then hands the source, colors, spec and enabled flag to the node's
 * interactionHandler through j0. equals, hashCode and toString cover the six constructor values.
 * inspectableProperties and toString also report three flags that no constructor value can change.
 */
package app.focusring

import animation.ElevationFactory
import graphics.OutlineShape
import inspector.InspectorData
import interaction.AnimationHost
import modifier.ModifierNode
import node.NodeElement
import theme.ButtonColorSet
import unit.DpValue
import util.HashHelpers

class InteractionBorderModifier constructor(
    val width: Float,
    val shape: OutlineShape,
    val interactionSource: AnimationHost,
    val colors: ButtonColorSet,
    val animationSpec: ElevationFactory,
    val isEnabled: Boolean,
) : NodeElement() {

    /**
     * Each call gives a new node with its own interactionHandler, built from the values held here.
     */
    override fun create(): ModifierNode {
        return BorderStrokeNode(
            width = width,
            shape = shape,
            interactionSource = interactionSource,
            colors = colors,
            animationSpec = animationSpec,
            isEnabled = isEnabled,
        )
    }

    /**
     * inlineBorder, drawBorderOnTop and isReadOnly are constants here, not constructor values.
     * width is wrapped in DpValue so it is reported as a dp value rather than a bare float.
     */
    override fun inspectableProperties(properties: InspectorData) {
        properties.name = "oneInteractionBorder"
        val values = properties.values
        values.register(colors, "colors")
        values.register(shape, "shape")
        values.register(DpValue(width), "width")
        values.register(true, "inlineBorder")
        values.register(isEnabled, "isEnabled")
        values.register(interactionSource, "interactionSource")
        values.register(animationSpec, "animationSpec")
        values.register(true, "drawBorderOnTop")
        values.register(false, "isReadOnly")
    }

    /**
     * The cast assumes the node was made by create on this class. Shape and width are assigned
     * before j0 runs, and the handler itself is kept rather than rebuilt.
     */
    override fun update(link: ModifierNode) {
        (link as BorderStrokeNode).apply {
            this.shape = this@InteractionBorderModifier.shape
            this.width = this@InteractionBorderModifier.width
            interactionHandler.j0(
                interactionSource,
                colors,
                animationSpec,
                isEnabled
            )
        }
    }

    /**
     * Compares every constructor value. width goes through DpValue.areEqual rather than ==. The
     * three fixed flags take no part, since they never differ between instances.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InteractionBorderModifier) return false
        if (colors != other.colors) return false
        if (shape != other.shape) return false
        if (!DpValue.areEqual(width, other.width))
            return false
        if (isEnabled != other.isEnabled) return false
        if (interactionSource != other.interactionSource) return false
        if (animationSpec != other.animationSpec) return false
        return true
    }

    /**
     * Folds colors, shape, width, isEnabled, interactionSource and animationSpec with the
     * multiplier 31. It also mixes in the constant flags true, true and false at the places where
     * inlineBorder, drawBorderOnTop and isReadOnly appear in toString. Those constants shift the
     * hash but can never tell two instances apart.
     */
    override fun hashCode(): Int {
        var result = colors.hashCode() * 31
        result = HashHelpers.hashBoolean(
            HashHelpers.hashBoolean(
                HashHelpers.hashFloat((shape.hashCode() + result) * 31, width, 31),
                31,
                true
            ),
            31,
            isEnabled
        )
        result = (interactionSource.hashCode() + result) * 31
        result = HashHelpers.hashBoolean((animationSpec.hashCode() + result) * 31, 31, true)
        return false.hashCode() + result
    }

    /**
     * The printed label differs from the class name. The three flags are printed as fixed
     * literals.
     */
    override fun toString(): String {
        return "OneInteractionBorderModifier(" +
                "colors=$colors, " +
                "shape=$shape, " +
                "width=${DpValue.format(width)}, " +
                "inlineBorder=${true}, " +
                "isEnabled=$isEnabled, " +
                "interactionSource=$interactionSource, " +
                "animationSpec=$animationSpec, " +
                "drawBorderOnTop=${true}, " +
                "isReadOnly=${false})"
    }

}
