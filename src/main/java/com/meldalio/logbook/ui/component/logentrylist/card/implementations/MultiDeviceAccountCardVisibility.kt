/*
 * Shows MultiDeviceAccountCard only when three things hold: the pediatric claim feature is on,
 * mitigations are enabled in the store, and the store has no record of the card being dismissed.
 */
package com.meldalio.logbook.ui.component.logentrylist.card.implementations

import android.content.SharedPreferences
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.multidevicedetection.pediatricmitigations.PediatricMitigationStore
import com.meldalio.logbook.common.obsolete.CardVisibility

@Deprecated("Will be removed in MAD-5683.")
class MultiDeviceAccountCardVisibility(
    coreSharePreferences: SharedPreferences,
    private val enabledFeatureProvider: EnabledFeatureProvider,
    private val pediatricMitigationStore: PediatricMitigationStore,
) : CardVisibility<MultiDeviceAccountCard>(
    coreSharePreferences,
    enabledFeatureProvider
) {

    /**
     * The getter queries the provider on every access, so a changed feature flag takes effect at
     * the next isVisible call.
     */
    private val pediatricClaimEnabled: Boolean
        get() = enabledFeatureProvider.isFeatureEnabled(
            EnabledFeature.PEDIATRIC_CLAIM
        )

    override suspend fun isVisible(): Boolean {
        // Because && short-circuits, the store is not queried when the feature is off, and the
        // dismissal flag is read only when mitigations are enabled.
        return pediatricClaimEnabled && pediatricMitigationStore.mitigationsEnabled &&
                !pediatricMitigationStore.getMultiDeviceAccountCardDismissed()
    }
}
