/*
 * Keeps a map from every PumpType to whether its feature switch is on and exposes it as a
 * StateFlow. start() listens for feature-state changes, keeps only those for pump switches, and
 * rebuilds the whole map each time. start() suspends while it collects, so updates arrive only
 * while it runs.
 */
package com.meldalio.logbook.integration.pump.internal

import com.meldalio.logbook.common.appservice.AppService
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.pump.api.PumpControlUsage
import com.meldalio.logbook.common.pump.api.PumpType
import com.meldalio.logbook.common.pump.api.featureSwitch
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter

@Singleton
internal class DefaultPumpControlUsage @Inject constructor(
    private val enabledFeatureProvider: EnabledFeatureProvider,
) : PumpControlUsage, AppService {

    /**
     * Lazy, so the first snapshot is built when enabled is first read rather than in the
     * constructor.
     */
    private val _state: MutableStateFlow<Map<PumpType, Boolean>> by lazy { MutableStateFlow(generateState()) }

    private val allPumpFeatures = PumpType.entries.map { it.featureSwitch }.toTypedArray()

    override val enabled: StateFlow<Map<PumpType, Boolean>>
        get() = _state.asStateFlow()

    override suspend fun start() {
        enabledFeatureProvider
            .onFeatureStateChanged
            .filter { allPumpFeatures.contains(it.feature) }
            .collect { _state.emit(generateState()) }
    }

    /**
     * getValue cannot miss a key, because generateState puts every PumpType entry into the map.
     */
    override fun isEnabledFor(pumpType: PumpType) = enabled.value.getValue(pumpType)

    /**
     * Synchronized so the lazy first build and a rebuild from start() cannot query the provider at
     * the same time.
     */
    @Synchronized
    private fun generateState() = PumpType
        .entries
        .associateWith { enabledFeatureProvider.isFeatureEnabled(it.featureSwitch) }
}
