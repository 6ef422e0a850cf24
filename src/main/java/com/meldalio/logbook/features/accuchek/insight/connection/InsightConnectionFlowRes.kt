/*
 * Wraps the Insight pairing handler as a FlowRes, so the connection flow can pass it along as one
 * resource.
 */
package com.meldalio.logbook.features.accuchek.insight.connection

import com.meldalio.logbook.common.legacy.navigation.android.api.FlowRes
import com.meldalio.logbook.features.accuchek.insight.connection.confirm.InsightPairingHandler

internal data class InsightConnectionFlowRes(
    val pairingHandler: InsightPairingHandler,
) : FlowRes
