/*
 * Wraps one active bolus state as an entry for the bolus display list.
 */
package com.meldalio.pumpcontrol.feature.pumphub.bolusdisplay

import com.meldalio.pumpcontrol.feature.pumphub.PumpHubViewModel

data class ActiveBolusEntry(
    val value: PumpHubViewModel.State.ActiveBolus
)
