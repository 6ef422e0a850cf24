/*
 * Flow result that records whether the user cancelled and can report an inconsistent pairing state
 * as a non-fatal crash.
 */
package com.meldalio.logbook.features.accuchek.insight.connection.confirm.onpump

import com.meldalio.logbook.common.legacy.navigation.android.api.FlowRes
import com.meldalio.monitoring.log.Log

class InconsistentInsightPairingStateFlowRes : FlowRes {

    /**
     * Can only be set through onUserCancelled, so once true it stays true for this instance.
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
