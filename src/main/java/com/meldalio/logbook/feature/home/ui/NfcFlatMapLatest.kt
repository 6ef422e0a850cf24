/*
 * Picks the tag source for an on-top flag: the scanner's discovered tags when true, nothing when
 * false.
 */
package com.meldalio.logbook.feature.home.ui

import android.nfc.Tag
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow

class NfcFlatMapLatest(
    private val viewModel: HomeViewModel
): suspend (FlowCollector<Tag>, Boolean) -> Unit {
    override suspend operator fun invoke(
        flowCollector: FlowCollector<Tag>,
        it: Boolean
    ) {
        // Discovered tags are only forwarded while the screen is on top
        flowCollector.emitAll(
            if (it) {
                // emitAll collects this flow into the downstream collector and suspends until it
                // completes or is cancelled.
                viewModel.nfcScanner.discoveredTags
            } else {
                // An empty flow completes at once, so a false flag forwards no tags.
                emptyFlow()
            }
        )
    }
}
