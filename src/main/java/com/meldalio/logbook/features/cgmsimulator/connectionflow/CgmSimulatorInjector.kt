/*
 * Declares the hook that injects dependencies into the connect activity.
 */
package com.meldalio.logbook.features.cgmsimulator.connectionflow

interface CgmSimulatorInjector {
    fun inject(activity: CgmSimulatorConnectActivity)
}
