/*
 * Two singleton events that ask the statistics view to page backward or forward.
 */
package com.meldalio.logbook.feature.statistics.statsperiod

sealed interface StatisticsNavigationEvent {

    object ShowPreviousPage : StatisticsNavigationEvent

    object ShowNextPage : StatisticsNavigationEvent
}
