/*
 * Maps a controller state to whether connecting has finished: true once connected, false while
 * still in progress, and an exception once the link is going down or gone.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.internal

import com.meldalio.bluecandy.api.UnexpectedDisconnectException
import com.meldalio.cgm.common.cgmspecific.confidence.communication.devicecontroller.ConfidenceController

internal fun interface ConnectControllerStateCheck {
    operator fun invoke(state: ConfidenceController.State): Boolean
}

internal class RealConnectControllerStateCheck : ConnectControllerStateCheck {
    override fun invoke(state: ConfidenceController.State): Boolean {
        return when (state) {
            ConfidenceController.State.CONNECTED -> true
            // Both disconnect states throw instead of returning false, so the check fails at once
            // rather than reporting a connection that is not there yet.
            ConfidenceController.State.DISCONNECTED,
            ConfidenceController.State.DISCONNECTING,
            -> throw UnexpectedDisconnectException("Failed to connect to device")

            else -> false
        }
    }
}
