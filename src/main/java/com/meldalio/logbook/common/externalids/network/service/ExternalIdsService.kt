/*
 * Declares a suspending contract for fetching the server's external IDs, with the outcome wrapped
 * in a Result.
 */
package com.meldalio.logbook.common.externalids.network.service

import com.meldalio.async.Result
import com.meldalio.logbook.common.externalids.network.entity.ExternalIdsResponse

interface ExternalIdsService {

    /**
     * Retrieve external IDs from the server.
     */
    suspend fun getExternalIds(): Result<ExternalIdsResponse>
}
