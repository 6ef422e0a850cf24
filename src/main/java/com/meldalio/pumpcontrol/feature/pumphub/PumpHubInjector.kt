/*
 * Declares the one hook through which a PumpHubFragment is handed over for injection.
 */
package com.meldalio.pumpcontrol.feature.pumphub

interface PumpHubInjector {
    fun inject(pumpHubFragment: PumpHubFragment)
}
