/*
 * Turns each GMI computation result emitted by the flow into a card and posts it through the given
 * card provider. launch only starts collection in the caller's scope, so posting stops when that
 * scope is cancelled, and the same click callback goes into every card.
 */
package com.meldalio.cgm.feature.gmi.content

import com.meldalio.cgm.common.gmi.GmiAnnouncementHandler
import com.meldalio.cgm.common.gmi.GmiCalculationPeriod
import com.meldalio.cgm.common.gmi.content.GmiCardContentProvider
import com.meldalio.cgm.common.gmi.content.GmiCardProvider
import com.meldalio.cgm.common.gmi.result.GmiComputationResult
import com.meldalio.cgm.common.gmi.result.GmiUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class DefaultGmiAnnouncementHandler(
    private val gmiCardContentProvider: GmiCardContentProvider,
) : GmiAnnouncementHandler {

    /**
     * The Job from launchIn is not kept, so collection ends only when the scope is cancelled or
     * the flow completes.
     */
    override fun launch(
        cardProvider: GmiCardProvider,
        gmiFlow: Flow<GmiComputationResult>,
        calculationPeriod: GmiCalculationPeriod,
        scope: CoroutineScope,
        onClick: () -> Unit,
    ) {
        // Posts a fresh card for every emitted computation result
        gmiFlow.onEach { gmi ->
            val cardContent = gmiCardContentProvider.create(
                result = gmi,
                target = GmiUnit.PERCENT,
                period = calculationPeriod,
                dismissCallback = onClick
            )
            cardProvider.post(cardContent)
        }.launchIn(scope)
    }
}
