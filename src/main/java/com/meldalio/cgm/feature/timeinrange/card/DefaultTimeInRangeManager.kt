/*
 * Keeps one time-in-range card current by collecting the calculator's day-window flow in the
 * supplied scope and posting a newly built card to the provider on each emission. The active
 * collection lives in job; start replaces it, stop cancels it and clears the card, and reset runs
 * stop then start.
 */
package com.meldalio.cgm.feature.timeinrange.card

import com.meldalio.cgm.common.timeinrange.TimeInRangeCalculator
import com.meldalio.cgm.common.timeinrange.TimeInRangeManager
import com.meldalio.cgm.common.timeinrange.TimeInRangeWindow
import com.meldalio.ui.components.cards.provider.CardProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class DefaultTimeInRangeManager(
    cardProviders: Set<CardProvider>,
    private val timeInRangeCardFactory: TimeInRangeCardFactory,
    private val timeInRangeCalculator: TimeInRangeCalculator,
    private val scope: CoroutineScope
) : TimeInRangeManager {

    /**
     * single() throws unless the set holds exactly one TimeInRangeCardProvider, so construction
     * fails on zero or duplicate providers.
     */
    private val timeInRangeCardProvider = cardProviders.filterIsInstance<TimeInRangeCardProvider>().single()
    private var job: Job? = null

    override fun start() {
        // Cancelling first keeps repeated start calls from leaving two collectors posting to the
        // same provider.
        stop()
        job = timeInRangeCalculator.timeInRangeFlow(TimeInRangeWindow.Day)
            .onEach {
                timeInRangeCardProvider.post(timeInRangeCardFactory.buildCard(it))
            }
            .launchIn(scope)
    }

    override fun reset() {
        stop()
        start()
    }

    override fun stop() {
        job?.cancel()
        job = null
        // Clearing the card means nothing is shown until a later start gets its first emission.
        timeInRangeCardProvider.remove()
    }
}
