/*
 * Wraps another TextSizeProvider and forwards every member to it through Kotlin delegation, except
 * the graph label size. That size is computed once, when the object is constructed, by converting
 * a dimension resource from pixels to sp. Later resource changes therefore never reach an existing
 * instance.
 */
package com.meldalio.logbook.common.statistics

import android.content.res.Resources
import com.meldalio.logbook.common.graph.helper.TextSizeProvider
import com.meldalio.resources.tools.PixelConverter
import com.meldalio.resources.tools.Px
import com.meldalio.resources.tools.Sp

class NonAccessibleTextSizeProvider(
    defaultTextSizeProvider: TextSizeProvider,
    resources: Resources,
    pixelConverter: PixelConverter,
) : TextSizeProvider by defaultTextSizeProvider {

    // Label size is fixed from the dimension resource, ignoring accessibility text scaling.
    override val graphLabelSize: Float =
        pixelConverter.convertPixelToSp(
            Px(resources.getDimension(R.dimen.msst_textsize_graph_label)),
        ).value
}
