/*
 * Describes what a tile shows: texts or a top drawable, colors, background and foreground
 * drawables, animation and badge state, and an optional click callback.
 */
package com.meldalio.logbook.ui.component.tile

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.meldalio.logbook.common.logentrytile.Badgeable

/**
 * Equality and hashCode include clickAction, so instances holding different lambda objects are
 * unequal and give Tile different ids.
 */
data class TileData(
    @DrawableRes val topDrawableResource: Int? = null,
    val topText: String? = null,
    val bottomText: String = "",
    @ColorInt val textColor: Int,
    @ColorInt val backgroundColor: Int,
    @DrawableRes val backgroundDrawableResource: Int,
    @DrawableRes val foregroundDrawableResource: Int? = null,
    val isAnimating: Boolean = false,
    val badge: Badgeable.Badge = Badgeable.Badge.NONE,
    val clickAction: (() -> Unit)? = null,
)
