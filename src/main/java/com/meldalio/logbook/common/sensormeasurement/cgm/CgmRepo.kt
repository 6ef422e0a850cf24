/*
 * Declares reads of Cgm entries by time range or latest entry, as flows or one suspend call.
 */
package com.meldalio.logbook.common.sensormeasurement.cgm

import java.time.Instant
import kotlinx.coroutines.flow.Flow

interface CgmRepo {
    /**
     * end may be left out, unlike in getBetween.
     */
    fun between(start: Instant, end: Instant? = null): Flow<List<CgmEntry>>
    suspend fun getBetween(start: Instant, end: Instant): List<CgmEntry>
    fun last(): Flow<CgmEntry>
}
