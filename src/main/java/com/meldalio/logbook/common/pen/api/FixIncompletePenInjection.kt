package com.meldalio.logbook.common.pen.api

import com.meldalio.common.entity.insulin.InsulinCategory
import com.meldalio.datatype.number.FixedPointNumber
import java.time.OffsetDateTime

/**
 * Provides functionality to convert an incomplete injection into a regular injection by providing the missing injection properties.
 */
interface FixIncompletePenInjection {
    /**
     * Units and category are required to complete an entry; newTime is null for an entry whose
     * time the pen already verified (both implementations require that). showResult defaults to
     * false, so no result is shown unless asked.
     */
    suspend fun fixEntry(
        entryId: String,
        newTime: OffsetDateTime?,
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
