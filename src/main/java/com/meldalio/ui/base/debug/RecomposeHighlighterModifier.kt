package com.meldalio.ui.base.debug

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.invalidateDraw
import kotlin.math.min

/**
 * Node of [recomposeHighlighter]: counts the recompositions of the element it sits on and draws a
 * border whose width and colour grow with the count (blue once, green twice, then towards red).
 */
internal class RecomposeHighlighterModifier : Modifier.Node(), DrawModifierNode {

    private var compositions = 0

    fun incrementCompositions() {
        compositions++
        invalidateDraw()
    }

    override fun ContentDrawScope.draw() {
        drawContent()
        val (color, width) = when (compositions) {
            0 -> return
            1 -> Color.Blue to 1f
            2 -> Color.Green to 2f
            else -> lerp(Color.Yellow.copy(alpha = 0.8f), Color.Red.copy(alpha = 0.5f), min(1f, (compositions - 1f) / 100f)) to
                compositions.toFloat()
        }
        val strokeWidth = min(width * density, size.minDimension / 2)
        drawRect(
            color = color,
            topLeft = Offset(strokeWidth / 2, strokeWidth / 2),
            size = Size(size.width - strokeWidth, size.height - strokeWidth),
            style = Stroke(strokeWidth),
        )
    }
}
