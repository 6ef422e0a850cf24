/*
 * Turns each Color value into a color int through the resource provider: grey comes from the
 * shared colors module, while red, orange and green come from this graph module's resources.
 */
package com.meldalio.logbook.common.graph.style

import com.meldalio.resources.colors.R
import com.meldalio.resources.tools.ResourceProvider

fun ResourceProvider.getColor(color: Color): Int {
    return when (color) {
        Color.GREY -> getColor(R.color.mygray_20)
        Color.RED -> getColor(com.meldalio.logbook.common.graph.R.color.cgm_red)
        Color.ORANGE -> getColor(com.meldalio.logbook.common.graph.R.color.cgm_orange)
        Color.GREEN -> getColor(com.meldalio.logbook.common.graph.R.color.cgm_green)
    }
}
