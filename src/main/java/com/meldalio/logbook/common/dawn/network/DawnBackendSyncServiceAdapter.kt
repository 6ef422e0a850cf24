/*
 * Adapts the HTTP sync service to the backend sync interface: pulls send the time range as epoch
 * milliseconds plus the last change index, pushes send the client page unchanged, and both wrap
 * connection and HTTP failures in BackendException so callers handle one error type.
 */
package com.meldalio.logbook.common.dawn.network

import com.meldalio.dawn.sync.api.BackendException
import com.meldalio.dawn.sync.api.BackendStatePage
import com.meldalio.dawn.sync.api.BackendSyncService
import com.meldalio.dawn.sync.api.ClientChangesPageResult
import com.meldalio.dawn.sync.api.ClientStatePage
import com.quanoto.rmf.dawn.sync.ChangeIndex
import com.quanoto.rmf.dawn.time.TimeRange
import java.io.IOException
import retrofit2.HttpException

class DawnBackendSyncServiceAdapter(
    private val httpService: DawnHttpService
) : BackendSyncService {

    override suspend fun pullChanges(
        timeRange: TimeRange,
        lastChangeIndex: ChangeIndex
    ): BackendStatePage {
        return mapThrownException {
            httpService.pullChanges(
                timeRange.start.epochMilli,
                timeRange.end.epochMilli,
                lastChangeIndex.value
            )
        }
    }

    override suspend fun pushChanges(changes: ClientStatePage): ClientChangesPageResult {
        return mapThrownException {
            httpService.pushChanges(changes)
        }
    }

    /**
     * Inline, so the suspend HTTP calls can run inside the lambda; any other exception passes
     * through unwrapped.
     */
    private inline fun <R> mapThrownException(block: () -> R): R =
        try {
            block()
        } catch (e: IOException) {
            throw BackendException(
                "DAWN Connection Problem", e
            )
        } catch (e: HttpException) {
            // Retrofit throws HttpException for non-2xx responses.
            throw BackendException(
                "Unsuccessful DAWN Backend Response", e
            )
        }
}
