/*
 * Turns a label style and position into a LabelRenderConfig, with sp and dp converted to pixels
 * and the color resource resolved to an int. Results are kept in a shared LRU cache keyed by a
 * hash that combines the style and the position.
 */
package com.meldalio.ui.components.graph.android.style

import com.meldalio.resources.tools.AndroidResourceProvider
import com.meldalio.resources.tools.PixelConverter
import com.meldalio.ui.components.graph.api.layer.LabelPosition
import com.meldalio.ui.components.graph.api.layer.plus
import com.meldalio.ui.components.graph.api.style.LabelStyle
import androidx.collection.LruCache

internal class TransformLabelStyleToRenderConfigUseCase(
    private val resourceProvider: AndroidResourceProvider,
    private val pixelConverter: PixelConverter,
    private val cache: LruCache<StyleHash, RenderConfig>,
) {

    operator fun invoke(style: LabelStyle, labelPosition: LabelPosition = (LabelPosition.POSITION_ABOVE + LabelPosition.POSITION_CENTER)): LabelRenderConfig {
        val hash = StyleHash.combine(style, labelPosition)
        // This read takes no lock. Only on a miss does the code lock the cache and check again, so
        // racing callers build a config for a hash once.
        val renderConfigFromCache: LabelRenderConfig? = cache.get(hash) as LabelRenderConfig?

        return renderConfigFromCache ?: synchronized(cache) {
            cache.get(hash) as LabelRenderConfig? ?: createRenderConfig(style, labelPosition).also { cache.put(hash, it) }
        }
    }

    /**
     * Called only on a cache miss, under the cache lock, and its result is stored for later calls
     * with the same hash.
     */
    private fun createRenderConfig(style: LabelStyle, labelPosition: LabelPosition) = LabelRenderConfig(
        sizePx = pixelConverter.convertSpToPixel(style.fontSize).value,
        color = resourceProvider.getColor(style.fontColor),
        marginPx = pixelConverter.convertDpToPixel(style.margin).value,
        labelPosition = labelPosition,
    )
}
