package app.focus

import inspection.InspectorInfo
import interaction.Modifier2
import nodes.ModifierNodeElement
import nodes.NodeInvalidator
import androidx.compose.ui.graphics.Color
import ui.draw.Shape
import ui.jello2.Dp2

/**
 * Modifier that draws a focus ring around the component with customizable shape and color.
 *
 * @param color The color of the focus ring.
 * @param strokeWidth The stroke width of the focus ring.
 * @param shape The shape of the focus ring.
 * @param padding Padding from the component bounds.
 * @param interactionSource Interaction source handed to the node.
 */
internal class OneFocusRingModifier(
  private val color: Long,
  private val strokeWidth: Float,
  private val shape: Shape,
  private val padding: Float,
  private val interactionSource: Modifier2
) : ModifierNodeElement<OneFocusRingNode>() {

  /**
   * Creates a new OneFocusRingNode instance.
   */
  override fun create(): OneFocusRingNode {
    // The node gets copies of the current values. Later changes arrive through update, not through
    // a new node.
    return OneFocusRingNode(
      color = color,
      strokeWidth = strokeWidth,
      shape = shape,
      padding = padding,
      interactionSource = interactionSource
    )
  }

  /**
   * Updates the existing OneFocusRingNode with new parameters.
   */
  override fun update(node: OneFocusRingNode) {
    node.color = color
    node.strokeWidth = strokeWidth
    node.shape = shape
    node.padding = padding
    // Hands the current interaction source to the node's state flow, so anything reading it sees
    // the new source.
    node.interactionState.updateState(null, interactionSource)
    // A redraw is requested here because a new color, shape or width would otherwise only show
    // after the next focus change.
    NodeInvalidator.invalidateDraw(node)
  }

  /**
   * Determines equality of this modifier with another object.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is OneFocusRingModifier) return false
    // Stroke width and padding are compared as Dp2 values, not as raw floats.
    return this.color == other.color &&
           Dp2(this.strokeWidth) == Dp2(other.strokeWidth) &&
           this.shape == other.shape &&
           Dp2(this.padding) == Dp2(other.padding) &&
           this.interactionSource == other.interactionSource
  }

  /**
   * Calculates hash code for the modifier.
   */
  override fun hashCode(): Int {
    // Every field compared in equals is mixed in here with the factor 31. Equal modifiers must
    // keep giving equal hashes.
    var result = color.hashCode()
    result = 31 * result + strokeWidth.hashCode()
    result = 31 * result + shape.hashCode()
    result = 31 * result + padding.hashCode()
    result = 31 * result + interactionSource.hashCode()
    return result
  }

  /**
   * Provides inspector information for debugging.
   */
  override fun InspectorInfo.inspectableProperties() {
    name = "oneFocusRing"
    // Color is held as a packed Long. It is wrapped in Color2 so the inspector shows a color, not
    // a number.
    properties["color"] = Color(color.toULong())
    properties["strokeWidth"] = Dp2(strokeWidth)
    properties["shape"] = shape
    properties["padding"] = Dp2(padding)
    properties["interactionSource"] = interactionSource
  }

  /**
   * Provides string representation of the modifier.
   */
  override fun toString(): String {
    return "OneFocusRingModifier(color=${Color(color.toULong())}, " +
           "strokeWidth=${Dp2(strokeWidth)}, " +
           "shape=$shape, " +
           "padding=${Dp2(padding)}, " +
           "interactionSource=$interactionSource)"
  }
}
