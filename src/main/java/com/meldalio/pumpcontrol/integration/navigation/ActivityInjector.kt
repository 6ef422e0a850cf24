/*
 * Contract for filling a PumpActivity's injected fields before it uses them.
 */
package com.meldalio.pumpcontrol.integration.navigation

interface ActivityInjector {

    fun inject(pumpActivity: PumpActivity)
}
