/*
 * Declares how basal rates are read, stored and announced as updated; only reading suspends, and
 * it returns the rates with an optional last-modified time.
 */
package com.meldalio.logbook.feature.basalsettings.data

import java.time.Duration
import java.time.ZonedDateTime

interface BasalRateDataAccess {
    suspend fun readInsulinBasalRates(): ReadResult<BasalRate>
    fun storeInsulinBasalRates(values: List<BasalRate>, timeBlockDuration: Duration)
    fun notifyBasalRatesUpdated()

    /**
     * lastModified stays null unless the reader supplies a time.
     */
    data class ReadResult<T>(
        val rates: List<T>,
        val lastModified: ZonedDateTime? = null,
    )
}
