/*
 * Stores Statistic records from a list or a string-keyed map, and deletes them by duration type
 * and period key or all at once; each method may throw SQLException.
 */
package com.meldalio.logbook.common.statistics

import java.sql.SQLException

interface StatisticsProvider {
    @Throws(SQLException::class)
    fun save(statistics: List<Statistic>)

    @Throws(SQLException::class)
    fun save(statistics: Map<String, Statistic>)

    @Throws(SQLException::class)
    fun delete(statsDurationType: StatsDurationType, time: String)

    @Throws(SQLException::class)
    fun deleteAll()
}
