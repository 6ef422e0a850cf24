/*
 * Supplies titles and hints for the waiting and received code states as FlowRes; hints are
 * CharSequence, so they can hold styled text.
 */
package com.meldalio.logbook.feature.pump.accuchekinsight.connectionflow.connection.confirm.inapp

import com.meldalio.logbook.common.legacy.navigation.android.api.FlowRes

internal data class InsightConfirmCodeInAppFlowRes(
    val waitingForCodeTitle: String,
    val waitingForCodeHint: CharSequence,
    val receivedCodeTitle: String,
    val receivedCodeHint: CharSequence,
) : FlowRes
