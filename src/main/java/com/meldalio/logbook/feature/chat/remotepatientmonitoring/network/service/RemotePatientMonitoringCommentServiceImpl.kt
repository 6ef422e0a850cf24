/*
 * Posts a comment for a note to the HTTP service, using the patient FHIR id that the repository
 * supplies, and folds every outcome into a Result. The id lookup, the building of the request and
 * the call all run inside one try. A missing id, an HTTP error status, a network failure or a
 * parse error therefore each become a failure instead of being thrown to the caller. Only
 * unexpected exception kinds are logged.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.network.service

import com.meldalio.logbook.feature.chat.remotepatientmonitoring.network.entity.CommentResponse
import com.meldalio.logbook.common.externalids.repository.ExternalIdsRepository
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.network.entity.CommentRequest
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.network.retrofit.NoValidPatientIdProvidedException
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.network.retrofit.RemotePatientMonitoringHttpService
import com.meldalio.monitoring.log.Log
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SerializationException
import retrofit2.HttpException

class RemotePatientMonitoringCommentServiceImpl internal constructor(
    private val httpService: RemotePatientMonitoringHttpService,
    private val externalIdsRepository: ExternalIdsRepository,
) : RemotePatientMonitoringCommentService {

    override suspend fun sendComment(noteId: Long, text: String): Result<CommentResponse> {
        return try {
            // A null FHIR id stops the call before any request is made. The exception thrown here
            // is caught below and returned as a failure without a log entry.
            val fhirId = externalIdsRepository.fhirId() ?: throw NoValidPatientIdProvidedException()
            val request = CommentRequest(text)
            with(httpService.postComment(fhirId, noteId, request)) {
                if (isSuccessful) {
                    Result.success(checkNotNull(body()))
                } else {
                    Result.failure(HttpException(this))
                }
            }
        } catch (e: Exception) {
            // Exceptions listed here are expected outcomes and are passed back without logging.
            // Any other exception is logged according to its kind before it is returned.
            if (e !is HttpException && e !is UnknownHostException && e !is IllegalStateException && e !is NoValidPatientIdProvidedException) {
                when (e) {
                    is MissingFieldException -> {
                        Log.e("Missing field in response", e.missingFields.joinToString(), e)
                    }

                    is SerializationException -> {
                        Log.e("Unable to parse json", e.localizedMessage ?: "", e)
                    }

                    is SocketTimeoutException -> {
                        Log.e("SocketTimeoutException", e.localizedMessage ?: "", e)
                    }

                    else -> Log.e("RPM Feature Exception", e.localizedMessage ?: "", e)
                }
            }
            Result.failure(e)
        }
    }
}
