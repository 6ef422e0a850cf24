/*
 * Resolves a section style into a render config and caches the result by style hash. A solid color
 * is looked up through the resource provider, while a gradient becomes a shader built from the
 * viewport state, so the cache key must capture whatever the shader depends on. invoke computes
 * the hash and returns a cached config when one exists; otherwise it builds a config and stores it
 * under a lock on the cache.
 */
package com.meldalio.ui.components.graph.android.viewport

import com.meldalio.resources.tools.AndroidResourceProvider
import com.meldalio.ui.components.graph.android.rendering.SectionRenderConfig
import com.meldalio.ui.components.graph.android.style.GradientShaderFactory
import com.meldalio.ui.components.graph.android.style.RenderConfig
import com.meldalio.ui.components.graph.android.style.StyleHash
import com.meldalio.ui.components.graph.api.entity.Orientation
import com.meldalio.ui.components.graph.api.layer.SectionStyle
import com.meldalio.ui.components.graph.api.style.Coloring

import androidx.collection.LruCache

internal class TransformSectionStyleToRenderConfigUseCase(
    private val resourceProvider: AndroidResourceProvider,
    private val gradientShaderFactory: GradientShaderFactory,
    private val cache: LruCache<StyleHash, RenderConfig>
) {

    /**
     * Solid colors hash on the style alone. Gradients also hash on the graph size parameters, the
     * view size and the axis that matches the gradient orientation, so a change to any of these
     * gives a new key and a newly built shader.
     */
    private fun computeHash(
        sectionStyle: SectionStyle,
        viewPortState: ViewPortState
    ): StyleHash = when (val coloring = sectionStyle.coloring) {
        is Coloring.Color -> StyleHash.of(sectionStyle)
        is Coloring.Gradient -> StyleHash.combine(
            sectionStyle,
            viewPortState.graphSizeParams,
            viewPortState.viewSize,
            when (coloring.orientation) {
                Orientation.HORIZONTAL -> viewPortState.viewPort.xAxis
                Orientation.VERTICAL -> viewPortState.viewPort.yAxis
            }
        )
    }

    private fun createRenderConfig(
        sectionStyle: SectionStyle,
        viewPortState: ViewPortState
    ): SectionRenderConfig {

        val roundedCornerX = sectionStyle.roundedCornersX
        val roundedCornerY = sectionStyle.roundedCornersY
        val gradientMask = sectionStyle.mask

        // Exactly one of color and shader is non-null, chosen by the coloring type.
        val (backgroundColor, gradient) = when (val coloring = sectionStyle.coloring) {
            is Coloring.Color -> resourceProvider.getColor(coloring.colorRes) to null
            is Coloring.Gradient -> {
                val shader = gradientShaderFactory.create(coloring, viewPortState)
                null to shader
            }
        }

        return SectionRenderConfig(
            color = backgroundColor,
            shader = gradient,
            mask = gradientMask,
            roundedCornersX = roundedCornerX,
            roundedCornersY = roundedCornerY
        )
    }

    operator fun invoke(
        style: SectionStyle,
        viewPortState: ViewPortState
    ): SectionRenderConfig {
        // The first lookup takes no lock, so cache hits avoid synchronization.
        val hash = computeHash(style, viewPortState)
        val cached = cache.get(hash)
        if (cached != null) {
            return cached as SectionRenderConfig
        }
        // Checked again under the lock so the config is only created once per hash
        return synchronized(cache) {
            cache.get(hash) as SectionRenderConfig?
                ?: createRenderConfig(style, viewPortState).also { cache.put(hash, it) }
        }
    }
}
