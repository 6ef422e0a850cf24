/*
 * Creates time-in-range managers that share this factory's scope, card factory and calculator,
 * while each caller supplies the card providers.
 */
package com.meldalio.cgm.feature.timeinrange.card

import com.meldalio.cgm.common.timeinrange.TimeInRangeCalculator
import com.meldalio.cgm.common.timeinrange.TimeInRangeManager
import com.meldalio.cgm.common.timeinrange.TimeInRangeManagerFactory
import com.meldalio.ui.components.cards.provider.CardProvider
import kotlinx.coroutines.CoroutineScope

internal class DefaultTimeInRangeManagerFactory(
    private val scope: CoroutineScope,
    private val timeInRangeCardFactory: TimeInRangeCardFactory,
    private val timeInRangeCalculator: TimeInRangeCalculator
) : TimeInRangeManagerFactory {
    /**
     * Each call returns a new manager, and it throws unless the set holds exactly one
     * TimeInRangeCardProvider.
     */
    override fun create(cardProviders: Set<CardProvider>): TimeInRangeManager {
        return DefaultTimeInRangeManager(
            cardProviders,
            timeInRangeCardFactory,
            timeInRangeCalculator,
            scope
        )
    }
}
