/*
 * Wraps a single ConfidencePairingHandler as a FlowRes data value for the connection flow.
 */
package com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.connection

import com.meldalio.logbook.common.legacy.navigation.android.api.FlowRes

data class ConfidenceConnectionFlowRes(
    val pairingHandler: ConfidencePairingHandler,
) : FlowRes
