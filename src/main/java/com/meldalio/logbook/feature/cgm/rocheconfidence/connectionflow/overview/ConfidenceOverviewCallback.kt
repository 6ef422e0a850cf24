/*
 * Flow callback holding the action the Confidence overview runs when the user taps connect.
 */
package com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.overview

import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCallback

data class ConfidenceOverviewCallback(
    val onConnect: () -> Unit,
) : FlowCallback
