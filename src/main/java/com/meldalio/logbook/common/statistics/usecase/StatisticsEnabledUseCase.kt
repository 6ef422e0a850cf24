/*
 * Decides whether statistics should be shown. The statistics feature must be enabled, and the
 * therapy configuration must match. One overload reads both providers' current values once. The
 * other combines their flows, so collectors get a new Boolean whenever either flow changes.
 */
package com.meldalio.logbook.common.statistics.usecase

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.user.usertherapy.TherapyConfiguration
import com.meldalio.logbook.common.user.usertherapy.TherapyConfigurationProvider
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

class StatisticsEnabledUseCase(
    private val enabledFeatureProvider: EnabledFeatureProvider,
    private val therapyConfigurationProvider: TherapyConfigurationProvider
) {

    operator fun invoke(): Boolean {
        val isFeatureEnabled = enabledFeatureProvider.isFeatureEnabled(EnabledFeature.STATISTICS)
        val therapyConfiguration = therapyConfigurationProvider.currentTherapyConfiguration
        return isFeatureEnabled && therapyConfiguration == TherapyConfiguration.BGM
    }

    /**
     * Emits only once both flows have produced a value. distinctUntilChanged drops repeats: a
     * feature-list change that leaves the result true emits nothing.
     */
    operator fun invoke(therapyType: TherapyConfiguration) = combine(
        enabledFeatureProvider.enabledFeatures,
        therapyConfigurationProvider.therapyConfiguration
    ) { enabledFeatures, therapyConfiguration ->
        enabledFeatures.contains(EnabledFeature.STATISTICS) && therapyConfiguration == therapyType
    }.distinctUntilChanged()
}
