/*
 * Decides whether the pump card is shown. Visibility depends only on whether the device store
 * holds a saved pump. The preferences and enabled-feature provider are only passed to the
 * CardVisibility base class.
 */
package com.meldalio.logbook.feature.pump.generic.integration.card

import android.content.SharedPreferences
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.obsolete.CardVisibility
import com.meldalio.logbook.common.pump.api.devicestore.isPumpSaved

@Deprecated("Will be removed in MAD-5683.")
class MyPumpCardVisibility(
    coreSharePreferences: SharedPreferences,
    enabledFeatureProvider: EnabledFeatureProvider,
    private val deviceStore: DeviceStore,
) : CardVisibility<MyPumpCard>(
    coreSharePreferences = coreSharePreferences,
    enabledFeatureProvider = enabledFeatureProvider
) {
    /**
     * Reads the device store on each call, so the result follows pumps being saved or removed.
     */
    override suspend fun isVisible(): Boolean =
        deviceStore.isPumpSaved()
}
