/*
 * Decides whether statistics are available: true only when the STATISTICS feature is enabled and
 * the current therapy configuration is BGM.
 */
package com.meldalio.logbook.common.statistics

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.user.usertherapy.TherapyConfiguration
import com.meldalio.logbook.common.user.usertherapy.TherapyConfigurationProvider

public class StatisticsEnabledUseCase(
    private val enabledFeatureProvider: EnabledFeatureProvider,
    private val therapyConfigurationProvider: TherapyConfigurationProvider
) {

    public operator fun invoke(): Boolean {
        val featureEnabled = enabledFeatureProvider.isFeatureEnabled(EnabledFeature.STATISTICS)
        val isBgmTherapy = therapyConfigurationProvider.currentTherapyConfiguration == TherapyConfiguration.BGM
        // Both providers are queried on every call before the results are combined, so the therapy
        // configuration is read even when the feature is disabled.
        return featureEnabled && isBgmTherapy
    }
}
