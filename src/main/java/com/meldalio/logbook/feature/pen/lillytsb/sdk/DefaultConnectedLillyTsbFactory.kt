/*
 * Builds a new ConnectedLillyTsb on each call, passing on the shared TempoSmartButtonFactory and
 * the requested MAC address.
 */
package com.meldalio.logbook.feature.pen.lillytsb.sdk

class DefaultConnectedLillyTsbFactory(
    private val tempoSmartButtonFactory: TempoSmartButtonFactory
) : ConnectedLillyTsbFactory {
    override fun createConnectedLillyTsb(macAddress: String): ConnectedLillyTsb {
        return ConnectedLillyTsb(
            tempoSmartButtonFactory = tempoSmartButtonFactory,
            macAddress = macAddress
        )
    }
}
