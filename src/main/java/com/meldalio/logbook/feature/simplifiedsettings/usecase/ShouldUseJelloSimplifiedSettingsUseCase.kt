/*
 * Reports whether SIMPLIFIED_SETTINGS_JELLO_REFACTOR is enabled by delegating to the injected
 * EnabledFeatureProvider.
 */
package com.meldalio.logbook.feature.simplifiedsettings.usecase

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider

class ShouldUseJelloSimplifiedSettingsUseCase(
    private val enabledFeatureProvider: EnabledFeatureProvider,
) {
    /**
     * As an operator invoke, callers call the instance like a function, and each call queries the
     * provider afresh.
     */
    operator fun invoke(): Boolean {
        return enabledFeatureProvider.isFeatureEnabled(EnabledFeature.SIMPLIFIED_SETTINGS_JELLO_REFACTOR)
    }
}
