/*
 * Keeps two maps keyed by every pump type: whether the type's feature switch is on, and whether
 * the type counts as discontinued. Both are exposed as state flows that read from the
 * enabled-feature provider. Each map is built on its first read. While start() runs, it collects
 * feature change events and rebuilds both maps whenever one of the watched switches changes.
 */
package com.meldalio.logbook.integration.pump

import com.meldalio.logbook.common.appservice.UserServiceStart
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.pump.api.PumpControlUsage
import com.meldalio.logbook.common.pump.api.PumpType
import com.meldalio.logbook.common.pump.api.discontinuationFeatureSwitch
import com.meldalio.logbook.common.pump.api.featureSwitch
import com.meldalio.logbook.common.user.userscope.di.UserScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter

@UserScope
class DefaultPumpControlUsage(
    private val enabledFeatureProvider: EnabledFeatureProvider,
) : PumpControlUsage,
    UserServiceStart {

    override val enabled: StateFlow<Map<PumpType, Boolean>>
        get() = _enabled.asStateFlow()
    /**
     * Built on the first read of enabled or isEnabledFor, so the starting map reflects the
     * provider's state at that moment rather than at construction.
     */
    private val _enabled by lazy {
        MutableStateFlow(generateEnabledState())
    }

    @Synchronized
    internal fun generateEnabledState(): Map<PumpType, Boolean> =
        PumpType.entries.associateWith {
            enabledFeatureProvider.isFeatureEnabled(it.featureSwitch())
        }

    override val isDiscontinued: StateFlow<Map<PumpType, Boolean>>
        get() = _isDiscontinued.asStateFlow()
    private val _isDiscontinued by lazy {
        MutableStateFlow(generateIsDiscontinuedState())
    }

    // A pump counts as discontinued only while its own feature is off and its discontinuation switch is on.
    @Synchronized
    internal fun generateIsDiscontinuedState(): Map<PumpType, Boolean> =
        PumpType.entries.associateWith {
            val discontinuationFeatureSwitch = it.discontinuationFeatureSwitch()
            !enabledFeatureProvider.isFeatureEnabled(it.featureSwitch()) &&
                enabledFeatureProvider.isFeatureEnabled(discontinuationFeatureSwitch)
        }

    /**
     * Holds both switches of every pump type; start() drops change events for any other feature.
     */
    internal val allWatchedFeatures: Set<EnabledFeature> = buildSet {
        for (type in PumpType.entries) {
            add(type.featureSwitch())
            add(type.discontinuationFeatureSwitch())
        }
    }

    override fun isEnabledFor(pumpType: PumpType): Boolean {
        // getValue always finds a key here because both maps are built from every PumpType entry.
        return enabled.value.getValue(pumpType)
    }

    override fun isDiscontinuedFor(pumpType: PumpType): Boolean {
        return isDiscontinued.value.getValue(pumpType)
    }

    /**
     * Suspends for as long as the change flow keeps emitting. Each matching event recomputes every
     * pump type, not only the one whose switch changed.
     */
    override suspend fun start() {
        enabledFeatureProvider
            .onFeatureStateChanged
            .filter { allWatchedFeatures.contains(it.feature) }
            .collect {
                _enabled.emit(generateEnabledState())
                _isDiscontinued.emit(generateIsDiscontinuedState())
            }
    }
}
