/*
 * Turns a SettingsDestination into an argument-free navigation Destination backed by the intent
 * factory from SettingsIntentFactoryProvider.
 */
package com.meldalio.cgm.common.dnd.navigation

import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs
import com.meldalio.cgm.common.dnd.SettingsDestination

class SettingsDestinationProvider(
    private val settingsIntentFactoryProvider: SettingsIntentFactoryProvider
) {
    /**
     * Only the factory function is passed on; no Intent is built here.
     */
    fun getDestination(settingsDestination: SettingsDestination): Destination<EmptyDestinationArgs> =
        Destination(
            settingsIntentFactoryProvider.getIntentFactory(settingsDestination),
        )
}
