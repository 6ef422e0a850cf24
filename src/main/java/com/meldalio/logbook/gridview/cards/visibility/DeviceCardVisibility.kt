/*
 * Gives device-related card visibility rules a shared device check, on top of the dismissal and
 * feature logic inherited from CardVisibility.
 */
package com.meldalio.logbook.gridview.cards.visibility

import android.content.SharedPreferences
import com.meldalio.android.objectgraph.CoreInjector
import com.meldalio.logbook.common.card.CardVisibility
import com.meldalio.logbook.common.card.MSCard
import com.meldalio.logbook.common.devicestore.glucometer.GlucometerAvailabilityChecker
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider

abstract class DeviceCardVisibility<T : MSCard>(
    coreSharePreferences: SharedPreferences,
    enabledFeatureProvider: EnabledFeatureProvider,
) : CardVisibility<T>(coreSharePreferences, enabledFeatureProvider) {

    fun isDeviceEnabledAndWhitelisted(deviceId: String): Boolean {
        // A new GlucometerAvailabilityChecker is built on each call, taking its feature provider
        // and user preferences from CoreInjector rather than from the constructor arguments.
        return GlucometerAvailabilityChecker(
            CoreInjector.apiCoreComponent.enabledFeatureProvider,
            CoreInjector.apiCoreComponent.userPreferences
        ).isEnabledAndCompatible(deviceId)
    }
}
