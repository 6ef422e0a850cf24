/*
 * Declares a call that runs a suspending block on a ReconnectionConfigurationExtension receiver
 * and returns its result.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.communication.devicecontroller.rcs


interface ReconnectionConfiguration {
    suspend fun <T> execute(function: suspend ReconnectionConfigurationPlugin.ReconnectionConfigurationExtension.() -> T): T
}
