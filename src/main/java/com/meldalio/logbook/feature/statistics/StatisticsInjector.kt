/*
 * Contract for supplying a StatisticsFragment with its dependencies through inject.
 */
package com.meldalio.logbook.feature.statistics

interface StatisticsInjector {
    fun inject(statisticsFragment: StatisticsFragment)
}
