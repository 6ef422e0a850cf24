/*
 * Exposes whether a pump integration is initialized and lets callers tear it down.
 */
package com.meldalio.pumpcontrol.common.pumpcontrol

interface PumpIntegration {
    val isInitialized: Boolean

    fun deInit()
}
