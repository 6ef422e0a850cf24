/*
 * Decides whether the multi-device reminder warning should appear. It appears only when the
 * PEDIATRIC_CLAIM feature is enabled, mitigations are on in the store, and the do-not-show-again
 * flag is not set.
 */
package com.meldalio.logbook.common.multidevicedetection.usecase

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.multidevicedetection.pediatricmitigations.PediatricMitigationStore
import com.meldalio.logbook.common.multidevicedetection.pediatricmitigations.PediatricMitigationsFlag

class ShouldShowMultiDeviceReminderWarningUseCase(
    private val enabledFeatureProvider: EnabledFeatureProvider,
    private val pediatricMitigationStore: PediatricMitigationStore,
) {
    /**
     * The provider is queried on every access, so a change to the feature takes effect on the next
     * invoke.
     */
    private val pediatricClaimEnabled: Boolean
        get() {
            return enabledFeatureProvider.isFeatureEnabled(EnabledFeature.PEDIATRIC_CLAIM)
        }

    operator fun invoke(): Boolean {
        return when {
            // The checks stop at the first false, so the store is not read while the feature is
            // off.
            !pediatricClaimEnabled -> false

            !pediatricMitigationStore.mitigationsEnabled -> false

            else -> !pediatricMitigationStore.mitigationFlags
                .contains(PediatricMitigationsFlag.REMINDER_WARNING_DO_NOT_SHOW_AGAIN)
        }
    }
}
