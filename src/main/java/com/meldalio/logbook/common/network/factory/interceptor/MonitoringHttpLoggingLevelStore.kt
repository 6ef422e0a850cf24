/*
 * Reads and writes the chosen HTTP logging verbosity, from NONE up to full BODY.
 */
package com.meldalio.logbook.common.network.factory.interceptor

interface MonitoringHttpLoggingLevelStore {
    fun getLevel(): Level
    fun setLevel(value: Level)

    enum class Level {
        NONE,
        BASIC,
        HEADERS,
        BODY
    }
}
