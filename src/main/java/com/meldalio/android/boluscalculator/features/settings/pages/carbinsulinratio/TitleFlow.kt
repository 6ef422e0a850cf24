/*
 * Narrows a stream of states to their titles; each collect subscribes upstream through a new
 * TitleCollector, which drops null titles.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.carbinsulinratio

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TitleFlow(
    private val upstream: Flow<CarbInsulinRatioViewModel.State>,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) = upstream.collect(
        TitleCollector(
            collector,
        )
    )
}
