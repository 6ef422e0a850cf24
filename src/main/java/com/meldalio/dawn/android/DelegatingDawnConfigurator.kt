/*
 * Applies a DawnConfiguration by copying its values into the pruner, the sync implementation and
 * the conflict resolver, then announcing it with an event. The pruner and the sync implementation
 * both receive the same sync period and granularity. Only the pruner gets the pruning age. The
 * source-type resolutions go to the conflict resolver.
 */
package com.meldalio.dawn.android

import com.quanoto.rmf.dawn.InternalDawnApi
import com.quanoto.rmf.dawn.configuration.DawnConfiguration
import com.quanoto.rmf.dawn.configuration.DawnConfigurator
import com.quanoto.rmf.dawn.events.DawnEvent
import com.quanoto.rmf.dawn.events.DawnEventEmitter
import com.quanoto.rmf.dawn.implementation.LorneLinImplementation
import com.quanoto.rmf.dawn.persistence.conflictresolving.SourceBasedAutomaticConflictResolver
import com.meldalio.dawn.pruning.DawnDataPrunerImplementation

@InternalDawnApi
class DelegatingDawnConfigurator(
    dawnEventEmitter: DawnEventEmitter<in DawnEvent.Core>,
    private val pruner: DawnDataPrunerImplementation,
    private val sync: LorneLinImplementation,
    private val sourceBasedAutomaticConflictResolver: SourceBasedAutomaticConflictResolver,
) : DawnConfigurator {

    @Suppress("UNCHECKED_CAST")
    private val dawnEventEmitter = dawnEventEmitter as DawnEventEmitter<DawnEvent.Core>

    override suspend fun configure(configuration: DawnConfiguration) {
        pruner.pruningAge = configuration.pruningAge

        pruner.syncPeriod = configuration.syncPeriod
        pruner.syncPeriodGranularity = configuration.syncPeriodGranularity

        sync.syncPeriod = configuration.syncPeriod
        sync.syncPeriodGranularity = configuration.syncPeriodGranularity

        sourceBasedAutomaticConflictResolver.setSourceTypeResolutions(configuration.sourceTypeResolutions)

        // This is emitted only after every setter above has returned, so listeners see components
        // that already hold the new values.
        dawnEventEmitter.emit(DawnEvent.Core.Configure(configuration))
    }
}
