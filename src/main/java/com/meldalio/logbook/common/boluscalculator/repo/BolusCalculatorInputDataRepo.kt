/*
 * Declares the source from which the bolus calculator loads past log entries between two instants.
 */
package com.meldalio.logbook.common.boluscalculator.repo

import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntry

import java.time.Instant

interface BolusCalculatorInputDataRepo {
    suspend fun loadHistoricRecords(
        start: Instant,
        end: Instant
    ): List<ReadonlyEntry>
}
