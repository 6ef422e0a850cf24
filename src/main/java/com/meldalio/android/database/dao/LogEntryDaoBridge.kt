/*
 * Supplies the StatisticsCalculator for database access code, taking it from the injector's
 * StatisticsBridgeComponent unless a replacement has been set through override.
 */
package com.meldalio.android.database.dao

import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.logbook.common.statistics.StatisticsBridgeComponent
import com.meldalio.logbook.common.statistics.StatisticsCalculator

object LogEntryDaoBridge {
    /**
     * Allows to override [StatisticsCalculator]
     * */
    private var _statisticsCalculator: StatisticsCalculator? = null
    /**
     * Resolved on every read and never cached, so a later override is seen on the next access.
     */
    val statisticsCalculator: StatisticsCalculator
        get() = _statisticsCalculator ?: (Injectors.get(
            InjectorArgs(
                this,
                StatisticsBridgeComponent::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as StatisticsBridgeComponent)
            .statisticsCalculator

    /**
     * Passing null clears the replacement and restores the injected calculator.
     */
    fun override(statisticsCalculator: StatisticsCalculator?) {
        _statisticsCalculator = statisticsCalculator
    }
}
