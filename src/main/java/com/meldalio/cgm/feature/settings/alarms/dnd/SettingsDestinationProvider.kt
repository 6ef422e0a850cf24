/*
 * Turns a SettingsDestination into a navigation Destination with empty args. It asks
 * SettingsIntentFactoryProvider for the matching intent factory and wraps the result. The class
 * keeps no state, and each call builds a new Destination.
 */
package com.meldalio.cgm.feature.settings.alarms.dnd

import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs

class SettingsDestinationProvider(
    private val settingsIntentFactoryProvider: SettingsIntentFactoryProvider
) {

    fun getDestination(settingsDestination: SettingsDestination): Destination<EmptyDestinationArgs> {
        return Destination(
            settingsIntentFactoryProvider.getIntentFactory(
                settingsDestination
            )
        )
    }
}
