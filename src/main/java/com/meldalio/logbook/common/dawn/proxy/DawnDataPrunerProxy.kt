package com.meldalio.logbook.common.dawn.proxy

import com.quanoto.rmf.dawn.pruning.DawnDataPruner

/**
 * Proxy for [DawnDataPruner] to delay the retrieval of the DawnDataPruner
 * implementation until it is used.
 */
class DawnDataPrunerProxy (
    private val dawnDataPrunerProvider: suspend () -> DawnDataPruner,
) : DawnDataPruner {
    override suspend fun prune() {
        // Provider is invoked on each prune call; nothing is cached here.
        dawnDataPrunerProvider().prune()
    }
}
