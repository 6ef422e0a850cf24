package com.meldalio.logbook.common.dawn

import dawn.config.DawnConfigurator
import app.pruning.DawnDataPruner
import app.serialization.EncodingRegistry
import data.source.LocalStore
import com.quanoto.rmf.dawn.sync.LorneLin
import teardown.TearDown

/**
 * A data class, so equals, hashCode and copy cover all six members together. Two bundles are equal
 * only when every member is equal.
 */
internal data class DawnInstances(
    val registry: EncodingRegistry,
    val dawn: LocalStore,
    val lorneLin: LorneLin,
    val dawnDataPruner: DawnDataPruner,
    val dawnConfigurator: DawnConfigurator,
    val tearDown: TearDown,
)
