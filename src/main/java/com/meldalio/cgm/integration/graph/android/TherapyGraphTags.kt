/*
 * Keys under which the CGM layers are put on the therapy graph.
 */
package com.meldalio.cgm.integration.graph.android

object TherapyGraphTags {
    const val CURRENT_TIME_INDICATOR = "cgm_currentTimeIndicator"
    const val CURRENT_VALUE_INDICATOR = "cgm_currentValueIndicator"
    const val PREDICTIONS = "cgm_predictions"
}
