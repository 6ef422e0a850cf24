package com.meldalio.ui.components.graph.api.style

import androidx.annotation.ColorRes

/**
 * For shapes drawn in one colour; Icon has an optional tint instead.
 */
interface ShapeColor {

    @ColorRes val colorRes: Int

}
