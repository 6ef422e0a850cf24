/*
 * Writes the CGM layers onto a TherapyGraphView under the three keys from TherapyGraphTags. A null
 * value puts empty lists under the same three keys instead of the CGM layers.
 */
package com.meldalio.cgm.integration.graph.android

import com.meldalio.cgm.integration.graph.core.CgmGraphData
import com.meldalio.ui.components.therapygraph.TherapyGraphView

fun TherapyGraphView.putCgmGraphData(cgmGraphData: CgmGraphData?) = when (cgmGraphData) {
    null -> {
        putLimitLines(emptyList(), TherapyGraphTags.CURRENT_TIME_INDICATOR)
        putDataSets(emptyList(), TherapyGraphTags.CURRENT_VALUE_INDICATOR)
        putDataSets(emptyList(), TherapyGraphTags.PREDICTIONS)
    }
    else -> {
        // The single time indicator is wrapped in a one-element list to match the list that
        // putLimitLines receives.
        putLimitLines(listOf(cgmGraphData.currentTimeIndicator), TherapyGraphTags.CURRENT_TIME_INDICATOR)
        putDataSets(cgmGraphData.currentValueIndicator, TherapyGraphTags.CURRENT_VALUE_INDICATOR)
        putDataSets(cgmGraphData.predictions, TherapyGraphTags.PREDICTIONS)
    }
}
