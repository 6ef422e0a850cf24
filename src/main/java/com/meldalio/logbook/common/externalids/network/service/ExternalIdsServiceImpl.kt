package com.meldalio.logbook.common.externalids.network.service

import com.meldalio.async.Result
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.common.externalids.network.entity.ExternalIdsResponse
import com.meldalio.logbook.common.externalids.network.retrofit.ExternalIdsHttpService
import kotlinx.coroutines.withContext

internal class ExternalIdsServiceImpl(
    private val httpService: ExternalIdsHttpService,
    private val dispatcherProvider: DispatcherProvider,
) : ExternalIdsService {

    override suspend fun getExternalIds(): Result<ExternalIdsResponse> {
        return withContext(dispatcherProvider.io) {
            try {
                // A non-2xx status makes the call throw retrofit's HttpException, which carries
                // the response; the catch below turns it into a Failure.
                Result.Success(httpService.getExternalIds())
            } catch (exception: Exception) {
                Result.Failure(exception)
            }
        }
    }
}
