/*
 * Abstraction for fetching a night-low value for an instant, returned as a Result.
 */
package com.meldalio.cgm.common.connector.nightlow.api

import com.meldalio.cgm.common.nightlow.NightLowValue
import java.time.Instant

interface NightLowConnector {

    suspend fun getNightLowValue(
        instant: Instant,
    ): Result<NightLowValue>
}
