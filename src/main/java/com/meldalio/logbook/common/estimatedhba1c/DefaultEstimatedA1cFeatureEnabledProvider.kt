/*
 * Decides whether the estimated A1c feature is on by joining the feature flag with the therapy
 * setting. The feature counts as on only when ESTIMATED_HBA1C is enabled and the therapy
 * configuration is BGM. A reactive flow and an immediate snapshot check apply the same rule.
 */
package com.meldalio.logbook.common.estimatedhba1c

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.user.usertherapy.TherapyConfiguration
import com.meldalio.logbook.common.user.usertherapy.TherapyConfigurationProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

class DefaultEstimatedA1cFeatureEnabledProvider(
    private val enabledFeatureProvider: EnabledFeatureProvider,
    private val therapyConfigurationProvider: TherapyConfigurationProvider,
) : EstimatedA1cFeatureEnabledProvider {

    override fun enabledFlow(): Flow<Boolean> {
        val enabledFlow = enabledFeatureProvider.enabledFeatures.map { features ->
            features.contains(EnabledFeature.ESTIMATED_HBA1C)
        }
        val bgmFlow = therapyConfigurationProvider.therapyConfiguration.map {
            it == TherapyConfiguration.BGM
        }
        // combine emits only after both sources have emitted, and then again whenever either one
        // changes.
        return combine(enabledFlow, bgmFlow) { enabled, bgm -> enabled && bgm }
    }

    override fun isEnabled(): Boolean =
        enabledFeatureProvider.isFeatureEnabled(EnabledFeature.ESTIMATED_HBA1C) &&
                therapyConfigurationProvider.therapyConfiguration.value == TherapyConfiguration.BGM
}
