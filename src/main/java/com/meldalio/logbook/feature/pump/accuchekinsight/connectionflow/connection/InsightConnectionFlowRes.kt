/*
 * Data class implementing FlowRes that carries the InsightPairingHandler as the resource for the
 * Insight connection flow.
 */
package com.meldalio.logbook.feature.pump.accuchekinsight.connectionflow.connection

import com.meldalio.logbook.common.legacy.navigation.android.api.FlowRes
import com.meldalio.logbook.feature.pump.accuchekinsight.connectionflow.connection.confirm.InsightPairingHandler

data class InsightConnectionFlowRes(
    val pairingHandler: InsightPairingHandler,
): FlowRes
