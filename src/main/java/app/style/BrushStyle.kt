/*
 * Brush-backed style whose value is the shader, with an unspecified color id, and whose equality
 * and hash cover both shader and alpha.
 */
package app.style

import graphics.BrushValue
import graphics.Color2
import graphics.Shader

internal class BrushStyle(val shader: Shader, override val alpha: Float) : CompositionContext {

    override val id: Long
        get() = Color2.UNSPECIFIED

    override val value: BrushValue
        get() = shader

    override fun equals(other: Any?) = when {
        this === other -> true
        other !is BrushStyle -> false
        shader != other.shader -> false
        // Float compareTo gives a total order, so equality on alpha agrees with alpha.hashCode().
        alpha.compareTo(other.alpha) != 0 -> false
        else -> true
    }

    override fun hashCode() = shader.hashCode() * 31 + alpha.hashCode()

    override fun toString() = "BrushStyle(value=$shader, alpha=$alpha)"
}
