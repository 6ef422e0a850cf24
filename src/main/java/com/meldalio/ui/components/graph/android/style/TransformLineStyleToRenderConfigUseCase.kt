/*
 * Turns a line style and the current viewport state into a LineRenderConfig, caching results in an
 * LRU cache that is shared as a RenderConfig store. The invoke operator first computes a
 * StyleHash, then returns a cached config or builds one through createConfig under a lock on the
 * cache. Solid colors map to a resolved color int, and gradients map to a shader from
 * GradientShaderFactory, so exactly one of color and shader is set. Dash effects and line caps are
 * mapped onto their android.graphics equivalents.
 */
package com.meldalio.ui.components.graph.android.style

import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.PathEffect
import android.graphics.Shader

import com.meldalio.resources.tools.PixelConverter
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.graph.android.rendering.LineRenderConfig
import com.meldalio.ui.components.graph.android.viewport.ViewPortState
import com.meldalio.ui.components.graph.api.entity.Orientation
import com.meldalio.ui.components.graph.api.style.Coloring
import com.meldalio.ui.components.graph.api.style.LineCap
import com.meldalio.ui.components.graph.api.style.LineEffect
import com.meldalio.ui.components.graph.api.style.LineStyle

import androidx.collection.LruCache

internal class TransformLineStyleToRenderConfigUseCase(
    private val resourceProvider: ResourceProvider,
    private val pixelConverter: PixelConverter,
    private val gradientShaderFactory: GradientShaderFactory,
    private val cache: LruCache<StyleHash, RenderConfig>,
) {

    /**
     * The hash is computed and the cache read without locking, so a cache hit never waits on the
     * lock.
     */
    operator fun invoke(style: LineStyle, viewPortState: ViewPortState): LineRenderConfig {
        val hash = computeHash(style, viewPortState)

        // Checked again under the lock so each config is built only once
        return cache.get(hash) as LineRenderConfig? ?: synchronized(cache) {
            cache.get(hash) as LineRenderConfig?
                ?: createConfig(style, viewPortState).also { cache.put(hash, it) }
        }
    }

    /**
     * A solid color depends only on the style, so it shares one entry across all viewports. A
     * gradient shader also depends on graph size, view size and the axis along its orientation, so
     * resizing or panning along that axis produces a new key and a new shader.
     */
    private fun computeHash(lineStyle: LineStyle, viewPortState: ViewPortState): StyleHash =
        when (val coloring = lineStyle.coloring) {
            is Coloring.Color -> StyleHash.of(lineStyle)
            is Coloring.Gradient -> StyleHash.combine(
                lineStyle,
                viewPortState.graphSizeParams,
                viewPortState.viewSize,
                if (coloring.orientation == Orientation.HORIZONTAL) {
                    // A horizontal gradient spans the x axis, so only x-axis changes invalidate
                    // it; vertical panning reuses the cached shader.
                    viewPortState.viewPort.xAxis
                } else {
                    viewPortState.viewPort.yAxis
                }
            )
        }

    /**
     * The gradient branch passes the viewport state to the factory, which is why that state had to
     * be part of the hash.
     */
    private fun createConfig(lineStyle: LineStyle, viewPortState: ViewPortState): LineRenderConfig {
        val (color, shader) = when (val coloring = lineStyle.coloring) {
            is Coloring.Color -> Pair(resourceProvider.getColor(coloring.colorRes), null)
            is Coloring.Gradient -> Pair(
                null,
                gradientShaderFactory.create(coloring, viewPortState)
            )
        }
        return LineRenderConfig(
            drawingMode = lineStyle.drawingMode,
            strokeWidthPx = pixelConverter.convertDpToPixel(lineStyle.strokeWidth).value,
            color = color,
            shader = shader,
            pathEffect = lineStyle.effect.toPathEffect(),
            lineCap = lineStyle.lineCap.toPaintCap(),
        )
    }

    private fun LineCap.toPaintCap(): Paint.Cap =
        when (this) {
            LineCap.BUTT -> Paint.Cap.BUTT
            LineCap.ROUND -> Paint.Cap.ROUND
            LineCap.SQUARE -> Paint.Cap.SQUARE
        }

    /**
     * Only Dashed yields an effect. The intervals alternate dash length and gap, and phase 0
     * starts the path with a full dash. Every other effect returns null, meaning a solid stroke.
     */
    private fun LineEffect.toPathEffect(): PathEffect? =
        if (this is LineEffect.Dashed) {
            val intervals = floatArrayOf(dashLength.value, dashDistance.value)
            DashPathEffect(intervals, 0f)
        } else {
            null
        }
}
