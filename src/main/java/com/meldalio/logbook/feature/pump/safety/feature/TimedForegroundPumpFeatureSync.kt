/*
 * Keeps a timed foreground feature listener registered for three enabled features exactly while
 * the pump store holds at least one saved or deactivated device. init checks the store once, then
 * checks it again on every add or remove event, and the listening flag keeps add and remove calls
 * paired.
 */
package com.meldalio.logbook.feature.pump.safety.feature

import com.meldalio.logbook.common.devicestore.pump.ConnectedPumpStore
import com.meldalio.logbook.common.enabledfeature.android.TimedForegroundEnabledFeatureSync
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import javax.inject.Inject

class TimedForegroundPumpFeatureSync @Inject constructor(
    private val connectedPumpStore: ConnectedPumpStore,
    private val timedFeatureSync: TimedForegroundEnabledFeatureSync,
) {
    private var listening = false

    fun init() {
        // Only the non-empty case needs handling at start, since listening begins false and
        // stopListening would return at once.
        if (connectedPumpStore.holdsActiveOrDeactivatedPump()) {
            updateListeningStatus()
        }
        connectedPumpStore.onAdded.mergeWith(connectedPumpStore.onRemoved)
            .subscribe {
                updateListeningStatus()
            }
    }

    private fun updateListeningStatus() {
        if (connectedPumpStore.holdsActiveOrDeactivatedPump()) {
            startListening()
        } else {
            stopListening()
        }
    }

    private fun startListening() {
        // Guard against registering twice, e.g. when another add event arrives while a pump is
        // already stored.
        if (listening) return
        timedFeatureSync.addFeatureListener(
            EnabledFeature.BT_ACCU_CHEK_INSIGHT,
            EnabledFeature.BOLUS_CALCULATOR_V3,
            EnabledFeature.BACKEND_BOLUS_CALCULATOR,
        )
        listening = true
    }

    private fun stopListening() {
        if (!listening) return
        timedFeatureSync.removeFeatureListener(
            EnabledFeature.BT_ACCU_CHEK_INSIGHT,
            EnabledFeature.BOLUS_CALCULATOR_V3,
            EnabledFeature.BACKEND_BOLUS_CALCULATOR,
        )
        listening = false
    }

    private fun ConnectedPumpStore.holdsActiveOrDeactivatedPump(): Boolean =
        (savedDevices + deactivatedDevices).isNotEmpty()
}
