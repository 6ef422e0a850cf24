/*
 * Reads graph label sizing from dimension resources once, at construction. The label size is read
 * in pixels and converted to sp through PixelConverter, while the margin factor is read as a raw
 * resource value.
 */
package com.meldalio.logbook.common.graph.style

import android.content.res.Resources
import android.util.TypedValue
import com.meldalio.logbook.common.graph.R
import com.meldalio.logbook.common.graph.helper.TextSizeProvider
import com.meldalio.resources.tools.PixelConverter
import com.meldalio.resources.tools.Px
import com.meldalio.resources.tools.Sp

internal class DefaultTextSizeProvider(
    val resources: Resources,
    pixelConverter: PixelConverter,
) : TextSizeProvider {
    override val graphLabelSize: Float = run {
        val textSizeInPixel = Px(
            resources.getDimension(R.dimen.textsize_graph_label)
        )
        pixelConverter.convertPixelToSp(textSizeInPixel).value
    }

    override val graphLabelMarginFactor: Float = getFloatValue(resources, R.dimen.textsize_graph_label_margin_factor)

    private fun getFloatValue(resources: Resources, resId: Int): Float {
        val floatValue = TypedValue()
        // Passing true resolves resource references to their final value; TypedValue.float then
        // reads that value as a float.
        resources.getValue(resId, floatValue, true)
        return floatValue.float
    }

}
