package com.meldalio.logbook.common.externalids.network.service

import com.meldalio.async.Result
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.common.externalids.network.entity.ExternalIdsResponse
import com.meldalio.logbook.common.externalids.network.retrofit.ExternalIdsHttpService
import kotlinx.coroutines.withContext
import retrofit2.HttpException

internal class ExternalIdsServiceImpl(
    private val httpService: ExternalIdsHttpService,
    private val dispatcherProvider: DispatcherProvider,
) : ExternalIdsService {

    override suspend fun getExternalIds(): Result<ExternalIdsResponse> {
        return withContext(dispatcherProvider.io) {
            try {
                val response = httpService.getExternalIds()
                if (response.isSuccessful) {
                    // A successful response with no body makes checkNotNull throw
                    // IllegalStateException. The catch below turns that into a Failure.
                    Result.Success(checkNotNull(response.body()))
                } else {
                    // A non-2xx status becomes an HttpException that carries the response.
                    Result.Failure(HttpException(response))
                }
            } catch (exception: Exception) {
                Result.Failure(exception)
            }
        }
    }
}
