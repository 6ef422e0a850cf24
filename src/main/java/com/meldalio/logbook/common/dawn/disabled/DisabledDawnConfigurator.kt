/*
 * Implements DawnConfigurator with a configure that accepts any configuration and ignores it.
 */
package com.meldalio.logbook.common.dawn.disabled

import com.quanoto.rmf.dawn.configuration.DawnConfiguration
import com.quanoto.rmf.dawn.configuration.DawnConfigurator

class DisabledDawnConfigurator : DawnConfigurator {
    override suspend fun configure(configuration: DawnConfiguration) {
        // no-op
    }
}
