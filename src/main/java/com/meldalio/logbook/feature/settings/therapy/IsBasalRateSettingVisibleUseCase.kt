/*
 * Decides whether the basal rate setting is shown. It returns true only when the stored insulin
 * therapy type is PUMP and the BASAL_RATE_SETTINGS feature is enabled.
 */
package com.meldalio.logbook.feature.settings.therapy

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.user.usertherapy.UserTherapyStore
import com.meldalio.therapy.InsulinTherapyType

class IsBasalRateSettingVisibleUseCase(
    private val enabledFeatureProvider: EnabledFeatureProvider,
    private val userTherapyStore: UserTherapyStore,
) {
    operator fun invoke(): Boolean {
        // Because of short-circuiting, the feature provider is only queried for pump users.
        return userTherapyStore.insulinTherapyType == InsulinTherapyType.PUMP &&
            enabledFeatureProvider.isFeatureEnabled(EnabledFeature.BASAL_RATE_SETTINGS)
    }
}
