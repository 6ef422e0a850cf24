/*
 * Shows the pump card exactly when the device store reports a saved pump. The preferences and
 * feature provider are only passed to the CardVisibility base, and this class makes no dismissal
 * or feature-flag check.
 */
package com.meldalio.logbook.gridview.cards.visibility

import android.content.SharedPreferences
import com.meldalio.logbook.common.card.CardVisibility
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.pump.api.devicestore.isPumpSaved
import com.meldalio.logbook.gridview.cards.implementations.MyPumpCard

class MyPumpCardVisibility(
    coreSharePreferences: SharedPreferences,
    enabledFeatureProvider: EnabledFeatureProvider,
    private val deviceStore: DeviceStore,
) : CardVisibility<MyPumpCard>(
    sharedPreferences = coreSharePreferences,
    enabledFeatureProvider = enabledFeatureProvider
) {
    override suspend fun isVisible(): Boolean =
        deviceStore.isPumpSaved()
}
