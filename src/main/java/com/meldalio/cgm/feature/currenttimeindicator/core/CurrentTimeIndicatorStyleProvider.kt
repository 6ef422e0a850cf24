/*
 * Supplies the line style for the current-time indicator.
 */
package com.meldalio.cgm.feature.currenttimeindicator.core

import com.meldalio.ui.components.graph.api.style.LineStyle

interface CurrentTimeIndicatorStyleProvider {
    val lineStyle: LineStyle
}
