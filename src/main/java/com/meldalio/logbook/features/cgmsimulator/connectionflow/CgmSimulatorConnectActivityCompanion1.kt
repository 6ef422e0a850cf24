/*
 * Writes navigation arguments into an Intent, as a reusable function object that takes an Intent
 * and CgmSimulatorArgs.
 */
package com.meldalio.logbook.features.cgmsimulator.connectionflow

import android.content.Intent
import com.meldalio.logbook.common.crossmodulenavigation.CgmSimulatorArgs

internal object CgmSimulatorConnectActivityCompanion1 : Function2<Intent, CgmSimulatorArgs, Unit> {
    override fun invoke(
        intent: Intent,
        args: CgmSimulatorArgs,
    ) {
        // Whatever reads this extra must use this exact key.
        intent.putExtra("KEY_CONNECTED_SERVICE_ID", args.connectedServiceId)
    }
}
