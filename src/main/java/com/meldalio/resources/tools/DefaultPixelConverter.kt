/*
 * PixelConverter that reads the given context's display metrics once, at construction.
 */
package com.meldalio.resources.tools

import android.content.Context

class DefaultPixelConverter(
    context: Context,
) : PixelConverter {

    override val density: Float = context.resources.displayMetrics.density

    override val scaledDensity: Float = context.resources.displayMetrics.scaledDensity
}
