/*
 * Carries the title and sensor-ready header strings handed to a flow as its FlowRes.
 */
package com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.overview

import com.meldalio.logbook.common.legacy.navigation.android.api.FlowRes

data class ConfidenceOverviewFlowRes(
    val title: String,
    val sensorReadyInfoHeader: String
) : FlowRes
