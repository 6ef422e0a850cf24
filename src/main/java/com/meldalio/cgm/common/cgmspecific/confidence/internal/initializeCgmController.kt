/*
 * Logs the step, then asks the confidence controller to initialize the CGM for this pairing flow.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.internal

import com.meldalio.monitoring.log.Log

internal suspend fun ConfidencePairingFlow.initializeCgmController() {
    Log.d("ConfidencePairingFlow", "Initializing CGM controller")
    confidenceController.initializeCgm()
}
