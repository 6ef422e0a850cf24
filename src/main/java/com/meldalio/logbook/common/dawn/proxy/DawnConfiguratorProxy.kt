package com.meldalio.logbook.common.dawn.proxy

import com.quanoto.rmf.dawn.configuration.DawnConfiguration
import com.quanoto.rmf.dawn.configuration.DawnConfigurator

/**
 * Proxy for [DawnConfigurator] to delay the retrieval of the DawnConfigurator
 * implementation until it is used.
 */
class DawnConfiguratorProxy(
    private val dawnConfiguratorProvider: suspend () -> DawnConfigurator,
) : DawnConfigurator {
    override suspend fun configure(dawnConfiguration: DawnConfiguration) {
        // The provider is invoked again on every call, not cached, and may suspend before
        // configuring.
        dawnConfiguratorProvider().configure(dawnConfiguration)
    }
}
