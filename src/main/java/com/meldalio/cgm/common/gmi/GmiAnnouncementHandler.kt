/*
 * Contract for launching GMI announcement handling, given a card provider, a stream of computation
 * results for a period, the coroutine scope to run in and a completion callback.
 */
package com.meldalio.cgm.common.gmi

import com.meldalio.cgm.common.gmi.content.GmiCardProvider
import kotlinx.coroutines.CoroutineScope
import com.meldalio.cgm.common.gmi.result.GmiComputationResult
import kotlinx.coroutines.flow.Flow

interface GmiAnnouncementHandler {
    fun launch(
        cardProvider: GmiCardProvider,
        gmiFlow: Flow<GmiComputationResult>,
        period: GmiCalculationPeriod,
        coroutineScope: CoroutineScope,
        onCompletion: () -> Unit,
    )
}
