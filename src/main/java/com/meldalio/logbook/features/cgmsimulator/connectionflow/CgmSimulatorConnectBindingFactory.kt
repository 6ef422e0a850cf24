/*
 * Wraps the generated binding's bind call as a plain function that turns an already inflated view
 * into the connect-screen binding.
 */
package com.meldalio.logbook.features.cgmsimulator.connectionflow

import android.view.View
import com.meldalio.logbook.features.cgm.simulator.databinding.ActivityCgmSimulatorConnectBinding

internal object CgmSimulatorConnectBindingFactory :
    (View) -> ActivityCgmSimulatorConnectBinding by ({ ActivityCgmSimulatorConnectBinding.bind(it) })
