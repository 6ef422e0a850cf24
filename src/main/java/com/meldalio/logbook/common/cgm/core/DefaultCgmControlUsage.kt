/*
 * Reports which supported CGM device models are enabled, where a model counts as enabled when its
 * mapped feature flag is on. One-off checks and the published map both use isCgmEnabled. The
 * enabled flow holds a map of every supported model to its flag. start() rebuilds that map
 * whenever a relevant feature changes, and it suspends while collecting, so it must be running for
 * updates to reach collectors.
 */
package com.meldalio.logbook.common.cgm.core

import com.meldalio.logbook.common.appservice.UserServiceStart
import com.meldalio.logbook.common.cgm.api.CgmControlUsage
import com.meldalio.logbook.common.cgm.api.CgmDeviceModel
import com.meldalio.logbook.common.cgm.api.SupportedCgmModelsProvider
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.user.userscope.di.UserScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

@UserScope
class DefaultCgmControlUsage internal constructor(
    private val enabledFeatureProvider: EnabledFeatureProvider,
    private val supportedCgmModelsProvider: SupportedCgmModelsProvider
) : CgmControlUsage, UserServiceStart {

    private fun isCgmEnabled(cgmDeviceModel: CgmDeviceModel): Boolean {
        // A model missing from the feature map counts as disabled rather than failing.
        val feature = supportedCgmModelsProvider.supportedCgmModelFeatureMap[cgmDeviceModel] ?: return false
        val isEnabled = enabledFeatureProvider.isFeatureEnabled(feature)
        return isEnabled
    }

    override fun isEnabledFor(cgmDeviceModel: CgmDeviceModel): Boolean {
        return isCgmEnabled(cgmDeviceModel)
    }

    /**
     * Lazy, so the first snapshot is taken when enabled or start() first touches it, not at
     * construction.
     */
    private val _state by lazy {
        MutableStateFlow(generateState())
    }

    private fun generateState(): Map<CgmDeviceModel, Boolean> {
        return supportedCgmModelsProvider.supportedCgmModels.associateWith { isCgmEnabled(it) }
    }

    override val enabled: Flow<Map<CgmDeviceModel, Boolean>>
        get() = _state.asStateFlow()

    override suspend fun start() {
        enabledFeatureProvider.onFeatureStateChanged
            // filter onFeatureStateChanged for only relevant features
            .filter { supportedCgmModelsProvider.supportedCgmModelFeatureMap.containsValue(it.feature) }
            .map { generateState() }
            .collect { _state.emit(it) }
    }
}
