/*
 * Groups the registry, Dawn, LorneLin, pruner and configurator objects with a suspending tearDown
 * callback so they are passed around as one value.
 */
package com.meldalio.logbook.common.dawn

import com.quanoto.rmf.dawn.configuration.DawnConfigurator
import com.quanoto.rmf.dawn.pruning.DawnDataPruner
import com.quanoto.rmf.dawn.serialization.Registry
import com.quanoto.rmf.dawn.Dawn
import com.quanoto.rmf.dawn.sync.LorneLin

/**
 * Generated equals compares tearDown by lambda identity, so two copies match only when they share
 * the same callback instance.
 */
data class DawnInstances(
    val registry: Registry,
    val dawn: Dawn,
    val lorneLin: LorneLin,
    val dawnDataPruner: DawnDataPruner,
    val dawnConfigurator: DawnConfigurator,
    val tearDown: suspend () -> Unit,
)
