/*
 * Lets callers ask to open statistics without knowing how navigation happens.
 */
package com.meldalio.logbook.common.crossmodulenavigation

interface StatisticsNavigator {
    fun goToStatistics()
}
