/*
 * Implements DawnDataPruner with a prune that returns at once without deleting anything.
 */
package com.meldalio.logbook.common.dawn.disabled

import com.quanoto.rmf.dawn.pruning.DawnDataPruner

internal class DisabledDawnPruner : DawnDataPruner {
    override suspend fun prune() {
        /*no op*/
    }
}
