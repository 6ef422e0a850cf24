/*
 * Lets callers get a TodayStatsCardView without handling its constructor dependencies.
 */
package com.meldalio.logbook.feature.statistics.card

internal fun interface TodayStatsCardViewProvider {

    operator fun invoke(): TodayStatsCardView
}
