/*
 * A flow result that records whether the user cancelled and can report an inconsistent pairing
 * state to monitoring as a non-fatal crash.
 */
package com.meldalio.logbook.feature.pump.accuchekinsight.connectionflow.connection.confirm.onpump

import com.meldalio.logbook.common.legacy.navigation.android.api.FlowRes
import com.meldalio.monitoring.log.Log

internal class InconsistentInsightPairingStateFlowRes : FlowRes {
    /**
     * Starts false and is set only by onUserCancelled; nothing resets it.
     */
    var hasUserCancelled: Boolean = false
        private set

    fun logInconsistentPairingState() {
        Log.logNonFatalCrash(InconsistentInsightPairingStateException())
    }

    fun onUserCancelled() {
        hasUserCancelled = true
    }
}
