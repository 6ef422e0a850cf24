/*
 * A drawing node that paints a focus ring outside its content while it is focused or hovered, and
 * always draws the content after that. onFocusEvent tracks focus and requests a redraw only when
 * focus actually flips. draw reads colour, stroke width, padding and shape from mutable fields
 * that the modifier's update overwrites. onAttach launches a coroutine in the node's scope with
 * ResumableTaskLambda(this, 24, null).
 */
package app.focusring

import app.sessions.jobs.ResumableTaskLambda

import androidx.compose.ui.focus.FocusEventNode
import c2.FocusStateValue

import e2.OutlineShape
import e2.ShapeOutline

import f0.ProgressSource

import g2.DrawingScope
import g2.StrokeStyle

import kotlinx.coroutines.BuildersKt

import ky.FlowHolder
import ky.FlowUtils

import w2.DrawNode
import w2.LayoutUtils
import w2.NodeDrawScope

import x1.NodeBase

import yh.ScrollHolder

class OneFocusRingNode(
    var color: Long,
    var strokeWidth: Float,
    var shape: OutlineShape,
    var padding: Float,
    interactionSource: ProgressSource
) : NodeBase(), DrawNode, FocusEventNode {
    /**
     * Wraps the interaction source in a FlowHolder, so the modifier can swap sources through
     * updateState on a live node.
     */
    val interactionState: FlowHolder = FlowUtils.stateOf(interactionSource)

    var focused: Boolean = false
    var hovered: Boolean = false

    override fun onAttach() {
        BuildersKt.launch(coroutineScope, null, null, ResumableTaskLambda(this, 24, null), 3)
    }

    override fun onFocusEvent(focusState: FocusStateValue) {
        val isFocused = focusState.isFocused()
        if (focused != isFocused) {
            focused = isFocused
            LayoutUtils.invalidateDraw(this)
        }
    }

    override fun draw(scope: DrawingScope) {
        // hovered is a public var; like focused, it turns the ring on.
        if (focused || this.hovered) {
            val nodeScope = scope as NodeDrawScope
            val drawArea = nodeScope.canvasScope
            val strokePx = nodeScope.toPx(strokeWidth)
            val stroke = StrokeStyle(strokePx, 0.0f, 0, 0, 30)
            // The ring sits outside the content, offset by half the stroke plus the padding.
            val offset = strokePx / 2.0f + nodeScope.toPx(padding)
            val growth = 2 * offset
            val width = Float.fromBits((drawArea.size() shr 32).toInt()) + growth
            val height = Float.fromBits((drawArea.size() and 0xffffffffL).toInt()) + growth
            // Packs the enlarged width into the high 32 bits and the height into the low 32, as
            // createOutline expects.
            val ringSize = (height.toRawBits().toLong() and 0xffffffffL) or (width.toRawBits().toLong() shl 32)
            val inset = -offset
            val topLeft = (inset.toRawBits().toLong() shl 32) or (inset.toRawBits().toLong() and 0xffffffffL)
            val outline = shape.createOutline(ringSize, nodeScope.layoutDirection, scope)
            val translateX = Float.fromBits((topLeft shr 32).toInt())
            val translateY = Float.fromBits((topLeft and 0xffffffffL).toInt())
            (drawArea.context.transform as ScrollHolder).translate(translateX, translateY)
            try {
                ShapeOutline.drawOutline(scope, outline, color, stroke, 52)
            } finally {
                (drawArea.context.transform as ScrollHolder).translate(-translateX, -translateY)
            }
        }

        (scope as NodeDrawScope).drawContent()
    }
}
