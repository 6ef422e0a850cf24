package com.meldalio.logbook.common.sensormeasurement.cgm

import java.time.Instant
import ky.j

interface CgmRepo {
    fun between(start: Instant, end: Instant? = null): j<CgmEntry>
    /**
     * Unlike between, end is required and one list is returned.
     */
    suspend fun getBetween(start: Instant, end: Instant): List<CgmEntry>
    fun last(): j<CgmEntry>
}
