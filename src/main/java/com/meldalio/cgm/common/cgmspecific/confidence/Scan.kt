/*
 * A running scan exposing its devices as a StateFlow, stopped by cancel.
 */
package com.meldalio.cgm.common.cgmspecific.confidence

import kotlinx.coroutines.flow.StateFlow

interface Scan {
    val devices: StateFlow<*>
    fun cancel()
}
