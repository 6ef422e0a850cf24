package app.focus

import app.continuation.DispatchSuspendLambda
import coroutines.CoroutineBuilders
import my.FlowBuilders
import my.StateFlowReader
import focusing.FocusEventModifierNode
import focusing.PagingEventFlag
import graphics.DrawContext
import graphics.Stroke
import interaction.Modifier2
import modifiers.ModifierNode
import nodes.DrawModifierNode
import nodes.DrawScope
import nodes.NodeInvalidator
import app.core2.TaggedHolder
import ui.draw.Shape
import ui.draw.drawOutline

/**
 * Modifier node that draws a focus ring around the component with customizable shape and color.
 *
 * @param color The color of the focus ring.
 * @param strokeWidth The stroke width of the focus ring.
 * @param shape The shape of the focus ring.
 * @param padding Padding from the component bounds.
 * @param interactionSource Interaction source held by the node.
 */
internal class OneFocusRingNode(
  var color: Long,
  var strokeWidth: Float,
  var shape: Shape,
  var padding: Float,
  interactionSource: Modifier2,
) : ModifierNode(), DrawModifierNode, FocusEventModifierNode {

  /**
   * State tracking focus.
   */
  var isFocused: Boolean = false

  /**
   * Also makes the ring drawn when set.
   */
  var isPressed: Boolean = false

  /**
   * Holds the current interaction source.
   */
  val interactionState: StateFlowReader = FlowBuilders.mutableStateFlow(interactionSource)

  /**
   * Draw the focus ring when focused or pressed, then the content.
   */
  override fun draw(context: DrawContext) {
    // The ring is drawn only while focused or pressed. The content is drawn afterwards in every
    // case, on top of the ring.
    if (isFocused || isPressed) {
      val ringColor = color
      val ringPadding = padding
      val ringShape = shape
      val ringBorderWidth = strokeWidth

      val scope = context as DrawScope
      val drawContext = scope.drawContext
      val strokePx = scope.toPx(ringBorderWidth)
      val stroke = Stroke(strokePx)

      // The ring sits outside the content by half the stroke plus the padding on every side
      val inset = strokePx / 2.0f + scope.toPx(ringPadding)
      // Inset applies on both sides. For example, a 2px stroke and 4px padding give an inset of
      // 5px, so each dimension grows by 10px.
      val growth = 2 * inset
      val width = java.lang.Float.intBitsToFloat((drawContext.size() shr 32).toInt()) + growth
      val height = java.lang.Float.intBitsToFloat((drawContext.size() and 0xffffffffL).toInt()) + growth
      // Packs width into the high 32 bits and height into the low 32 bits, the layout the size was
      // read from.
      val sizeExpanded = (java.lang.Float.floatToRawIntBits(height).toLong() and 0xffffffffL) or
        (java.lang.Float.floatToRawIntBits(width).toLong() shl 32)
      // Shifting up and left by the inset centers the enlarged outline on the content.
      val offset = -inset

      val outline = ringShape.createOutline(
        sizeExpanded,
        scope.layoutDirection,
        context
      )

      (drawContext.state.transform as TaggedHolder).translate(offset, offset)
      // The reverse translation runs even if drawing throws.
      try {
        context.drawOutline(outline, ringColor, style = stroke)
      } finally {
        (drawContext.state.transform as TaggedHolder).translate(-offset, -offset)
      }
    }
    (context as DrawScope).drawContent()
  }

  /**
   * Called when the node is attached to the UI hierarchy.
   */
  override fun onAttach() {
    // Starts work in the node's own coroutine scope once the node is attached.
    CoroutineBuilders.launch(coroutineScope, block = DispatchSuspendLambda(this, 24, null))
  }

  /**
   * Handles focus change events.
   */
  override fun onFocusEvent(focusState: PagingEventFlag) {
    // Redraws only when focus actually changes, so repeated events with the same state cost
    // nothing.
    val wasFocused = isFocused
    isFocused = focusState.isFocused
    if (wasFocused != isFocused) {
      NodeInvalidator.invalidateDraw(this)
    }
  }
}
