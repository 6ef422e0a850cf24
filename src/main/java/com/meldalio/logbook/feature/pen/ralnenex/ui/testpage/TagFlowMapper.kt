/*
 * Wraps an untyped flow of NFC tags so that each collection yields NfcTagDiscovered actions,
 * through a TagFlowCollector bound to the given collector.
 */
package com.meldalio.logbook.feature.pen.ralnenex.ui.testpage

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TagFlowMapper(
    private val upstream: Flow<Any?>
): Flow<RalneNexTestViewModel.Action> {
    override suspend fun collect(collector: FlowCollector<RalneNexTestViewModel.Action>) {
        upstream.collect(TagFlowCollector(collector))
    }
}
