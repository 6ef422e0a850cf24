/*
 * Builds the flow's DCD handshake, which later steps read through flow.dcdHandshake.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.internal

import com.meldalio.bluecandy.service.acs.crypto.handshake.DcdHandshake
import com.meldalio.monitoring.log.Log

internal fun CreateDcdHandshake(flow: ConfidencePairingFlow) {
    Log.d("ConfidencePairingFlow", "Creating DCD handshake")
    // Throws NullPointerException if alsHandshakeId has not been set yet.
    flow._dcdHandshake = DcdHandshake(
        flow.alsDataExchangeStore,
        flow.alsHandshakeId!!
    )
}
