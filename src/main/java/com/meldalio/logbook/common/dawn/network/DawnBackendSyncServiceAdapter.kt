package com.meldalio.logbook.common.dawn.network

import com.meldalio.dawn.sync.api.BackendException
import sync.api.e_2
import sync.api.p_2
import sync.api.s_2
import java.io.IOException
import retrofit2.HttpException

class DawnBackendSyncServiceAdapter(
    private val httpService: DawnHttpService
) : e_2 {

    override suspend fun pullChanges(
        timeRange: et.d_2,
        lastChangeIndex: Long
    ): ct.d_2 {
        return mapThrownException {
            httpService.pullChanges(
                timeRange.a,
                timeRange.b,
                lastChangeIndex
            )
        }
    }

    override suspend fun pushChanges(changes: s_2): p_2 {
        return mapThrownException {
            httpService.pushChanges(changes)
        }
    }

    /**
     * Rewraps connection failures and non-2xx responses as BackendException, keeping the original
     * as cause; any other exception propagates unchanged. Inline, so block may call suspending
     * functions.
     */
    private inline fun <R> mapThrownException(block: () -> R): R =
        try {
            block()
        } catch (e: IOException) {
            throw BackendException(
                "DAWN Connection Problem", e
            )
        } catch (e: HttpException) {
            throw BackendException(
                "Unsuccessful DAWN Backend Response", e
            )
        }
}
