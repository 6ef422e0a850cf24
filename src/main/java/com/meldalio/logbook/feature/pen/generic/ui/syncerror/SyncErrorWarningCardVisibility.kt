/*
 * Decides whether the sync error card shows. It shows only when the card has not been dismissed
 * and at least one pen in the device store has a DETECTED or HANDLED sync error.
 */
package com.meldalio.logbook.feature.pen.generic.ui.syncerror

import android.content.SharedPreferences

import com.meldalio.logbook.common.card.CardVisibility
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.pen.api.PenError
import com.meldalio.logbook.common.pen.api.devicestore.PenDevice

internal class SyncErrorWarningCardVisibility(
    coreSharePreferences: SharedPreferences,
    enabledFeatureProvider: EnabledFeatureProvider,
    private val deviceStore: DeviceStore
) : CardVisibility<SyncErrorWarningCard>(
    coreSharePreferences,
    enabledFeatureProvider
) {
    override suspend fun isVisible(): Boolean {
        // Checking dismissal first skips the device store query once the card has been dismissed.
        return if (!isDismissed(SyncErrorWarningCard.CARD_TYPE)) {
            isPenSyncError()
        } else {
            false
        }
    }

    /**
     * Returns false for an empty device list or for one that holds no pens.
     */
    private suspend fun isPenSyncError(): Boolean {
        return deviceStore.devices()
            .filterIsInstance<PenDevice>()
            .any { it.syncError == PenError.DETECTED || it.syncError == PenError.HANDLED }
    }
}
