/*
 * Decides whether to show the pediatric claim reminder warning: only for a positive reminder
 * value, when the user has not opted out, and when the feature name is in the enabled feature
 * store.
 */
package com.meldalio.logbook.feature.editentry.timereminder

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureStore
import javax.inject.Inject

class PediatricClaimReminderWarningUseCase @Inject constructor(
    private val enabledFeatureStore: EnabledFeatureStore
) {
    /**
     * Re-read on every access, so flag changes apply without recreating the use case.
     */
    private val pediatricClaimEnabled: Boolean
        private get() = FEATURE_NAME in enabledFeatureStore.serializedEnabledFeatures

    operator fun invoke(reminderValue: Int, doNotShowAgain: Boolean): Boolean {
        // Short-circuits, so the store is not read when the reminder value is 0 or less or the
        // warning was dismissed.
        return reminderValue > 0
            && !doNotShowAgain
            && pediatricClaimEnabled
    }

    companion object {
        private const val FEATURE_NAME = "F_LOGBOOK_PEDIATRIC_CLAIM"
    }
}
