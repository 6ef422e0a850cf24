/*
 * Fetches notes and marks single notes as read through the HTTP service, each time first resolving
 * the patient's FHIR id from the repository. Both methods follow the same sequence: look up the
 * id, call the endpoint, and map a 2xx response to success and any other status to an
 * HttpException failure. Exceptions are caught and returned as failures. No state is kept between
 * calls, so every call repeats the id lookup.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.network.service

import com.meldalio.logbook.feature.chat.remotepatientmonitoring.network.entity.NotesResponse
import com.meldalio.logbook.common.externalids.repository.ExternalIdsRepository
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.network.retrofit.NoValidPatientIdProvidedException
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.network.retrofit.RemotePatientMonitoringHttpService
import com.meldalio.monitoring.log.Log
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SerializationException
import retrofit2.HttpException

class RemotePatientMonitoringNotesServiceImpl internal constructor(
    private val httpService: RemotePatientMonitoringHttpService,
    private val externalIdsRepository: ExternalIdsRepository,
) : RemotePatientMonitoringNotesService {

    override suspend fun fetchPatientNotes(): Result<NotesResponse> {
        return try {
            // Without a FHIR id the notes endpoint is never called. The exception thrown here is
            // returned as a failure and is not logged.
            val fhirId = externalIdsRepository.fhirId() ?: throw NoValidPatientIdProvidedException()
            with(httpService.getPatientNotes(fhirId)) {
                if (isSuccessful) {
                    Result.success(checkNotNull(body()))
                } else {
                    Result.failure(HttpException(this))
                }
            }
        } catch (e: Exception) {
            if (e !is HttpException && e !is UnknownHostException && e !is IllegalStateException && e !is NoValidPatientIdProvidedException) {
                // MissingFieldException is a SerializationException, so this branch order logs the
                // missing field names instead of the generic parse message.
                when(e) {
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

    override suspend fun markNoteAsRead(noteId: Long): Result<Unit> {
        return try {
            val fhirId = externalIdsRepository.fhirId() ?: throw NoValidPatientIdProvidedException()
            with(httpService.markNoteAsRead(fhirId, noteId)) {
                if (isSuccessful) {
                    // The body must be non-null even though the result type is Unit. A 2xx
                    // response with no body makes checkNotNull throw IllegalStateException, which
                    // the catch returns as a failure without logging it.
                    Result.success(checkNotNull(body()))
                } else {
                    Result.failure(HttpException(this))
                }
            }
        } catch (e: Exception) {
            // For example, an UnknownHostException raised while offline is returned as is with no
            // log. A SocketTimeoutException is logged under its own tag and then returned.
            if (e !is HttpException && e !is UnknownHostException && e !is IllegalStateException && e !is NoValidPatientIdProvidedException) {
                when(e) {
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
