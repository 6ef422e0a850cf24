package com.meldalio.logbook.common.pen.api

import com.meldalio.common.entity.insulin.InsulinCategory
import com.meldalio.datatype.number.FixedPointNumber
import java.time.OffsetDateTime

/**
 * Provides functionality to convert an incomplete injection into a regular injection by providing the missing injection properties.
 */
interface FixIncompletePenInjection {
    /**
     * All of time, units and category are required to complete an entry; showResult defaults to
     * false, so no result is shown unless asked.
     */
    suspend fun fixEntry(
        entryId: String,
        newTime: OffsetDateTime,
        newUnits: FixedPointNumber,
        newCategory: InsulinCategory,
        showResult: Boolean = false,
    )

    /**
     * Moves a verified bolus entry into the unverified "Basal" category.
     */
    suspend fun convertVerifiedBolusToUnverifiedBasal(
        entryId: String
    )

    /**
     * Counterpart of [convertVerifiedBolusToUnverifiedBasal]: moves a verified basal entry into the unverified
     * "Bolus" category.
     */
    suspend fun convertVerifiedBasalToUnverifiedBolus(
        entryId: String
    )
}
