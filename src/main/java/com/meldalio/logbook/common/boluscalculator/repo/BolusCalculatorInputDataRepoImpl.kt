/*
 * Implements that source by delegating to the read-only entry repository.
 */
package com.meldalio.logbook.common.boluscalculator.repo

import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntry
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntryRepo

import java.time.Instant

class BolusCalculatorInputDataRepoImpl(
    private val readonlyEntryRepo: ReadonlyEntryRepo,
) : BolusCalculatorInputDataRepo {

    /**
     * Passes start and end through unchanged, with the third argument fixed to true, and returns
     * the repository's list as is.
     */
    override suspend fun loadHistoricRecords(start: Instant, end: Instant): List<ReadonlyEntry> =
        readonlyEntryRepo.getEntriesBetween(start, end, true)
}
