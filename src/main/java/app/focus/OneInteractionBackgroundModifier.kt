/*
 * Builds a BorderShapeNode from colors, shape, enabled flag, interaction source and animation
 * spec, then keeps that node current. create passes all five values at once, while update assigns
 * the shape directly and forwards the other four to the node's indicationNode. equals and hashCode
 * cover the same five values, so equal elements hash alike, and the hash, string and inspector
 * output also carry a constant isReadOnly of false.
 */
package app.focus

import animation.AnimationSpec
import inspection.InspectorInfo
import interaction.Modifier2
import interaction.MutableInteractionSource
import nodes.ModifierNodeElement
import theme.JelloColors
import ui.draw.Shape

internal class OneInteractionBackgroundModifier(
  private val colors: JelloColors,
  private val shape: Shape,
  private val isEnabled: Boolean,
  interactionSource: MutableInteractionSource,
  private val animationSpec: AnimationSpec
) : ModifierNodeElement<BorderShapeNode>() {

  /**
   * Stored as Modifier2, so equals, hashCode and the node all receive the same reference given to
   * the constructor.
   */
  private val interactionSource: Modifier2 = interactionSource

  override fun create(): BorderShapeNode =
    BorderShapeNode(
      shape = shape,
      animationSpec = animationSpec,
      colors = colors,
      isEnabled = isEnabled,
      interactionSource = interactionSource
    )

  /**
   * Shape is set on the node directly, while source, colors, spec and enabled go to
   * indicationNode.update in that order.
   */
  override fun update(node: BorderShapeNode) {
    node.shape = shape
    node.indicationNode.update(interactionSource, colors, animationSpec, isEnabled)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is OneInteractionBackgroundModifier) return false
    return colors == other.colors &&
        shape == other.shape &&
        isEnabled == other.isEnabled &&
        interactionSource == other.interactionSource &&
        animationSpec == other.animationSpec
  }

  override fun hashCode(): Int {
    var result = colors.hashCode()
    result = 31 * result + shape.hashCode()
    result = 31 * result + isEnabled.hashCode()
    // isReadOnly is always false
    result = 31 * result + false.hashCode()
    result = 31 * result + interactionSource.hashCode()
    result = 31 * result + animationSpec.hashCode()
    return result
  }

  override fun toString(): String {
    return "OneInteractionBackgroundModifier(" +
      "colors=$colors, " +
      "shape=$shape, " +
      "isEnabled=$isEnabled, " +
      "isReadOnly=false, " +
      "interactionSource=$interactionSource, " +
      "animationSpec=$animationSpec)"
  }

  override fun InspectorInfo.inspectableProperties() {
    name = "oneInteractionBackground"
    properties["colors"] = colors
    properties["shape"] = shape
    properties["isEnabled"] = isEnabled
    properties["isReadOnly"] = false
    properties["interactionSource"] = interactionSource
    properties["animationSpec"] = animationSpec
  }
}
