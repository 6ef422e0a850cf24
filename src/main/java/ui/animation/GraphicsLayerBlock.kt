/*
 * One callable applies a single float in one of five ways, chosen by kind: inverse alpha, alpha,
 * uniform scale, padding inspector info, or passing a Modifier to h2_2.r. Each branch casts the
 * argument to the type it needs, so a kind paired with the wrong argument throws
 * ClassCastException.
 */
package ui.animation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.unit.Dp
import h0.h2_2

class GraphicsLayerBlock(private val firstArg: Float, private val kind: Int) : (Any?) -> Any? {

    override fun invoke(argument: Any?): Any? {
        when (kind) {
            0 -> {
                // Fades out as the value grows.
                (argument as GraphicsLayerScope).alpha = 1.0f - firstArg
                // For example, 0.25 gives alpha 0.75.
                return Unit
            }
            1 -> {
                (argument as GraphicsLayerScope).alpha = firstArg
                return Unit
            }
            2 -> {
                val gl = argument as GraphicsLayerScope
                val s = firstArg
                gl.scaleX = s
                gl.scaleY = s
                // The origin (0, 0) anchors scaling at the top-left corner, so 0.5 shrinks the
                // content toward that corner.
                gl.transformOrigin = TransformOrigin(0.0f, 0.0f)
                return Unit
            }
            3 -> {
                val info = argument as InspectorInfo
                info.name = "padding"
                // Reports the float as a padding size in dp for inspection tools.
                info.value = Dp(firstArg)
                return Unit
            }
            else -> {
                // Every kind outside 0 to 3 lands here and returns whatever h2_2.r returns, while
                // the other branches return Unit.
                return h2_2.r(argument as Modifier, firstArg)
            }
        }
    }
}
