/*
 * Coordinator for the general settings page that opens the bolus calculator settings screen. The
 * caller supplies transient settings, a nullable user email and a callback for the stored
 * settings. All three go into the screen's args, and navigator comes from the Coordinator base
 * class.
 */
package com.meldalio.logbook.feature.settings.general

import com.meldalio.android.boluscalculator.common.settings.api.model.BolusCalculatorSettings
import com.meldalio.android.boluscalculator.features.settings.BolusCalculatorSettingsActivity
import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import javax.inject.Inject

class SettingsGeneralPageCoordinator @Inject constructor() : Coordinator<EmptyDestinationArgs>() {

    fun onViewBolusCalculatorSettings(
        settings: BolusCalculatorSettings.TransientBolusCalculatorSettings,
        userEmail: String?,
        onSettingsStored: (BolusCalculatorSettings.StoredBolusCalculatorSettings) -> Unit,
    ) {
        // The two booleans are passed by position as true then false, so reordering Args
        // parameters would silently swap them.
        navigator.goToInternal(
            BolusCalculatorSettingsActivity,
            futureLocation = AssumableFutureLocation(),
            args = BolusCalculatorSettingsActivity.Args(
                settings,
                userEmail,
                true,
                false,
                onSettingsStored = onSettingsStored,
            ),
        )
    }
}
