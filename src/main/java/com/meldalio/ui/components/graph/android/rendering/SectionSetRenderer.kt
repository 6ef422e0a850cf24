package com.meldalio.ui.components.graph.android.rendering

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ComposeShader
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.Shader
import com.meldalio.ui.components.graph.api.entity.Orientation

class SectionSetRenderer {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * reset() drops any shader left from the previous set.
     */
    private fun Paint.styleWith(renderConfig: SectionRenderConfig): Paint {
        reset()
        isAntiAlias = true
        style = Paint.Style.FILL
        renderConfig.color?.let { color = it }
        return this
    }

    /**
     * @param startOffset position of the mask where the gradient begins
     */
    private fun gradientShader(
        startX: Float,
        startY: Float,
        endX: Float,
        endY: Float,
        startOffset: Float
    ) = LinearGradient(
        startX, startY,
        endX, endY,
        intArrayOf(Color.BLACK, Color.TRANSPARENT),
        floatArrayOf(startOffset, 1f),
        Shader.TileMode.CLAMP
    )

    private fun solidShader(color: Int, startX: Float, endX: Float) = LinearGradient(
        startX, 0f,
        endX, 0f,
        color,
        color,
        Shader.TileMode.CLAMP
    )

    private fun Paint.setMaskedShader(
        renderConfig: SectionRenderConfig,
        startX: Float,
        startY: Float,
        endX: Float,
        endY: Float,
    ) {
        val mask = renderConfig.mask
        // Without a mask the configured shader is used as is; null means a plain color fill.
        if (mask == null) {
            shader = renderConfig.shader
            return
        }

        // The mask is black up to startOffset and fades to transparent at the section end, across
        // x or y.
        val maskShader = when (mask.orientation) {
            Orientation.HORIZONTAL -> gradientShader(startX,0f,endX,0f,mask.startOffset)
            Orientation.VERTICAL -> gradientShader(0f,startY,0f,endY,mask.startOffset)
        }
        // With no shader, a one-color gradient stands in so ComposeShader has a foreground. Its
        // color falls back to the paint's current color.
        val foregroundShader = renderConfig.shader ?: solidShader(renderConfig.color ?: color, startX, endX)

        // The foreground shader (the line) is the "destination" of the composition, the mask
        // (the gradient) is the "source". DST_IN means: Only keep the parts of the destination
        // that overlap with the source and make them transparent according to their level of
        // transparency.
        shader = ComposeShader(
            foregroundShader,
            maskShader,
            PorterDuff.Mode.DST_IN
        )
    }

    /**
     * rendering loop for sections: loop over sets with same styling
     * example points: [startX1, startY1, endX1, endY1, startX2, startY2, endX2, endY2]
     */
    internal fun render(canvas: Canvas, sectionSet: RenderSet.SectionRenderSet) {
        val renderConfig = sectionSet.renderConfig
        paint.styleWith(renderConfig)

        // Each array holds sections as groups of 4 values, so its length must be a multiple of 4.
        sectionSet.points.forEach { points ->
            for (i in 0..points.lastIndex step 4) {
                val startX = points[i]
                val startY = points[i + 1]
                val endX = points[i + 2]
                val endY = points[i + 3]
                val cornersX = renderConfig.roundedCornersX
                val cornersY = renderConfig.roundedCornersY

                // The shader is rebuilt per section because the gradient coordinates depend on
                // that section's bounds.
                paint.setMaskedShader(renderConfig, startX, startY, endX, endY)

                canvas.drawRoundRect(
                    startX, startY,
                    endX, endY,
                    cornersX, cornersY,
                    paint
                )
            }
        }
    }
}
