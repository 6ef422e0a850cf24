/*
 * Paints through a PaintAdapter using a shader that a subclass creates for each size, keeping it
 * until the size changes. drawShader also sets the paint's color, shader and alpha only where they
 * differ from what the paint already holds.
 */
package ui.draw

import android.graphics.Shader
import cache.PathBuilder
import geometry.PainterUtils

/**
 * CachedShaderPainter
 *
 * Creates its shader for a size and reuses it as long as the size stays the same.
 */
abstract class CachedShaderPainter : Painter() {
    var shaderCache: PathBuilder? = null

    // Packed "unspecified" size.
    var cachedSize: Long = 9205357640488583168L

    /**
     * This is called only when the size is non-empty and either no cache exists or the size
     * differs from cachedSize.
     */
    abstract fun createShader(size: Long): Shader

    final override fun drawShader(opacity: Float, size: Long, targetContext: PaintAdapter) {
        var shaderCache = shaderCache
        // An empty size clears the cache so the next non-empty size rebuilds it. Otherwise the
        // holder object is reused and only its value is replaced.
        if (shaderCache == null || cachedSize != size) {
            if (PainterUtils.isEmpty(size)) {
                this.shaderCache = null
                cachedSize = 9205357640488583168L
                shaderCache = null
            } else {
                val usedshaderCache = this.shaderCache ?: PathBuilder(10).also { this.shaderCache = it }
                usedshaderCache.value = createShader(size)
                this@CachedShaderPainter.shaderCache = usedshaderCache
                this.cachedSize = size
                shaderCache = usedshaderCache
            }
        }

        val nativePaint = targetContext.nativePaint
        val color = GraphicsUtils.colorOf(nativePaint.color)
        // The color is forced to Colors.ShaderColor before the shader is applied.
        val shaderColor = Colors.ShaderColor
        if (color != shaderColor)
            targetContext.applyColor(shaderColor)
        if (targetContext.shader != shaderCache?.value as Shader?)
            targetContext.applyShader(shaderCache?.value as Shader?)

        // Alpha is derived from the 0 to 255 integer, so 128 gives about 0.502 and an opacity of
        // 0.5 still calls applyAlpha.
        if ((nativePaint.alpha / 255f) == opacity) return
        targetContext.applyAlpha(opacity)
    }
}
