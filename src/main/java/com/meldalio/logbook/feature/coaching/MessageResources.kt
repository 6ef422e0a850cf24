package com.meldalio.logbook.feature.coaching

import android.content.Context
import com.meldalio.resources.colors.R as ColorRes
import com.meldalio.resources.dimens.R as DimenRes

/**
 * Every value is resolved once from the context at construction, so a theme or configuration
 * change needs a new instance. Pixel sizes are rounded by getDimensionPixelSize, and the
 * elevations are then widened to Float.
 */
data class MessageResources(
    val context: Context,
    val red: Int = context.getColor(ColorRes.color.myhypo),
    val green: Int = context.getColor(ColorRes.color.mybranddark),
    val midnight: Int = context.getColor(ColorRes.color.mymidnight),
    val twilight: Int = context.getColor(ColorRes.color.mytwilight),
    val noon: Int = context.getColor(ColorRes.color.mygray),
    val marginSmall: Int = context.resources.getDimensionPixelSize(DimenRes.dimen.dimen_8),
    val light: Int = context.getColor(ColorRes.color.mylight),
    val elevationDefault: Float =
        context.resources.getDimensionPixelSize(R.dimen.message_elevation_default).toFloat(),
    val elevationExpanded: Float =
        context.resources.getDimensionPixelSize(R.dimen.message_elevation_unread).toFloat(),
)
