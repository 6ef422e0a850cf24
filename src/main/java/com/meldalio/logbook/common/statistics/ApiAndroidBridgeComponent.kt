/*
 * Interface whose implementers supply one StatisticsCalculator through a read-only property.
 */
package com.meldalio.logbook.common.statistics

interface ApiAndroidBridgeComponent {
    val statisticsCalculator: StatisticsCalculator
}
