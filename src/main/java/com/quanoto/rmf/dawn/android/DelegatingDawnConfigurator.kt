/*
 * Applies a configuration by copying its values onto the pruner, the sync implementation and the
 * source-based conflict resolver. It then emits a Configure event that carries the same
 * configuration. Sync period and granularity go to both the pruner and the sync implementation, so
 * both hold the same values, while pruning age goes only to the pruner.
 */
package com.quanoto.rmf.dawn.android

import com.quanoto.rmf.dawn.InternalDawnApi
import com.quanoto.rmf.dawn.configuration.DawnConfiguration
import com.quanoto.rmf.dawn.configuration.DawnConfigurator
import com.quanoto.rmf.dawn.events.DawnEvent
import com.quanoto.rmf.dawn.events.DawnEventEmitter
import com.quanoto.rmf.dawn.implementation.LorneLinImplementation
import com.quanoto.rmf.dawn.persistence.conflictresolving.SourceBasedAutomaticConflictResolver
import com.meldalio.dawn.pruning.DawnDataPrunerImplementation

/**
 * [DawnConfigurator] that propagates the configuration to the pruner, the sync implementation
 * and the conflict resolver, then emits a configure event.
 */
@InternalDawnApi
internal class DelegatingDawnConfigurator(
    dawnEventEmitter: DawnEventEmitter<DawnEvent.Core>,
    private val pruner: DawnDataPrunerImplementation,
    private val sync: LorneLinImplementation,
    private val sourceBasedAutomaticConflictResolver: SourceBasedAutomaticConflictResolver,
) : DawnConfigurator {

    private val dawnEventEmitter: DawnEventEmitter<DawnEvent.Core> = dawnEventEmitter

    /**
     * All assignments finish before the event is emitted, so Configure listeners see components
     * that are already updated. Values are passed through without any checks here.
     */
    override suspend fun configure(configuration: DawnConfiguration) {
        pruner.pruningAge = configuration.pruningAge
        pruner.syncPeriod = configuration.syncPeriod
        pruner.syncPeriodGranularity = configuration.syncPeriodGranularity

        sync.syncPeriod = configuration.syncPeriod
        sync.syncPeriodGranularity = configuration.syncPeriodGranularity

        sourceBasedAutomaticConflictResolver.sourceTypeResolutions = configuration.sourceTypeResolutions

        dawnEventEmitter.emit(DawnEvent.Core.Configure(configuration))
    }
}
