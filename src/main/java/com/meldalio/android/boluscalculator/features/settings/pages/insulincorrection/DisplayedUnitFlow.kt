/*
 * Turns a state flow into a String flow of displayed units by collecting upstream through
 * DisplayedUnitCollector; nothing runs until collected.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.insulincorrection

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DisplayedUnitFlow(private val upstream: Flow<InsulinCorrectionViewModel.State>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(DisplayedUnitCollector(collector))
    }
}
