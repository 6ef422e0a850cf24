/*
 * Maps the graph's Color enum to color values from ResourceProvider. The when covers every
 * constant, so any new Color constant needs its own branch here.
 */
package com.meldalio.logbook.features.home.ui.graph.view

import com.meldalio.logbook.features.home.businesslogic.graph.multiline.Color
import com.meldalio.logbook.features.home.ui.R
import com.meldalio.resources.tools.ResourceProvider

fun ResourceProvider.getColor(color: Color) = when (color) {
    Color.GREY -> getColor(R.color.mygray_20)
    Color.RED -> getColor(R.color.cgm_red)
    Color.ORANGE -> getColor(R.color.cgm_orange)
    Color.GREEN -> getColor(R.color.cgm_green)
}
