/*
 * Maps a scatter style to a ScatterRenderConfig, keyed only by the style's hash in an LRU cache
 * shared with other render configs. It uses the same double-checked lookup as the line use case,
 * so a given style is built at most once while it stays cached. Circle and triangle shapes get a
 * resolved color, and icons get a drawable, optionally tinted.
 */
package com.meldalio.ui.components.graph.android.style

import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable

import com.meldalio.resources.tools.AndroidResourceProvider
import com.meldalio.resources.tools.PixelConverter
import com.meldalio.ui.components.graph.api.style.ScatterStyle
import com.meldalio.ui.components.graph.api.style.Shape

import androidx.collection.LruCache

internal class TransformScatterStyleToRenderConfigUseCase(
    private val resourceProvider: AndroidResourceProvider,
    private val pixelConverter: PixelConverter,
    private val cache: LruCache<StyleHash, RenderConfig>,
) {

    operator fun invoke(style: ScatterStyle): ScatterRenderConfig {
        val hash = StyleHash.of(style)

        // Checked again under the lock so each config is built only once
        return cache.get(hash) as ScatterRenderConfig? ?: synchronized(cache) {
            cache.get(hash) as ScatterRenderConfig?
                ?: createConfig(style).also { cache.put(hash, it) }
        }
    }

    private fun createConfig(style: ScatterStyle): ScatterRenderConfig {
        // The pixel size is converted once and used by every shape branch.
        val size = pixelConverter.convertDpToPixel(style.size).value

        // The when is exhaustive over Shape, so adding a shape requires a branch here.
        return when (val shape = style.shape) {
            is Shape.Circle -> ScatterRenderConfig(
                shape = style.shape,
                sizePx = size,
                color = resourceProvider.getColor(shape.colorRes),
            )

            is Shape.Triangle -> ScatterRenderConfig(
                shape = style.shape,
                sizePx = size,
                color = resourceProvider.getColor(shape.colorRes),
            )

            is Shape.Icon -> ScatterRenderConfig(
                shape = style.shape,
                sizePx = size,
                drawable = resourceProvider.getDrawable(shape.drawableRes)?.also { drawable ->
                    shape.tintColorRes?.let { tintRes ->
                        drawable.mutate()
                        drawable.getBackgroundDrawableForTintingIfLayerDrawable().setTint(
                            resourceProvider.getColor(tintRes)
                        )
                    }
                },
            )
        }
    }

    /**
     * For a LayerDrawable, only the layer with id android.R.id.background is tinted, so other
     * layers keep their colors. If no such layer exists, the whole drawable is tinted.
     */
    private fun Drawable.getBackgroundDrawableForTintingIfLayerDrawable() =
        if (this is LayerDrawable) {
            findDrawableByLayerId(android.R.id.background) ?: this
        } else {
            this
        }
}
