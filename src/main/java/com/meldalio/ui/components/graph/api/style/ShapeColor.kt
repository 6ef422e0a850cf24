/*
 * Exposes a color resource ID; the getter is annotated @ColorRes for lint checks.
 */
package com.meldalio.ui.components.graph.api.style

import androidx.annotation.ColorRes

interface ShapeColor {

    @get:ColorRes val colorRes: Int

}
